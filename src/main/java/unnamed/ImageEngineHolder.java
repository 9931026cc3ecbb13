/*
 * Gives the picture selector one Glide-backed ImageEngine, shared by every caller. Each load is
 * tied to the context passed in: for an Activity it follows that Activity's lifecycle, and for the
 * application context it lives as long as the app.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/** 图片选择器（PictureSelector）用的图片加载引擎：交给 Glide 加载。 */
public final class ImageEngineHolder {
    private static final ImageEngine ENGINE = new GlideEngine();

    private ImageEngineHolder() {
    }

    public static ImageEngine getEngine() {
        return ENGINE;
    }

    private static final class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override decodes the image at no more than the given size instead of at full
            // resolution, which saves memory on large photos.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            // asBitmap decodes a single still frame, so a GIF cover does not animate. centerCrop
            // fills the view and cuts off the overflow.
            Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pauses every request tied to this context. They stay queued until resumeRequests
            // runs for the same context.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
