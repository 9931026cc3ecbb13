/*
 * Declares read-only accessors that an implementation fills to supply user, device, tag, count and
 * extra data.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * 应用信息提供者
 */
public interface AppInfoProvider {
    long getUserId();

    String getDeviceId();

    List<String> getTags();

    Map<String, Integer> getCounts();

    Map<String, Object> getExtras();
}
