package unnamed

import androidx.annotation.Keep
import com.dramero.driver.repository.bean.TrafficRestriction

/**
 * getLimitCityInfo 的数据：城市的限行说明和按日期的限行尾号
 */
@Keep
data class TrafficRestrictionBean(
    var cityName: String = "",
    var text: String = "",
    var restrictions: List<TrafficRestriction> = listOf()
)
