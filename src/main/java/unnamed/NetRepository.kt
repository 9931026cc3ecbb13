/*
 * Declares the backend calls as suspend functions, so they can only be called from a coroutine or
 * another suspend function. Each call takes its request parameters as a HashMap and returns a
 * Result whose payload type is nullable. The map's value type differs from call to call. Calls
 * typed Result<Any?> declare no specific payload type, while the others name the response bean
 * that the implementation supplies.
 */
package unnamed

import com.dramero.base.net.Result
import com.dramero.driver.repository.bean.AroundSearchResponse
import com.dramero.driver.repository.bean.BillResponse
import com.dramero.driver.repository.bean.CountBillBean
import com.dramero.driver.repository.bean.DiscountResponse
import com.dramero.driver.repository.bean.DriverLicenseBean
import com.dramero.driver.repository.bean.InspectVehicleResponse
import com.dramero.driver.repository.bean.InsuranceBean
import com.dramero.driver.repository.bean.LimitCityResponse
import com.dramero.driver.repository.bean.LoginInfoModel
import com.dramero.driver.repository.bean.OilPriceResponse
import com.dramero.driver.repository.bean.OssTokenBean
import com.dramero.driver.repository.bean.VipPayResponse
import com.dramero.driver.repository.bean.WeatherResponse

/**
 * 后端请求（NetRepositoryImpl 实现）；每个调用返回 [Result]
 */
interface NetRepository : Repository {
    /**
     * HashMap<String, *> accepts a map with any value type, such as HashMap<String, String> or
     * HashMap<String, Int>.
     */
    suspend fun sendVerifyCode(map: HashMap<String, *>): Result<Any?>

    suspend fun countUseCarBills(map: HashMap<String, *>): Result<CountBillBean?>

    suspend fun clearDriverLicenseManage(map: HashMap<String, *>): Result<Any?>

    suspend fun doCommonGetPutObjectSts(map: HashMap<String, *>): Result<OssTokenBean?>

    /**
     * HashMap is invariant here, so this needs a map declared with Any values; a HashMap<String,
     * String> will not compile as the argument.
     */
    suspend fun unregister(map: HashMap<String, Any>): Result<Any?>

    /**
     * Needs a map whose values are declared as String; a map with Any or numeric values is
     * rejected at compile time.
     */
    suspend fun getLimitCity(map: HashMap<String, String>): Result<LimitCityResponse?>

    suspend fun getDailyOilPrice(map: HashMap<String, *>): Result<OilPriceResponse?>

    suspend fun configList(map: HashMap<String, *>): Result<DiscountResponse?>

    suspend fun getDriverLicenseManage(map: HashMap<String, *>): Result<DriverLicenseBean?>

    suspend fun getInsuranceManage(map: HashMap<String, *>): Result<InsuranceBean?>

    suspend fun getLifeSuggestion(map: HashMap<String, String>): Result<LifeSuggestionBean?>

    /**
     * Login and both register calls take HashMap<String, Any> and return the same LoginInfoModel
     * payload.
     */
    suspend fun doMobileCodeLogin(map: HashMap<String, Any>): Result<LoginInfoModel?>

    suspend fun doFeedBack(map: HashMap<String, *>): Result<Any?>

    suspend fun queryCheJianNew(map: HashMap<String, *>): Result<InspectVehicleResponse?>

    suspend fun getLimitCityInfo(map: HashMap<String, String>): Result<TrafficRestrictionBean?>

    suspend fun alipay(map: HashMap<String, *>): Result<VipPayResponse?>

    suspend fun doRegisterByMobile(map: HashMap<String, Any>): Result<LoginInfoModel?>

    suspend fun doRegisterByWechat(map: HashMap<String, Any>): Result<LoginInfoModel?>

    suspend fun doReport(map: HashMap<String, *>): Result<Any?>

    suspend fun getDailyUseCarBills(map: HashMap<String, *>): Result<BillResponse?>

    suspend fun editUseCarBills(map: HashMap<String, *>): Result<Any?>

    suspend fun aroundSearch(map: HashMap<String, *>): Result<AroundSearchResponse?>

    suspend fun simpleWeatherQuery(map: HashMap<String, *>): Result<WeatherResponse?>

    suspend fun saveInsuranceManage(map: HashMap<String, *>): Result<Any?>

    suspend fun updateInsuranceTips(map: HashMap<String, *>): Result<Any?>

    suspend fun saveDriverLicenseManage(map: HashMap<String, *>): Result<Any?>

    suspend fun addUseCarBills(map: HashMap<String, *>): Result<Any?>
}
