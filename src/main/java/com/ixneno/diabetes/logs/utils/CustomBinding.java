/*
 * Data-binding adapters for ImageView. One sets an image from a resource id passed to
 * app:srcCompat. The other loads an image from a URL with Glide, and shows the bound errorImage
 * drawable when the URL is null or empty.
 */
package com.ixneno.diabetes.logs.utils;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixneno.diabetes.logs.R;

public class CustomBinding {

    /**
     * Lets layouts bind an int resource id to app:srcCompat; the id goes straight to
     * setImageResource.
     */
    @BindingAdapter("app:srcCompat")
    public static void setImage(ImageView imageView, int id) {
        imageView.setImageResource(id);
    }

    @BindingAdapter({"imageUrl", "errorImage"})
    public static void setImageUrl(ImageView imageView, String url, Drawable errorImage) {
        // There are two fallbacks: a null or empty URL shows the bound errorImage right away,
        // while a URL that fails to load shows R.drawable.place_holder through Glide's error
        // option.
        if (url != null && !url.isEmpty()) {
            Log.i("setImageUrl", "setImageUrl: "+ url);
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(new RequestOptions()
                            .fitCenter()
                            .centerCrop().error(R.drawable.place_holder))
                    .into(imageView);
        } else {
            imageView.setImageDrawable(errorImage);
        }
    }

}
