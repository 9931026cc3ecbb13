/*
 * Callback that receives the clicked View through onViewClick.
 */
package unnamed;

import android.view.View;

public interface ViewConsumer {
    void onViewClick(View view);
}
