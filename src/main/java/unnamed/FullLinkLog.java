/*
 * Static facade that wraps log messages in JSON, writes them through the LogManager instance
 * returned for uryGAyrr.IG(), and forwards some of them to the AMapNavi full-link log callback.
 * init reads five logging switches from PrefStore, configures LogManager, starts native logging
 * and sets logTag, which every record builder call receives. setLogConfig later overrides the
 * switches and forceUpload without reading preferences, and flushLogs reads forceUpload to choose
 * its upload path. Every method catches Throwable and only prints the stack trace, so failures are
 * not propagated to callers.
 */
package unnamed;

import android.content.Context;

import com.amap.api.col._3nsl.mj;
import com.amap.api.navi.AMapNavi;
import com.autonavi.amap.navicore.AMapNaviLogger;

import org.json.JSONObject;

public final class FullLinkLog {

    /**
     * Set only by init; records written before init use this initial value.
     */
    private static String logTag = "";
    private static boolean forceUpload = false;

    /**
     * Builds the record with buildRecord and, unlike logTagged and logFullLink, does not notify
     * the full-link callback.
     */
    public static void logMessage(String msg) {
        try {
            JSONObject js = new JSONObject();
            js.put("content", msg);
            LogManager.getInstance(com.amap.api.col._3nsl.uryGAyrr.IG()).log(LogRecordBuilder.buildRecord(logTag, js.toString()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logTagged(String tag, String msg) {
        try {
            String thrIdString = "";
            // The content joins tag, thread id, a closing bracket and msg with no separators, e.g.
            // tag "[nav" on thread 7 with msg "go" gives "[nav7]go".
            thrIdString += tag + "" + AMapNaviLogger.getTreadId() + "]" + msg;
            JSONObject js = new JSONObject();
            js.put("content", thrIdString);
            LogManager.getInstance(com.amap.api.col._3nsl.uryGAyrr.IG()).log(LogRecordBuilder.buildTaggedRecord(logTag, js.toString()));
            // The callback receives the same JSON string plus the current wall-clock time in
            // milliseconds, and it is skipped when no callback is registered.
            if (AMapNavi.getFullLinkLogCallback() != null) {
                AMapNavi.getFullLinkLogCallback().onLogCallback(js.toString(), System.currentTimeMillis());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void setLogConfig(boolean isLogEnable,
                                    boolean isLogMobile,
                                    boolean isLogDebugWrite,
                                    boolean isLogDebugUpload,
                                    boolean isForceUpload) {
        try {
            // forceUpload is stored here because flushLogs reads it later to pick the upload path.
            forceUpload = isForceUpload;
            LogManager.getInstance(com.amap.api.col._3nsl.uryGAyrr.IG()).setConfig(isLogEnable,
                    isLogMobile, isLogDebugWrite, isLogDebugUpload, null);
            LogManager.getInstance(com.amap.api.col._3nsl.uryGAyrr.IG()).setForceUpload(forceUpload);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void init(Context context) {
        try {
            boolean isLogEnable = PrefStore.getBoolean(context, "full_link_log_able", true);
            boolean isLogMobile = PrefStore.getBoolean(context, "full_link_log_mobile", false);
            boolean isLogDebugWrite = PrefStore.getBoolean(context, "full_link_log_debug_write", true);
            boolean isLogDebugUpload = PrefStore.getBoolean(context, "full_link_log_debug_upload", false);
            LogManager.getInstance(com.amap.api.col._3nsl.uryGAyrr.IG()).init(context,
                    isLogEnable, isLogMobile, isLogDebugWrite, isLogDebugUpload);
            forceUpload = PrefStore.getBoolean(context, "full_link_log_forced_upload", false);
            LogManager.getInstance(com.amap.api.col._3nsl.uryGAyrr.IG()).setForceUpload(forceUpload);

            // native层日志初始化
            AMapNaviLogger.nativeInit();
            // logTag is assigned last, so it keeps its previous value if any earlier step throws.
            logTag = mj.nEPLNGM(context);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void logFullLink(String msg) {
        try {
            JSONObject js = new JSONObject();
            js.put("content", msg);
            LogManager.getInstance(com.amap.api.col._3nsl.uryGAyrr.IG()).log(LogRecordBuilder.buildTaggedRecord(logTag, js.toString()));
            if (AMapNavi.getFullLinkLogCallback() != null) {
                AMapNavi.getFullLinkLogCallback().onLogCallback(js.toString(), System.currentTimeMillis());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void flushLogs() {
        try {
            LogManager.getInstance(com.amap.api.col._3nsl.uryGAyrr.IG()).flush();
            // When forceUpload is set, only setForceUpload(true) is called; otherwise a normal
            // upload is requested.
            if (forceUpload) {
                LogManager.getInstance(com.amap.api.col._3nsl.uryGAyrr.IG()).setForceUpload(true);
            } else {
                LogManager.getInstance(com.amap.api.col._3nsl.uryGAyrr.IG()).upload();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
