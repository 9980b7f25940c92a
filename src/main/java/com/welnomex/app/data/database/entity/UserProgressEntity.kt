/*
 * Room table row recording per-lesson completion and quiz results.
 */
package com.welnomex.app.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * lessonId alone is the key, so each lesson holds one row.
 */
@Entity(tableName = "user_progress")
data class UserProgressEntity(
    @PrimaryKey
    val lessonId: String,
    val levelId: String,
    val completed: Boolean = false,
    val quizScore: Int = 0,
    val quizAttempts: Int = 0,
    val lastAccessed: Long = System.currentTimeMillis()
)
