/*
 * Contract for a bitmap effect processor: transformBitmap applies an effect at a given intensity
 * and reports success, mergeBitmap combines two bitmaps, and release frees held resources.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public interface ImageProcessor {
    /**
     * 处理bitmap效果
     */
    boolean transformBitmap(Context context, Bitmap inputBitmap, float intensity);

    /**
     * 合并bitmap
     */
    void mergeBitmap(Bitmap bitmap1, Bitmap bitmap2);

    /**
     * 释放资源
     */
    void release();
}
