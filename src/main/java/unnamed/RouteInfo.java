/*
 * An OSSResult subclass that stores two strings, given through setFirstValue and setSecondValue,
 * in tvLeft and tvRight.
 */
package unnamed;

import com.alibaba.sdk.android.oss.model.OSSResult;

public class RouteInfo extends OSSResult {
    private String tvLeft;
    private String tvRight;
    public void setFirstValue(String s) {
        this.tvLeft = s;
    }

    public void setSecondValue(String s) {
        this.tvRight = s;
    }
}
