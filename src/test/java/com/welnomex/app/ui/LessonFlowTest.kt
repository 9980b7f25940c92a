/*
 * Tests the lesson screen and what opens from it: bookmarks, notes and the quiz, plus search and a
 * bookmark that leads to no lesson. Most tests open p1 through openLesson and drive the UI by
 * visible texts and content descriptions. They check results on screen and also in app.repository,
 * taking each flow's first value inside runBlocking. takeQuiz is shared by both quiz tests; it
 * answers p1's questions in order and ends on the result screen.
 */
package com.welnomex.app.ui

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A lesson and what opens from it: bookmarks, notes, the quiz; search; an unknown lesson. On
 * Robolectric's default screen: on wider ones a text field in a dialog never lets Compose settle.
 */
@RunWith(RobolectricTestRunner::class)
class LessonFlowTest : AppUiTest() {

    @Test
    fun bookmarkActionAddsTheLessonToBookmarksAndASecondTapRemovesIt() {
        openLesson(p1)
        rule.onNodeWithContentDescription("Tambah bookmark").performClick()
        // Polls the stored bookmark state until the tap has been saved, before leaving the lesson.
        waitUntil { runBlocking { app.repository.isBookmarked(p1.id).first() } }
        back()
        tab("Beranda").performClick()
        scrollTo("Bookmark").performClick()
        waitFor(p1.title)
        clickText(p1.title)
        // Removing the bookmark from the reopened lesson is what leaves the bookmark list empty
        // after going back.
        rule.onNodeWithContentDescription("Hapus bookmark").performClick()
        back()
        waitFor("Belum ada bookmark")
    }

    @Test
    fun noteDialogSavesANoteThatShowsUnderTheLessonAndInNotesWhereItIsDeleted() {
        openLesson(p1)
        rule.onNodeWithContentDescription("Tambah catatan").performClick()
        // Saving with an empty field keeps the dialog open and stores no note, as the next two
        // checks show.
        rule.onNodeWithText("Simpan").performClick()
        rule.onNodeWithText("Tambah Catatan").assertExists()
        assertTrue(runBlocking { app.repository.getAllNotes().first() }.isEmpty())

        // The note dialog's text field is found as the only node that accepts text.
        rule.onNode(hasSetTextAction()).performTextInput("Nahwu menjaga lisan")
        rule.onNodeWithText("Simpan").performClick()
        waitUntil { runBlocking { app.repository.getAllNotes().first() }.isNotEmpty() }
        // The heading is scrolled into view first so that the note listed under it is composed and
        // can be found.
        scrollTo("Catatan Saya")
        waitFor("Nahwu menjaga lisan")

        back()
        tab("Profil").performClick()
        scrollTo("Catatan Pribadi")
        waitFor("1 catatan")
        clickText("Catatan Pribadi")
        waitFor("Nahwu menjaga lisan")
        rule.onNodeWithText(p1.title).assertExists()
        // Deleting from the notes list empties it, which the "Belum ada catatan" text confirms.
        rule.onNodeWithContentDescription("Hapus catatan").performClick()
        waitFor("Belum ada catatan")
    }

    @Test
    fun quizAnsweredRightThroughoutEndsAtFullScoreAndCompletesTheLesson() {
        openLesson(p1)
        // A wrongAt of -1 matches no question index, so every answer is right.
        takeQuiz(wrongAt = -1)
        waitFor("100%")
        rule.onNodeWithText("Lulus! Materi selesai").assertExists()
        waitFor("Skor terbaik: 100%")
        clickText("Kembali ke Materi")
        back()
        tab("Beranda").performClick()
        waitFor("1 dari 29 materi selesai")
    }

    @Test
    fun aWrongAnswerShowsTheExplanationAndTheScoreCountsItOut() {
        openLesson(p1)
        takeQuiz(wrongAt = 0)
        // With wrongAt 0 and three questions the score is 2 of 3. That is 66.67%, shown and saved
        // as 66, which is below the 70% pass mark, so the lesson stays incomplete.
        waitFor("Skor: 2 dari 3")
        rule.onNodeWithText("66%").assertExists()
        rule.onNodeWithText("Belum lulus, minimal 70%").assertExists()
        // The check waits until the result is stored before the saved scores are read.
        waitUntil { runBlocking { app.repository.getTotalQuizzesTaken().first() } == 1 }
        val saved = runBlocking { app.repository.getQuizResults(p1.id).first() }
        assertEquals(listOf(66), saved.map { it.score })
        assertEquals(0, runBlocking { app.repository.getCompletedCount().first() })
    }

    @Test
    fun searchListsMatchingLessonsFromTwoCharactersAndOpensOne() {
        rule.onNodeWithContentDescription("Cari").performClick()
        rule.onNode(hasSetTextAction()).performTextInput("k")
        // Advancing the main looper by 400 ms lets the debounced search run. One character gives
        // no match.
        idleMainLooper(400)
        rule.onAllNodesWithText("Kana wa Akhwatuha").assertCountEquals(0)

        // Four characters pass the minimum, and "kana" matches the lesson Kana wa Akhwatuha.
        rule.onNode(hasSetTextAction()).performTextReplacement("kana")
        idleMainLooper(400)
        waitUntil { viewModel.searchResults.value.isNotEmpty() }
        scrollTo("Kana wa Akhwatuha").performClick()
        waitFor("1. Kana dan Saudara-saudaranya")
    }

    @Test
    fun anUnknownLessonShowsNotFound() {
        // The bookmark's lesson id x1 is reported as not found when the bookmark is opened from
        // the list.
        runBlocking { app.repository.addBookmark("x1", "pemula", "Materi Lama") }
        clickText("Bookmark")
        waitFor("Materi Lama")
        clickText("Materi Lama")
        waitFor("Materi tidak ditemukan")
    }

    /** Answers p1's quiz, each question right except the one at wrongAt, and shows the result. */
    private fun takeQuiz(wrongAt: Int) {
        // The quiz button is matched by substring, since its text holds more than these words.
        scrollTo("Kerjakan Quiz", substring = true).performClick()
        p1.quizQuestions.forEachIndexed { i, question ->
            waitFor("Soal ${i + 1} dari ${p1.quizQuestions.size}")
            // A wrong choice is the option after the correct one, wrapping around. For example,
            // correct index 3 of 4 options gives 0, which differs from the correct index whenever
            // there are at least two options.
            val answer = if (i == wrongAt) (question.correctAnswer + 1) % question.options.size else question.correctAnswer
            clickText(question.options[answer])
            clickText("Periksa Jawaban")
            waitFor(if (i == wrongAt) "Salah!" else "Benar!")
            if (i == wrongAt) rule.onNodeWithText(question.explanation).assertExists()
            // Only the last question's button reads "Lihat Hasil"; each earlier one moves to the
            // next question.
            clickText(if (i == p1.quizQuestions.lastIndex) "Lihat Hasil" else "Soal Berikutnya")
        }
    }
}
