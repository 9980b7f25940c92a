package com.welnomex.app.data.model

/**
 * A section within a lesson.
 */
data class LessonSection(
    val title: String,
    val content: String,
    val arabicText: String = "",
    val highlight: String = ""
)
