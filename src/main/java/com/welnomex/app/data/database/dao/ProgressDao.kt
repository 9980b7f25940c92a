package com.welnomex.app.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.welnomex.app.data.database.entity.UserProgressEntity
import kotlinx.coroutines.flow.Flow

/**
 * Per-lesson progress. A lesson counts as completed when its completed column is 1.
 */
@Dao
interface ProgressDao {
    @Query("SELECT * FROM user_progress WHERE lessonId = :lessonId")
    fun getProgress(lessonId: String): Flow<UserProgressEntity?>

    @Query("SELECT * FROM user_progress WHERE levelId = :levelId ORDER BY lastAccessed DESC")
    fun getProgressByLevel(levelId: String): Flow<List<UserProgressEntity>>

    @Query("SELECT * FROM user_progress ORDER BY lastAccessed DESC")
    fun getAllProgress(): Flow<List<UserProgressEntity>>

    @Query("SELECT COUNT(*) FROM user_progress WHERE completed = 1")
    fun getCompletedCount(): Flow<Int>

    @Query("SELECT COUNT(*) FROM user_progress WHERE levelId = :levelId AND completed = 1")
    fun getCompletedCountByLevel(levelId: String): Flow<Int>

    @Upsert
    suspend fun upsertProgress(progress: UserProgressEntity)

    /**
     * Changes nothing for a lesson that has no progress row yet.
     */
    @Query("UPDATE user_progress SET completed = 1 WHERE lessonId = :lessonId")
    suspend fun markCompleted(lessonId: String)
}
