package com.welnomex.app.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per study day, keyed by its local date in yyyy-MM-dd form.
 */
@Entity(tableName = "study_streaks")
data class StudyStreakEntity(
    @PrimaryKey
    val date: String,
    val minutesStudied: Int
)
