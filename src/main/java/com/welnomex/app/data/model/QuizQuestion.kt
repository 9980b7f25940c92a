/*
 * Quiz item linked to a lesson by lessonId, with options, Int correctAnswer and explanation.
 */
package com.welnomex.app.data.model

data class QuizQuestion(
    val id: String,
    val lessonId: String,
    val question: String,
    val questionAr: String = "",
    val type: QuizType,
    val options: List<String>,
    val correctAnswer: Int,
    val explanation: String
)
