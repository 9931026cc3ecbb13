/*
 * Sends each request map to the ApiService2 method of the same name inside a request block and
 * returns that block's result. Most methods pass the map through unchanged. The unregister,
 * mobile-code login and both registration methods first write deviceId, model and realChannel into
 * the caller's map and then send it, so the caller's map is changed. Mobile-code login also
 * deletes the DEVICES_ID_UUID entry from ConfigStore before those fields are written.
 */
package unnamed

import android.os.Build
import com.dramero.base.config.AppInfo

import java.util.HashMap

class NetRepositoryImpl : NetRepository {

    /**
     * There is no backing field, so every access calls getApiService() again and each request uses
     * whatever that function returns at call time.
     */
    private val apiService: ApiService2
        get() = getApiService()

    /**
     * The map goes to the service unchanged, and the result of request is this method's return
     * value; most methods below have the same shape.
     */
    override suspend fun sendVerifyCode(map: HashMap<String, *>) = request {
        apiService.sendVerifyCode(map)
    }

    override suspend fun countUseCarBills(map: HashMap<String, *>) = request {
        apiService.countUseCarBills(map)
    }

    override suspend fun clearDriverLicenseManage(map: HashMap<String, *>) = request {
        apiService.clearDriverLicenseManage(map)
    }

    override suspend fun doCommonGetPutObjectSts(map: HashMap<String, *>) = request {
        apiService.doCommonGetPutObjectSts(map)
    }

    /**
     * run lets the map be filled before request runs, and request's result is the last expression
     * and so the return value. Keys written here replace any entries of the same name that the
     * caller supplied.
     */
    override suspend fun unregister(map: HashMap<String, Any>) = run {
        map["deviceId"] = SessionManager.instance.deviceId
        map["model"] = Build.MODEL
        map["realChannel"] = AppInfo.INSTANCE.realChannel1.code

        request {
            apiService.unregister(map)
        }
    }

    /**
     * This method takes a String-only map, so callers cannot pass non-string values here, unlike
     * the methods typed with a star.
     */
    override suspend fun getLimitCity(map: HashMap<String, String>) = request {
        apiService.getLimitCity(map)
    }

    override suspend fun getDailyOilPrice(map: HashMap<String, *>) = request {
        apiService.getDailyOilPrice(map)
    }

    override suspend fun configList(map: HashMap<String, *>) = request {
        apiService.configList(map)
    }

    override suspend fun getDriverLicenseManage(map: HashMap<String, *>) = request {
        apiService.getDriverLicenseManage(map)
    }

    override suspend fun getInsuranceManage(map: HashMap<String, *>) = request {
        apiService.getInsuranceManage(map)
    }

    override suspend fun getLifeSuggestion(map: HashMap<String, String>) = request {
        apiService.getLifeSuggestion(map)
    }

    override suspend fun doMobileCodeLogin(map: HashMap<String, Any>) = run {
        // The delete runs before deviceId is read below, so it has already happened when that
        // value is taken and the request is sent.
        ConfigStore.store.delete("DEVICES_ID_UUID")

        map["deviceId"] = SessionManager.instance.deviceId
        map["model"] = Build.MODEL
        map["realChannel"] = AppInfo.INSTANCE.realChannel1.code

        request {
            apiService.doMobileCodeLogin(map)
        }
    }

    override suspend fun doFeedBack(map: HashMap<String, *>) = request {
        apiService.doFeedBack(map)
    }

    override suspend fun queryCheJianNew(map: HashMap<String, *>) = request {
        apiService.queryCheJianNew(map)
    }

    override suspend fun getLimitCityInfo(map: HashMap<String, String>) = request {
        apiService.getLimitCityInfo(map)
    }

    override suspend fun alipay(map: HashMap<String, *>) = request {
        apiService.alipay(map)
    }

    /**
     * The same three device fields as in unregister and login are written in the same order before
     * the call.
     */
    override suspend fun doRegisterByMobile(map: HashMap<String, Any>) = run {
        map["deviceId"] = SessionManager.instance.deviceId
        map["model"] = Build.MODEL
        map["realChannel"] = AppInfo.INSTANCE.realChannel1.code

        request {
            apiService.doRegisterByMobile(map)
        }
    }

    override suspend fun doRegisterByWechat(map: HashMap<String, Any>) = run {
        map["deviceId"] = SessionManager.instance.deviceId
        map["model"] = Build.MODEL
        map["realChannel"] = AppInfo.INSTANCE.realChannel1.code

        request {
            apiService.doRegisterByWechat(map)
        }
    }

    override suspend fun doReport(map: HashMap<String, *>) = request {
        apiService.doReport(map)
    }

    override suspend fun getDailyUseCarBills(map: HashMap<String, *>) = request {
        apiService.getDailyUseCarBills(map)
    }

    override suspend fun editUseCarBills(map: HashMap<String, *>) = request {
        apiService.editUseCarBills(map)
    }

    override suspend fun aroundSearch(map: HashMap<String, *>) = request {
        apiService.aroundSearch(map)
    }

    override suspend fun simpleWeatherQuery(map: HashMap<String, *>) = request {
        apiService.simpleWeatherQuery(map)
    }

    override suspend fun saveInsuranceManage(map: HashMap<String, *>) = request {
        apiService.saveInsuranceManage(map)
    }

    override suspend fun updateInsuranceTips(map: HashMap<String, *>) = request {
        apiService.updateInsuranceTips(map)
    }

    override suspend fun saveDriverLicenseManage(map: HashMap<String, *>) = request {
        apiService.saveDriverLicenseManage(map)
    }

    /**
     * Like the other pass-through methods, this adds nothing to the map before sending it.
     */
    override suspend fun addUseCarBills(map: HashMap<String, *>) = request {
        apiService.addUseCarBills(map)
    }
}
