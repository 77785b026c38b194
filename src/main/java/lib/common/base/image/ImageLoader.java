/*
 * Shows a drawable resource when the source is an Integer id; for a URL or any other source
 * nothing is fetched and the placeholder resource is shown.
 */
package lib.common.base.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载：本地资源直接显示；网络图片不下载，显示占位图
 */
public class ImageLoader {

    public static void load(Context context, Object source, ImageView imageView, int placeholderRes) {
        if (source instanceof Integer) {
            imageView.setImageResource((Integer) source);
        } else {
            imageView.setImageResource(placeholderRes);
        }
    }
}
