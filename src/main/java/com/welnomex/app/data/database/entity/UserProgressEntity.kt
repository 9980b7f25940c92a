package com.welnomex.app.data.database.entity

/**
 * Counters start at zero; lastAccessed takes the clock time when built without that argument.
 */
data class UserProgressEntity(
    val lessonId: String,
    val levelId: String,
    val completed: Boolean = false,
    val quizScore: Int = 0,
    val quizAttempts: Int = 0,
    val lastAccessed: Long = System.currentTimeMillis()
)
