/*
 * Runs a lesson's quiz from state held in MainViewModel. The screen collects the question index,
 * selected answer, result-shown flag, score and finished flag as flows, and picks one of three
 * bodies from them: the result, a no-questions message, or the current question.
 * QuizQuestionContent sends each selection, check and advance back to the view model through
 * selectAnswer, submitAnswer and nextQuestion. Once quizFinished turns true, the result body
 * replaces the question and a single saveQuizResult call stores the outcome. QuizResultContent
 * reads the best score for the lesson as its own flow.
 */
package com.welnomex.app.ui.screens.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welnomex.app.data.model.QuizQuestion
import com.welnomex.app.ui.screens.materi.BackNavigationIcon
import com.welnomex.app.ui.screens.materi.LessonArabicText
import com.welnomex.app.viewmodel.MainViewModel

/**
 * One colour marks correct answers everywhere on the screen: the check icon, the verdict text,
 * and, at lower alpha, the option and verdict backgrounds.
 */
private val CorrectColor = Color(0xFF2E7D32)

/**
 * Runs the quiz of one lesson, one question at a time, and then shows the score. The quiz state is
 * reset when the screen is entered, and the result is saved once when the quiz finishes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QuizScreen(
    viewModel: MainViewModel,
    lessonId: String,
    onBackClick: () -> Unit
) {
    // Declared before the save effect below, so on entry the reset runs first and a finished flag
    // left over from an earlier quiz is already cleared when that effect checks it.
    LaunchedEffect(lessonId) {
        // The effect is keyed on lessonId, so it runs again only when a different lesson is shown,
        // not on every recomposition.
        viewModel.startQuiz()
    }

    // The lesson is looked up on each recomposition. A null result is handled just below.
    val lesson = viewModel.getLessonById(lessonId)
    val currentIndex by viewModel.currentQuizIndex.collectAsState()
    val selectedAnswer by viewModel.selectedAnswer.collectAsState()
    val showResult by viewModel.showResult.collectAsState()
    val quizScore by viewModel.quizScore.collectAsState()
    val quizFinished by viewModel.quizFinished.collectAsState()

    // The return comes before the save effect, so a missing lesson can never store a quiz result.
    if (lesson == null) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Materi tidak ditemukan")
        }
        return
    }

    // total is the question count and serves as the denominator for both the progress bar and the
    // final percentage. It is 0 for a lesson without questions.
    val questions = lesson.quizQuestions
    val total = questions.size

    // The collected value can still be a stale true on the first frame, so the live flag is checked
    // too; the result is saved only for a quiz finished on this screen.
    LaunchedEffect(quizFinished) {
        if (quizFinished && viewModel.quizFinished.value) {
            // The score is read from the flow's live value rather than the collected quizScore
            // captured at composition, so the saved score is the final one.
            viewModel.saveQuizResult(lessonId, lesson.levelId, total, viewModel.quizScore.value)
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = "Quiz: ${lesson.title}",
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                },
                navigationIcon = { BackNavigationIcon(onBackClick) }
            )
        }
    ) { padding ->
        val question = questions.getOrNull(currentIndex)
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The finished branch is checked first, so the result stays on screen even when the
            // index no longer points at a question. getOrNull gives null for an out-of-range
            // index, for example index 5 with 5 questions.
            when {
                quizFinished -> QuizResultContent(
                    viewModel = viewModel,
                    lessonId = lessonId,
                    quizScore = quizScore,
                    total = total,
                    onBackClick = onBackClick
                )
                // This branch is reached when the lesson has no questions (index 0 of an empty
                // list), or when the index is out of range and the finished flag is still false.
                question == null -> Text(
                    text = "Belum ada soal untuk materi ini",
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center
                )
                else -> QuizQuestionContent(
                    viewModel = viewModel,
                    question = question,
                    index = currentIndex,
                    total = total,
                    selectedAnswer = selectedAnswer,
                    showResult = showResult
                )
            }
        }
    }
}

/**
 * The current question: progress, text, options, and either the check button or the verdict with
 * the button to go on.
 */
