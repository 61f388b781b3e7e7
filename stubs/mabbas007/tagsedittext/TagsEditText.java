// Stand-in for TagsEditText (mabbas007.tagsedittext): the app only implements its listener interface.
package mabbas007.tagsedittext;

import java.util.Collection;

public class TagsEditText {

    public interface TagsEditListener {
        void onTagsChanged(Collection<String> tags);

        void onEditingFinished();
    }
}
