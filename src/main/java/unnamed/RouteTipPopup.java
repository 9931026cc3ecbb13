/*
 * Non-focusable, full-width popup that shows a SuggestPathPopView. The constructor inflates the
 * content, gives the tip view a white background and sets the popup height. showPathInfo fills the
 * tip with a start name, end name and distance. It also installs a listener that dismisses the
 * popup when the tip hides, so the popup closes together with its tip.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.amap.api.navi.view.ForbiddenTipView;
import com.amap.api.navi.view.SuggestPathPopView;
import com.kwad.sdk.R;

public final class RouteTipPopup extends PopupWindow {

    private SuggestPathPopView pathTipView;

    public RouteTipPopup(Context context) {
        View tipContentView = ViewInflater.inflate(context, R.attr.actionModeBackground, null);
        pathTipView = tipContentView.findViewById(com.amap.api.navi.R.id.navi_sdk_lbs_suggestpath_tip);
        pathTipView.setBackgroundResource(com.amap.api.navi.R.drawable.amap_navi_tip_bg_white);
        setContentView(tipContentView);
        setOutsideTouchable(true);
        // A transparent background leaves only the tip visible and lets outside touches reach the
        // popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Height comes from SuggestPathPopView.TIP_HEIGHT, passed with the context through a
        // helper.
        int realHeight = com.amap.api.col._3nsl.uryGAyrr.ktlfi5C(context, SuggestPathPopView.TIP_HEIGHT);
        setHeight(realHeight);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(false);
    }

    public final void showPathInfo(String startName, String endName, long dis) {
        pathTipView.updatePathInfo(startName, endName, dis);
        pathTipView.setTipListener(new ForbiddenTipView.TipVisibleListener() {
            @Override
            public final void onTipShow() {
                // do nothing
            }

            @Override
            public final void onTipHide() {
                // The isShowing check avoids dismissing a popup that is already closed.
                if (isShowing()) {
                    dismiss();
                }
            }
        });
    }

}
