package unnamed

import androidx.annotation.Keep

/**
 * getLifeSuggestion 的数据：各项生活指数
 */
@Keep
data class LifeSuggestionBean(
    var suggestions: LifeSuggestions?
)