@Composable
private fun QuizQuestionContent(
    viewModel: MainViewModel,
    question: QuizQuestion,
    index: Int,
    total: Int,
    selectedAnswer: Int,
    showResult: Boolean
) {
    // The index is zero-based but shown one-based: index 0 of 9 questions reads "Soal 1 dari 9".
    Text(
        text = "Soal ${index + 1} dari $total",
        style = MaterialTheme.typography.labelLarge,
        color = MaterialTheme.colorScheme.onSurfaceVariant
    )
    // The current question counts as reached, so the first of 9 gives about 0.11 and the last
    // gives 1.0. A question exists here, so total is at least 1.
    LinearProgressIndicator(
        progress = { (index + 1).toFloat() / total },
        modifier = Modifier.fillMaxWidth()
    )
    Text(
        text = question.question,
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold
    )
    if (question.questionAr.isNotBlank()) {
        LessonArabicText(text = question.questionAr, fontSize = 26.sp)
    }

    // Each option's index is compared with selectedAnswer and correctAnswer. A negative
    // selectedAnswer means nothing is chosen yet, so no option matches it.
    question.options.forEachIndexed { i, option ->
        val isSelected = i == selectedAnswer
        val isCorrect = i == question.correctAnswer
        // The first matching branch wins. After checking, the correct option is always green even
        // when it was chosen, and a wrong choice takes the error colour. Before checking, only the
        // chosen option is highlighted.
        val container = when {
            showResult && isCorrect -> CorrectColor.copy(alpha = 0.18f)
            showResult && isSelected -> MaterialTheme.colorScheme.errorContainer
            isSelected -> MaterialTheme.colorScheme.primaryContainer
            else -> MaterialTheme.colorScheme.surface
        }
        // selectable with the RadioButton role exposes the options as a single-choice group.
        // Turning enabled off once showResult is true locks the answer after checking.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = isSelected,
                    enabled = !showResult,
                    role = Role.RadioButton,
                    onClick = { viewModel.selectAnswer(i) }
                ),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = container),
            elevation = CardDefaults.cardElevation(defaultElevation = if (isSelected) 4.dp else 1.dp)
        ) {
            Row(
                modifier = Modifier.padding(14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = option,
                    modifier = Modifier.weight(1f),
                    style = MaterialTheme.typography.bodyLarge,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                )
                // After checking, the check icon marks the correct option whether or not the user
                // chose it.
                if (showResult && isCorrect) {
                    Spacer(modifier = Modifier.width(8.dp))
                    Icon(
                        imageVector = Icons.Filled.CheckCircle,
                        contentDescription = "Jawaban benar",
                        tint = CorrectColor
                    )
                }
            }
        }
    }

    if (!showResult) {
        // The view model receives the correct index to compare against. The button stays disabled
        // until an option has been chosen.
        Button(
            onClick = { viewModel.submitAnswer(question.correctAnswer) },
            enabled = selectedAnswer >= 0,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp)
        ) {
            Text("Periksa Jawaban")
        }
    } else {
        // The verdict is worked out here from selectedAnswer and the question's correct index.
        val answeredRight = selectedAnswer == question.correctAnswer
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(
                containerColor = if (answeredRight) CorrectColor.copy(alpha = 0.12f)
                else MaterialTheme.colorScheme.errorContainer
            )
        ) {
            Column(modifier = Modifier.padding(14.dp)) {
                Text(
                    text = if (answeredRight) "Benar!" else "Salah!",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = if (answeredRight) CorrectColor else MaterialTheme.colorScheme.error
                )
                if (question.explanation.isNotBlank()) {
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = question.explanation,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
        Button(
            onClick = { viewModel.nextQuestion(total) },
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp)
        ) {
            // The last question has index total - 1: with 9 questions, index 8 shows "Lihat
            // Hasil".
            Text(if (index >= total - 1) "Lihat Hasil" else "Soal Berikutnya")
        }
    }
}

/**
 * The final score, its percentage, whether it passes (70% or more) and the best score so far.
 */
@Composable
private fun QuizResultContent(
    viewModel: MainViewModel,
    lessonId: String,
    quizScore: Int,
    total: Int,
    onBackClick: () -> Unit
) {
    // The flow is remembered per lesson so recomposition does not rebuild it. The null initial
    // value hides the best-score line until the flow emits a non-null value.
    val bestScoreFlow = remember(lessonId) { viewModel.getBestScore(lessonId) }
    val bestScore by bestScoreFlow.collectAsState(null)
    // Integer division drops the fraction: 7 of 9 gives 700 / 9 = 77. A quiz with no questions
    // gives 0.
    val percent = if (total > 0) quizScore * 100 / total else 0
    // With the threshold at 70, 7 of 10 (70) passes and 6 of 9 (66) fails.
    val passed = percent >= 70

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (passed) MaterialTheme.colorScheme.primaryContainer
            else MaterialTheme.colorScheme.errorContainer
        )
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = if (passed) "🎉" else "📚",
                fontSize = 40.sp
            )
            Text(
                text = "$percent%",
                style = MaterialTheme.typography.displaySmall,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "Skor: $quizScore dari $total",
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = if (passed) "Lulus! Materi selesai" else "Belum lulus, minimal 70%",
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
            // The best score is printed with a percent sign appended.
            bestScore?.let { best ->
                Text(
                    text = "Skor terbaik: $best%",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
    // This button calls the same callback as the top bar's back icon.
    Button(
        onClick = onBackClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp)
    ) {
        Text("Kembali ke Materi")
    }
}
