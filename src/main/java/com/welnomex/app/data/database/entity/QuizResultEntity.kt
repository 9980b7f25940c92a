package com.welnomex.app.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One finished quiz attempt. score is a 0-100 percentage; Room assigns the id on insert.
 */
@Entity(tableName = "quiz_results")
data class QuizResultEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val lessonId: String,
    val levelId: String,
    val totalQuestions: Int,
    val correctAnswers: Int,
    val score: Int,
    val timestamp: Long = System.currentTimeMillis()
)
