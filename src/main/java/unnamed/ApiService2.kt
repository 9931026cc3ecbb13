/*
 * Declares the backend endpoints as Retrofit suspend functions. Each function takes a map of
 * fields, which @FormUrlEncoded with @FieldMap turns into a form body, and posts it to a path
 * relative to the base URL. Each function wraps the parsed body in BaseResponse with a nullable
 * payload type. Calls that carry no payload use Any?. Because they are suspend functions that
 * return the body type, Retrofit throws HttpException for a non-2xx status instead of returning a
 * value. @JvmSuppressWildcards keeps the Java signature of the map parameter free of wildcard
 * types for Retrofit to read.
 */
package unnamed

import com.dramero.base.net.BaseResponse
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
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 后端接口：每个方法把参数作为表单提交（RequestInterceptor 再改成带签名的 JSON），
 * 路径为 tool/<方法名>，支付宝下单为 vip/alipay。
 */
@JvmSuppressWildcards
interface ApiService2 {
    /**
     * The payload is typed Any?, so callers read only the BaseResponse wrapper, not any typed
     * data.
     */
    @FormUrlEncoded
    @POST("tool/sendVerifyCode")
    suspend fun sendVerifyCode(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    /**
     * The bill endpoints work together: countUseCarBills returns totals as CountBillBean,
     * getDailyUseCarBills returns a day's list as BillResponse, and addUseCarBills and
     * editUseCarBills carry no payload.
     */
    @FormUrlEncoded
    @POST("tool/countUseCarBills")
    suspend fun countUseCarBills(@FieldMap map: Map<String, Any?>): BaseResponse<CountBillBean?>

    /**
     * Clear, get and save of the driver-licence record share the same name stem; only
     * getDriverLicenseManage returns data, a DriverLicenseBean.
     */
    @FormUrlEncoded
    @POST("tool/clearDriverLicenseManage")
    suspend fun clearDriverLicenseManage(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    /**
     * Returns an OssTokenBean, the upload credentials that callers need before they put an object.
     */
    @FormUrlEncoded
    @POST("tool/doCommonGetPutObjectSts")
    suspend fun doCommonGetPutObjectSts(@FieldMap map: Map<String, Any?>): BaseResponse<OssTokenBean?>

    @FormUrlEncoded
    @POST("tool/unregister")
    suspend fun unregister(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("tool/getLimitCity")
    suspend fun getLimitCity(@FieldMap map: Map<String, Any?>): BaseResponse<LimitCityResponse?>

    @FormUrlEncoded
    @POST("tool/getDailyOilPrice")
    suspend fun getDailyOilPrice(@FieldMap map: Map<String, Any?>): BaseResponse<OilPriceResponse?>

    /**
     * The path is configList, but the payload is parsed as DiscountResponse.
     */
    @FormUrlEncoded
    @POST("tool/configList")
    suspend fun configList(@FieldMap map: Map<String, Any?>): BaseResponse<DiscountResponse?>

    @FormUrlEncoded
    @POST("tool/getDriverLicenseManage")
    suspend fun getDriverLicenseManage(@FieldMap map: Map<String, Any?>): BaseResponse<DriverLicenseBean?>

    /**
     * getInsuranceManage returns InsuranceBean. saveInsuranceManage and updateInsuranceTips change
     * the record and return no payload.
     */
    @FormUrlEncoded
    @POST("tool/getInsuranceManage")
    suspend fun getInsuranceManage(@FieldMap map: Map<String, Any?>): BaseResponse<InsuranceBean?>

    @FormUrlEncoded
    @POST("tool/getLifeSuggestion")
    suspend fun getLifeSuggestion(@FieldMap map: Map<String, Any?>): BaseResponse<LifeSuggestionBean?>

    /**
     * Code login and the two registration routes below all return LoginInfoModel, so callers can
     * handle all three results the same way.
     */
    @FormUrlEncoded
    @POST("tool/doMobileCodeLogin")
    suspend fun doMobileCodeLogin(@FieldMap map: Map<String, Any?>): BaseResponse<LoginInfoModel?>

    @FormUrlEncoded
    @POST("tool/doFeedBack")
    suspend fun doFeedBack(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("tool/queryCheJianNew")
    suspend fun queryCheJianNew(@FieldMap map: Map<String, Any?>): BaseResponse<InspectVehicleResponse?>

    @FormUrlEncoded
    @POST("tool/getLimitCityInfo")
    suspend fun getLimitCityInfo(@FieldMap map: Map<String, Any?>): BaseResponse<TrafficRestrictionBean?>

    /**
     * This is the only endpoint outside tool/: it posts to vip/alipay and returns a
     * VipPayResponse.
     */
    @FormUrlEncoded
    @POST("vip/alipay")
    suspend fun alipay(@FieldMap map: Map<String, Any?>): BaseResponse<VipPayResponse?>

    @FormUrlEncoded
    @POST("tool/doRegisterByMobile")
    suspend fun doRegisterByMobile(@FieldMap map: Map<String, Any?>): BaseResponse<LoginInfoModel?>

    @FormUrlEncoded
    @POST("tool/doRegisterByWechat")
    suspend fun doRegisterByWechat(@FieldMap map: Map<String, Any?>): BaseResponse<LoginInfoModel?>

    @FormUrlEncoded
    @POST("tool/doReport")
    suspend fun doReport(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("tool/getDailyUseCarBills")
    suspend fun getDailyUseCarBills(@FieldMap map: Map<String, Any?>): BaseResponse<BillResponse?>

    @FormUrlEncoded
    @POST("tool/editUseCarBills")
    suspend fun editUseCarBills(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    /**
     * Nearby search and weather lookups return AroundSearchResponse and WeatherResponse. The
     * fields that select the place travel in the map like every other parameter.
     */
    @FormUrlEncoded
    @POST("tool/aroundSearch")
    suspend fun aroundSearch(@FieldMap map: Map<String, Any?>): BaseResponse<AroundSearchResponse?>

    @FormUrlEncoded
    @POST("tool/simpleWeatherQuery")
    suspend fun simpleWeatherQuery(@FieldMap map: Map<String, Any?>): BaseResponse<WeatherResponse?>

    @FormUrlEncoded
    @POST("tool/saveInsuranceManage")
    suspend fun saveInsuranceManage(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("tool/updateInsuranceTips")
    suspend fun updateInsuranceTips(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("tool/saveDriverLicenseManage")
    suspend fun saveDriverLicenseManage(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>

    @FormUrlEncoded
    @POST("tool/addUseCarBills")
    suspend fun addUseCarBills(@FieldMap map: Map<String, Any?>): BaseResponse<Any?>
}
