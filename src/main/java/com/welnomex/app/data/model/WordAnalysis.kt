/*
 * One word's breakdown: arabic text, meaning, role, and irab defaulting to empty.
 */
package com.welnomex.app.data.model

data class WordAnalysis(
    val arabic: String,
    val meaning: String,
    val role: String,
    val irab: String = ""
)
