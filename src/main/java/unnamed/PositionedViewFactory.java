package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * 接口: PositionedViewFactory<V extends View>
 * 方法: createView(Context context)
 */
public interface PositionedViewFactory<V extends View> {

    V createView(Context context);

    /**
     * 查询横向比例
     *
     * @return 比例
     */
    default float getHorizontalMargin() {
        return 0f;
    }
    /**
     * 查询纵向比例
     *
     * @return 比例
     */
    default float getVerticalMargin() {
        return 0f;
    }
    /**
     * 查询横向偏移量
     *
     * @return 偏移量
     */
    default int getXOffset() {
        return 0;
    }
    /**
     * 查询纵向偏移量
     *
     * @return 偏移量
     */
    default int getYOffset() {
        return 0;
    }
    /**
     * 查询对齐方式
     *
     * @return 对齐方式
     */
    default int getGravity() {
        return Gravity.CENTER;
    }
}
