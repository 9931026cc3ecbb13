/*
 * Forwards each click to DestinationDetailActivity's static zoomIn, passing the activity given at
 * construction and the clicked view.
 */
package unnamed;

import android.view.View;

import com.dramero.driver.ui.home.activity.DestinationDetailActivity;

public final class DestinationClickListener implements View.OnClickListener {
    public final DestinationDetailActivity activity;

    public DestinationClickListener(DestinationDetailActivity destinationDetailActivity) {
        this.activity = destinationDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        DestinationDetailActivity.zoomIn(this.activity, view);
    }
}
