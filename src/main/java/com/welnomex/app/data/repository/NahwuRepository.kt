/*
 * Combines the static lesson catalogue from NahwuContent with per-user records kept through the
 * database's DAOs for progress, bookmarks, notes, quiz results and study days. Content lookups
 * rebuild the level list with getAllLevels on every call. Reads return Flows, and writes are
 * suspend functions that sometimes read a Flow's current value first. Opening a lesson also logs a
 * study day, and a passing quiz marks its lesson completed. The current streak is worked out from
 * the stored day strings.
 */
package com.welnomex.app.data.repository

import com.welnomex.app.data.content.NahwuContent
import com.welnomex.app.data.database.AppDatabase
import com.welnomex.app.data.database.entity.BookmarkEntity
import com.welnomex.app.data.database.entity.NoteEntity
import com.welnomex.app.data.database.entity.QuizResultEntity
import com.welnomex.app.data.database.entity.StudyStreakEntity
import com.welnomex.app.data.database.entity.UserProgressEntity
import com.welnomex.app.data.model.Badge
import com.welnomex.app.data.model.Lesson
import com.welnomex.app.data.model.Level
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class NahwuRepository(private val database: AppDatabase) {

    private val progressDao = database.progressDao()
    private val bookmarkDao = database.bookmarkDao()
    private val noteDao = database.noteDao()
    private val quizDao = database.quizDao()
    private val streakDao = database.studyStreakDao()

    // --- Content ---
    fun getAllLevels(): List<Level> = NahwuContent.getAllLevels()

    fun getLevelById(id: String): Level? = getAllLevels().find { it.id == id }

    fun getLessonById(lessonId: String): Lesson? {
        return getAllLevels().flatMap { it.lessons }.find { it.id == lessonId }
    }

    /**
     * Title, summary and section text are compared in lower case, but the Arabic title is matched
     * against the raw query. An empty query is contained in every string, so it returns every
     * lesson.
     */
    fun searchLessons(query: String): List<Lesson> {
        val lowerQuery = query.lowercase()
        return getAllLevels().flatMap { it.lessons }.filter {
            it.title.lowercase().contains(lowerQuery) ||
            it.titleAr.contains(query) ||
            it.summary.lowercase().contains(lowerQuery) ||
            it.sections.any { s -> s.content.lowercase().contains(lowerQuery) }
        }
    }

    fun getAllBadges(): List<Badge> = NahwuContent.getAllBadges()

    // --- Progress ---
    fun getProgress(lessonId: String): Flow<UserProgressEntity?> = progressDao.getProgress(lessonId)

    fun getProgressByLevel(levelId: String): Flow<List<UserProgressEntity>> = progressDao.getProgressByLevel(levelId)

    fun getAllProgress(): Flow<List<UserProgressEntity>> = progressDao.getAllProgress()

    fun getCompletedCount(): Flow<Int> = progressDao.getCompletedCount()

    fun getCompletedCountByLevel(levelId: String): Flow<Int> = progressDao.getCompletedCountByLevel(levelId)

    suspend fun updateProgress(lessonId: String, levelId: String) {
        // Takes a single snapshot of the stored row. Copying it keeps fields such as completed and
        // quizScore and changes only lastAccessed. A new row is built only when the lesson has
        // never been opened.
        val existing = progressDao.getProgress(lessonId).first()
        val entity = existing?.copy(lastAccessed = System.currentTimeMillis()) ?: UserProgressEntity(
            lessonId = lessonId,
            levelId = levelId,
            lastAccessed = System.currentTimeMillis()
        )
        progressDao.upsertProgress(entity)
        // Each call adds minutes to today's study record, so opening lessons is what builds the
        // streak.
        recordStudyDay()
    }

    suspend fun markLessonCompleted(lessonId: String) {
        progressDao.markCompleted(lessonId)
    }

    // --- Bookmarks ---
    fun getAllBookmarks(): Flow<List<BookmarkEntity>> = bookmarkDao.getAllBookmarks()

    fun isBookmarked(lessonId: String): Flow<Boolean> = bookmarkDao.isBookmarked(lessonId)

    suspend fun toggleBookmark(lessonId: String, levelId: String, title: String) {
        val bookmark = BookmarkEntity(lessonId, levelId, title)
        // Reads the current bookmark state once and flips it. The entity is built on both paths
        // but is only used when adding.
        if (bookmarkDao.isBookmarked(lessonId).first()) bookmarkDao.removeBookmark(lessonId)
        else bookmarkDao.addBookmark(bookmark)
    }

    suspend fun addBookmark(lessonId: String, levelId: String, title: String) {
        bookmarkDao.addBookmark(BookmarkEntity(lessonId, levelId, title))
    }

    suspend fun removeBookmark(lessonId: String) {
        bookmarkDao.removeBookmark(lessonId)
    }

    // --- Notes ---
    fun getNotesByLesson(lessonId: String): Flow<List<NoteEntity>> = noteDao.getNotesByLesson(lessonId)

    fun getAllNotes(): Flow<List<NoteEntity>> = noteDao.getAllNotes()

    suspend fun addNote(lessonId: String, content: String) {
        noteDao.addNote(NoteEntity(lessonId = lessonId, content = content))
    }

    suspend fun updateNote(note: NoteEntity) {
        // Stamps a fresh updatedAt on every edit, whatever value the caller passed.
        noteDao.updateNote(note.copy(updatedAt = System.currentTimeMillis()))
    }

    suspend fun deleteNote(note: NoteEntity) {
        noteDao.deleteNote(note)
    }

    // --- Quizzes ---
    fun getQuizResults(lessonId: String): Flow<List<QuizResultEntity>> = quizDao.getQuizResults(lessonId)

    fun getAllQuizResults(): Flow<List<QuizResultEntity>> = quizDao.getAllQuizResults()

    fun getAverageScore(): Flow<Float?> = quizDao.getAverageScore()

    fun getTotalQuizzesTaken(): Flow<Int> = quizDao.getTotalQuizzesTaken()

    fun getBestScore(lessonId: String): Flow<Int?> = quizDao.getBestScore(lessonId)

    suspend fun saveQuizResult(lessonId: String, levelId: String, total: Int, correct: Int) {
        // Integer division truncates the percentage. For example, 7 of 9 gives 700 / 9 = 77, and 2
        // of 3 gives 66, which is below the pass mark. A total of 0 yields 0 instead of dividing
        // by zero.
        val score = if (total > 0) (correct * 100) / total else 0
        quizDao.addQuizResult(
            QuizResultEntity(
                lessonId = lessonId,
                levelId = levelId,
                totalQuestions = total,
                correctAnswers = correct,
                score = score
            )
        )
        // A passing score marks the lesson as completed
        if (score >= 70) {
            // Built from scratch rather than copied from any stored row, so quizAttempts is 1 on
            // every passing save. Fields not named here take the constructor defaults.
            val entity = UserProgressEntity(
                lessonId = lessonId,
                levelId = levelId,
                completed = true,
                quizScore = score,
                quizAttempts = 1,
                lastAccessed = System.currentTimeMillis()
            )
            progressDao.upsertProgress(entity)
        }
    }

    // --- Streaks ---
    fun getTotalStudyDays(): Flow<Int> = streakDao.getTotalStudyDays()

    /**
     * Sorts the stored "yyyy-MM-dd" strings newest first; in this format, text order matches date
     * order. A streak only counts if the newest day is today or yesterday, otherwise the result is
     * 0. Example: today, yesterday and three days ago gives 2, because the two-day gap stops the
     * loop.
     */
    fun getCurrentStreak(): Flow<Int> = streakDao.getAllStreaks().map { streaks ->
        if (streaks.isEmpty()) return@map 0
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = sdf.format(Date())
        val dates = streaks.map { it.date }.sorted().reversed()
        if (dates.first() != today && dates.first() != getYesterdayDate()) return@map 0
        var streak = 1
        for (i in 0 until dates.size - 1) {
            val current = sdf.parse(dates[i])
            val next = sdf.parse(dates[i + 1])
            // If a stored string fails to parse, that pair is skipped without ending the count.
            if (current != null && next != null) {
                // Whole days between the two dates, in milliseconds divided by 86,400,000.
                // Rounded, so a 23- or 25-hour daylight-saving day still counts as one.
                // Back-to-back days give 1. Any other gap ends the count.
                val diff = Math.round((current.time - next.time) / (1000.0 * 60 * 60 * 24))
                if (diff == 1L) streak++ else break
            }
        }
        streak
    }

    private suspend fun recordStudyDay() {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val today = sdf.format(Date())
        val existing = streakDao.getStreakByDate(today)
        // A day's first visit stores 5 minutes, and each later visit adds 5 more, so a third visit
        // leaves 15.
        streakDao.upsertStreak(StudyStreakEntity(today, (existing?.minutesStudied ?: 0) + 5))
    }

    /**
     * Uses the same pattern and default locale as the stored dates, so the result can be compared
     * directly as a string in getCurrentStreak.
     */
    private fun getYesterdayDate(): String {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_YEAR, -1)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(cal.time)
    }
}
