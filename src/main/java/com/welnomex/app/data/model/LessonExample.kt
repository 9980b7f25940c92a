/*
 * One Arabic example with transliteration, translation, analysis and a word breakdown that
 * defaults to empty.
 */
package com.welnomex.app.data.model

data class LessonExample(
    val arabic: String,
    val transliteration: String,
    val translation: String,
    val analysis: String,
    val wordByWord: List<WordAnalysis> = emptyList()
)
