/*
 * Exercises NahwuRepository through the application's own repository and through repositories the
 * test builds over AppDatabase instances. Most tests call suspend methods inside runBlocking and
 * read each Flow's first emission with first(), so each assertion sees the stored state right
 * after the preceding write. The streakOf helper seeds study rows at day offsets from today into
 * an in-memory database, which lets the streak rules be checked without real days passing.
 */
package com.welnomex.app.data.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.welnomex.app.NahwuApp
import com.welnomex.app.data.database.AppDatabase
import com.welnomex.app.data.database.entity.StudyStreakEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Checks the progress, quiz, bookmark, note, streak and persistence rules of NahwuRepository. */
@RunWith(RobolectricTestRunner::class)
class NahwuRepositoryTest {

    private val app = ApplicationProvider.getApplicationContext<NahwuApp>()
    /**
     * app.repository is re-read through a getter on each use rather than stored at construction.
     */
    private val repo get() = app.repository

    @Test
    fun openingALessonRecordsProgressAndAStudyDay() = runBlocking {
        // Opening one lesson is enough for both the streak and the study-day count to reach 1.
        repo.updateProgress("p1", "pemula")
        assertEquals("pemula", repo.getProgress("p1").first()!!.levelId)
        assertEquals(1, repo.getCurrentStreak().first())
        assertEquals(1, repo.getTotalStudyDays().first())
    }

    @Test
    fun quizOfSeventyPercentOrMoreCompletesTheLessonAndReopeningKeepsIt() = runBlocking {
        // Scores are stored as percentages: 7 of 9 is stored as 77 and 6 of 9 as 66, so only the
        // first quiz reaches 70.
        repo.saveQuizResult("p1", "pemula", 9, 7)
        repo.saveQuizResult("p2", "pemula", 9, 6)
        assertEquals(listOf(77), repo.getQuizResults("p1").first().map { it.score })
        assertEquals(listOf(66), repo.getQuizResults("p2").first().map { it.score })
        assertEquals(1, repo.getCompletedCount().first())
        assertTrue(repo.getProgress("p1").first()!!.completed)
        assertEquals(77, repo.getProgress("p1").first()!!.quizScore)
        // p2 may have no progress row at all, so a missing row counts as not completed.
        assertFalse(repo.getProgress("p2").first()?.completed ?: false)
        // Calling updateProgress again after a passing quiz must keep both completed and the 77
        // score.
        repo.updateProgress("p1", "pemula")
        val reopened = repo.getProgress("p1").first()!!
        assertTrue(reopened.completed)
        assertEquals(77, reopened.quizScore)
        assertEquals(1, repo.getCompletedCount().first())
    }

    @Test
    fun averageScoreAndQuizCountFollowSavedResults() = runBlocking {
        assertNull(repo.getAverageScore().first())
        assertEquals(0, repo.getTotalQuizzesTaken().first())
        repo.saveQuizResult("p1", "pemula", 9, 7)
        repo.saveQuizResult("p2", "pemula", 9, 6)
        // The average is taken over the stored percentages: (77 + 66) / 2 = 71.5.
        assertEquals(71.5f, repo.getAverageScore().first()!!, 0.001f)
        assertEquals(2, repo.getTotalQuizzesTaken().first())
    }

    @Test
    fun bookmarkIsAddedRemovedAndToggled() = runBlocking {
        repo.addBookmark("p1", "pemula", "Pengertian Ilmu Nahwu")
        assertEquals(listOf("p1"), repo.getAllBookmarks().first().map { it.lessonId })
        assertTrue(repo.isBookmarked("p1").first())
        repo.removeBookmark("p1")
        assertTrue(repo.getAllBookmarks().first().isEmpty())
        assertFalse(repo.isBookmarked("p1").first())
        repo.toggleBookmark("p1", "pemula", "Pengertian Ilmu Nahwu")
        assertTrue(repo.isBookmarked("p1").first())
        repo.toggleBookmark("p1", "pemula", "Pengertian Ilmu Nahwu")
        assertFalse(repo.isBookmarked("p1").first())
    }

    @Test
    fun notesAreListedPerLessonAndDeleted() = runBlocking {
        repo.addNote("p1", "isim")
        repo.addNote("p2", "fi'il")
        assertEquals(setOf("isim", "fi'il"), repo.getAllNotes().first().map { it.content }.toSet())
        val p1Notes = repo.getNotesByLesson("p1").first()
        assertEquals(listOf("isim"), p1Notes.map { it.content })
        // single() also asserts that p1 has exactly one note.
        repo.deleteNote(p1Notes.single())
        assertEquals(listOf("fi'il"), repo.getAllNotes().first().map { it.content })
    }

    @Test
    fun streakCountsConsecutiveDaysEndingTodayOrYesterday() {
        // Offsets 0 and -1 are consecutive and -3 breaks the run, so the streak is 2. Likewise -1
        // and -2 count as a run ending yesterday, and -4 is cut off.
        assertEquals(2, streakOf(0, -1, -3))
        assertEquals(2, streakOf(-1, -2, -4))
    }

    @Test
    fun streakIsZeroWithoutRowsOrWhenNewestDayIsOlderThanYesterday() {
        // The newest row is two days old, so the streak is 0 even though -2 and -3 are
        // consecutive.
        assertEquals(0, streakOf(-2, -3))
        assertEquals(0, streakOf())
    }

    @Test
    fun dataSurvivesANewDatabaseOnTheSameFile() = runBlocking {
        // A named database file is used instead of an in-memory one, so a second builder opens the
        // same stored data.
        val first = Room.databaseBuilder(app, AppDatabase::class.java, "nahwu.db").build()
        NahwuRepository(first).apply {
            updateProgress("p2", "pemula")
            saveQuizResult("p1", "pemula", 9, 9)
            addBookmark("p1", "pemula", "Pengertian Ilmu Nahwu")
            addNote("p1", "catatan")
        }
        first.close()
        // The repository is rebuilt over a fresh database object only after the first one is
        // closed.
        val second = Room.databaseBuilder(app, AppDatabase::class.java, "nahwu.db").build()
        val reopened = NahwuRepository(second)
        assertEquals(setOf("p1", "p2"), reopened.getAllProgress().first().map { it.lessonId }.toSet())
        assertTrue(reopened.getProgress("p1").first()!!.completed)
        assertTrue(reopened.isBookmarked("p1").first())
        assertEquals(listOf("catatan"), reopened.getNotesByLesson("p1").first().map { it.content })
        assertEquals(listOf(100), reopened.getQuizResults("p1").first().map { it.score })
        // All writes above happen on the same calendar day, so they count as a single study day.
        assertEquals(1, reopened.getTotalStudyDays().first())
        second.close()
    }

    /** Streak of a fresh database holding one study row per day offset from today. */
    private fun streakOf(vararg dayOffsets: Int): Int = runBlocking {
        // Each call builds its own in-memory database, kept separate from the application's
        // repository.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        for (offset in dayOffsets) {
            // Each offset is added to today's date: -1 gives yesterday. The result is then
            // formatted as a yyyy-MM-dd key.
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, offset) }
            db.studyStreakDao().upsertStreak(StudyStreakEntity(sdf.format(day.time), 5))
        }
        // also closes the database only after the first streak value has been read.
        NahwuRepository(db).getCurrentStreak().first().also { db.close() }
    }
}
