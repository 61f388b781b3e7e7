/*
 * Click callback that reports the item's position and an int click type.
 */
package com.ixneno.diabetes.logs.utils;

public interface RecyclerItemClick {
    void onClick(int position, int clickType);

}
