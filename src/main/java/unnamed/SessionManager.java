/*
 * Singleton view over the ConfigStore2 key-value store for the signed-in session and a few app
 * settings. Login data is kept as JSON under "LoginInfo" and reparsed on every read, so nothing is
 * cached here. The getters fall back to "" or "0" when data is absent. saveLoginInfo writes the
 * login data, derives and stores MemberInfo from it, switches the ad setting and posts bus events.
 * The setting getters check the runtime type of the stored value and return a default on a
 * mismatch.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.dramero.driver.event.AddAdStartFeed;
import com.dramero.driver.event.LoginSuccessEvent;
import com.dramero.driver.event.RemoveAdStartFeed;
import com.dramero.driver.repository.bean.LoginInfoModel;
import com.dramero.driver.repository.bean.MemberInfo;
import com.didichuxing.doraemonkit.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class SessionManager {
    public static final SessionManager instance = new SessionManager();
    /**
     * Both names refer to the one instance that the private constructor allows.
     */
    public static final SessionManager INSTANCE = instance;
    private SessionManager(){}
    public String getHeadImgUrl() {
        LoginInfoModel model = loadLoginInfo();
        String headImgUrl = (model != null) ? model.getHeadImgUrl() : null;
        return headImgUrl != null ? headImgUrl : "";
    }

    public String getToken() {
        LoginInfoModel model = loadLoginInfo();
        String token = (model != null) ? model.getToken() : null;
        return token != null ? token : "";
    }

    public String getUserId() {
        LoginInfoModel model = loadLoginInfo();
        Object userId = model != null ? model.getUserId() : null;
        // A missing model or userId gives "0". Otherwise the object's string form is used, so 42
        // becomes "42".
        return String.valueOf(userId != null ? userId : "0");
    }

    public String getNickname() {
        // The nickname is empty while logged out. When logged in with a blank nickname, it falls
        // back to the user id, for example "1024".
        if (!isLoggedIn()) return "";
        LoginInfoModel model = loadLoginInfo();
        String nikeName = model != null ? model.getNickname() : null;
        if (nikeName == null) nikeName = "";
        return nikeName.isEmpty() ? "" + getUserId() : nikeName;
    }

    public boolean isLoggedIn() {
        return hasValidToken();
    }



    @Nullable
    private LoginInfoModel loadLoginInfo() {
        try {
            // The default "{}" parses into a model with unset fields rather than null, so a
            // missing entry still gives a non-null model with a null token. A parse failure is
            // reported, and null is returned.
            String info = ConfigStore2.instance.get("LoginInfo", "{}");
            return GsonHolder.instance.get().fromJson(info, LoginInfoModel.class);
        } catch (Exception e) {
            ErrorReporter.instance.report("获取用户信息", String.valueOf(e.getMessage()));
            return null;
        }
    }

    /**
     * Logged in means the stored token is non-empty. Each call rereads and reparses the stored
     * JSON.
     */
    public boolean hasValidToken() {
        LoginInfoModel model = loadLoginInfo();
        if (model == null) return false;
        LoginInfoModel current = loadLoginInfo();
        String token = current != null ? current.getToken() : null;
        return !(token != null ? token : "").isEmpty();
    }


    public void setPermissionGranted(String permission) {
        ConfigStore2.instance.put(permission, true);
    }
    public boolean isPermissionGranted(String permission) {
        Object value = ConfigStore2.instance.get(permission, false);
        // A stored value that is not a Boolean counts as not granted.
        Boolean v = value instanceof Boolean ? (Boolean) value : null;
        return v != null ? (boolean) v : false;
    }

    public boolean isVibrateEnabled() {
        Object value = ConfigStore2.instance.get("KEY_VIBRATE_SETTING", false);
        Boolean v = value instanceof Boolean ? (Boolean) value : null;
        return v != null ? (boolean) v : false;
    }
    public void setVibrateEnabled(boolean enabled) {
        ConfigStore2.instance.put("KEY_VIBRATE_SETTING", enabled);
    }
    public int getMaxSpeed() {
        Object value = ConfigStore2.instance.get("KEY_MAX_SPEED_SETTING", 60);
        Integer v = value instanceof Integer ? (Integer) value : null;
        // Falls back to 60 when the value is missing or not an Integer.
        return v != null ? (int) v : 60;
    }
    public void setMaxSpeed(int percent) {
        ConfigStore2.instance.put("KEY_MAX_SPEED_SETTING", percent);
    }
    public int getMaxSpeedPercent() {
        Object value = ConfigStore2.instance.get("KEY_MAX_SPEED_PERCENT_SETTING", 100);
        Integer v = value instanceof Integer ? (Integer) value : null;
        // Falls back to 100 when the value is missing or not an Integer.
        return v != null ? (int) v : 100;
    }
    public void setMaxSpeedPercent(int percent) {
        ConfigStore2.instance.put("KEY_MAX_SPEED_PERCENT_SETTING", percent);
    }


    /**
     * Requires a non-null model, because its VIP fields are read right after it is written.
     */
    public void saveLoginInfo(LoginInfoModel model) {
        ConfigStore2.instance.put("LoginInfo", GsonHolder.instance.get().toJson(model));
        MemberInfo memberInfo = new MemberInfo(
                model.isVip(),
                model.isForeverVip(),
                model.getVipStartTime(),
                model.getVipExpireTime()
        );
        // Member info must be stored before isVip runs, since isVip reads it back together with
        // the token just saved. A model with an empty token therefore never takes the VIP branch.
        setMemberInfo(memberInfo);
        if(isVip()){
            AdConfig.instance.setAdEnabled(true);
            AppEventBus.getInstance().post(new RemoveAdStartFeed());
        }else{
            AdConfig.instance.setAdEnabled(false);
            AppEventBus.getInstance().post(new AddAdStartFeed());
        }
        // Posted last, after the ad setting and the feed event have been handled.
        AppEventBus.getInstance().post(new LoginSuccessEvent(0));
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        ConfigStore2.instance.put("MemberInfo", GsonHolder.instance.get().toJson(memberInfo));
    }

    public MemberInfo getMemberInfo() {
        try {
            String info = ConfigStore2.instance.get("MemberInfo", "{}");
            // As with login info, a missing entry parses from "{}" into an empty MemberInfo, and a
            // parse failure is reported and returns null.
            return GsonHolder.instance.get().fromJson(info, MemberInfo.class);
        } catch (Exception e) {
            ErrorReporter.instance.report("获取会员信息", String.valueOf(e.getMessage()));
            return null;
        }
    }
    public boolean isVip() {
        MemberInfo memberInfo = getMemberInfo();
        // 退出登录只清掉 LoginInfo，会员信息须与登录状态一起看
        return isLoggedIn() && memberInfo != null && (Objects.equals(memberInfo.isVip(), true) || Objects.equals(memberInfo.isForeverVip(), true));
    }


    public String getDeviceId()
    {
        String id = ConfigStore2.instance.get("DEVICES_ID_UUID", "").toString();
        // The first call creates a random UUID and persists it, and later calls return the stored
        // value.
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            ConfigStore2.instance.put("DEVICES_ID_UUID", id);
        }
        return id;
    }

    public List<String> getSelectLimitCityList() {
        String json = (String) ConfigStore2.instance.get("SELECT_LIMIT_CITY_LIST", "");
        // An empty string means nothing has been saved. Each call returns a new mutable list.
        if (!json.isEmpty()) {
            // StringListTypeToken supplies the ArrayList<String> type for parsing. A null parse
            // result is replaced by an empty list.
            List<String> newList = GsonUtils.fromJson(json, new StringListTypeToken().getType());
            return newList==null?new ArrayList<>():newList;
        }
        return new ArrayList<>();
    }

    public void setSelectLimitCityList(List<String> newList) {
        String json = GsonUtils.toJson(newList);
        ConfigStore2.instance.put("SELECT_LIMIT_CITY_LIST", json);
    }

    public String getSelectLimitCityName() {
        // Returns an empty string when no city name has been saved.
        return (String) ConfigStore2.instance.get("SELECT_LIMIT_CITY_NAME", "");

    }

    public void setSelectLimitCityName(String newList) {
        ConfigStore2.instance.put("SELECT_LIMIT_CITY_NAME", newList);
    }


}
