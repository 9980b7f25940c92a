/*
 * Immutable snapshot of aggregate study figures, the current LevelType and the earned badges.
 */
package com.welnomex.app.data.model

data class StudyStats(
    val totalLessonsCompleted: Int,
    val totalQuizzesTaken: Int,
    val averageScore: Float,
    val currentStreak: Int,
    val totalStudyDays: Int,
    val currentLevel: LevelType,
    val badges: List<Badge>
)
