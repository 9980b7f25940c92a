/*
 * Per-lesson progress: completion flag, quiz score and a Long lastAccessed value.
 */
package com.welnomex.app.data.model

data class UserProgress(
    val lessonId: String,
    val completed: Boolean,
    val quizScore: Int,
    val lastAccessed: Long
)
