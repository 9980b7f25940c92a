package com.welnomex.app.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.welnomex.app.data.database.entity.StudyStreakEntity
import kotlinx.coroutines.flow.Flow

/**
 * Study days, one row per local date; the row count is the number of days studied.
 */
@Dao
interface StudyStreakDao {
    @Query("SELECT * FROM study_streaks WHERE date = :date")
    suspend fun getStreakByDate(date: String): StudyStreakEntity?

    @Upsert
    suspend fun upsertStreak(streak: StudyStreakEntity)

    @Query("SELECT * FROM study_streaks ORDER BY date DESC")
    fun getAllStreaks(): Flow<List<StudyStreakEntity>>

    @Query("SELECT COUNT(*) FROM study_streaks")
    fun getTotalStudyDays(): Flow<Int>
}
