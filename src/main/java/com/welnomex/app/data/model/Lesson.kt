/*
 * Immutable lesson bundle, ordered within its level, carrying content sections, worked examples
 * and quiz questions.
 */
package com.welnomex.app.data.model

data class Lesson(
    val id: String,
    val levelId: String,
    val title: String,
    val titleAr: String,
    val order: Int,
    val summary: String,
    val sections: List<LessonSection>,
    val examples: List<LessonExample>,
    val quizQuestions: List<QuizQuestion>
)
