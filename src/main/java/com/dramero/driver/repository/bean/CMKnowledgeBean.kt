/*
 * Question-and-answer pair with a mutable expended flag that defaults to false.
 */
package com.dramero.driver.repository.bean

import androidx.annotation.Keep

@Keep
data class CMKnowledgeBean(
    var question: String,
    var answer: String,
    var expended: Boolean = false
)
