/*
 * Builds MainViewModel directly on Robolectric's application and drives its quiz methods without
 * any UI, reading its state flows' values. Calls follow the screen's order: startQuiz resets,
 * selectAnswer picks an option, submitAnswer passes the correct index to score against, and
 * nextQuestion passes the question count.
 */
package com.welnomex.app.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.welnomex.app.NahwuApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Checks MainViewModel's quiz flow: scoring, moving on and finishing. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {

    private val app = ApplicationProvider.getApplicationContext<NahwuApp>()
    private val vm = MainViewModel(app)

    @Test
    fun correctAnswerRaisesScoreAndWrongAnswerDoesNot() {
        vm.startQuiz()
        vm.selectAnswer(2)
        // The selected index equals the correct index 2 here, so the score rises to 1 and the
        // result shows.
        vm.submitAnswer(2)
        assertEquals(1, vm.quizScore.value)
        assertTrue(vm.showResult.value)
        vm.nextQuestion(3)
        vm.selectAnswer(0)
        // Selecting 0 against a correct index of 1 leaves the score unchanged.
        vm.submitAnswer(1)
        assertEquals(1, vm.quizScore.value)
        assertTrue(vm.showResult.value)
        // A fresh start clears the score, index and result flag, and sets the selection back to
        // -1.
        vm.startQuiz()
        assertEquals(0, vm.quizScore.value)
        assertEquals(0, vm.currentQuizIndex.value)
        assertEquals(-1, vm.selectedAnswer.value)
        assertFalse(vm.showResult.value)
    }

    @Test
    fun nextQuestionAdvancesAndTheLastOneFinishesTheQuiz() {
        vm.startQuiz()
        vm.selectAnswer(1)
        vm.submitAnswer(1)
        vm.nextQuestion(2)
        assertEquals(1, vm.currentQuizIndex.value)
        assertEquals(-1, vm.selectedAnswer.value)
        assertFalse(vm.showResult.value)
        assertFalse(vm.quizFinished.value)
        // At index 1 with a count of 2 there is no next question, so the quiz finishes and the
        // index stays at 1.
        vm.nextQuestion(2)
        assertTrue(vm.quizFinished.value)
        assertEquals(1, vm.currentQuizIndex.value)
    }
}
