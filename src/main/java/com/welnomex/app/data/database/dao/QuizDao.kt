package com.welnomex.app.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.welnomex.app.data.database.entity.QuizResultEntity
import kotlinx.coroutines.flow.Flow

/**
 * Quiz results, newest first. The average and best score are null while there is no result.
 */
@Dao
interface QuizDao {
    @Insert
    suspend fun addQuizResult(result: QuizResultEntity)

    @Query("SELECT * FROM quiz_results WHERE lessonId = :lessonId ORDER BY timestamp DESC, id DESC")
    fun getQuizResults(lessonId: String): Flow<List<QuizResultEntity>>

    @Query("SELECT * FROM quiz_results ORDER BY timestamp DESC, id DESC")
    fun getAllQuizResults(): Flow<List<QuizResultEntity>>

    @Query("SELECT AVG(score) FROM quiz_results")
    fun getAverageScore(): Flow<Float?>

    @Query("SELECT COUNT(*) FROM quiz_results")
    fun getTotalQuizzesTaken(): Flow<Int>

    @Query("SELECT MAX(score) FROM quiz_results WHERE lessonId = :lessonId")
    fun getBestScore(lessonId: String): Flow<Int?>
}
