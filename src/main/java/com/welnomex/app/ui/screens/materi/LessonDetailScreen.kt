/*
 * Shows one lesson's detail view by looking the lesson up through the view model and laying out
 * its header, numbered sections, examples, quiz entry and notes in one scrolling list. Progress is
 * recorded once per lesson id after the lookup succeeds. A top-bar action opens a note dialog
 * whose draft lives in local state and is passed to the view model on confirm. If the lookup gives
 * null, only a not-found message is drawn and nothing else runs.
 */
package com.welnomex.app.ui.screens.materi

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welnomex.app.data.model.Lesson
import com.welnomex.app.viewmodel.MainViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LessonDetailScreen(
    viewModel: MainViewModel,
    lessonId: String,
    onBackClick: () -> Unit,
    onQuizClick: (String) -> Unit
) {
    // The lesson is read by a direct call on each recomposition rather than collected as state, so
    // this screen does not subscribe to changes in it.
    val lesson = viewModel.getLessonById(lessonId)
    // The flow starts from false, so the bookmark action shows as unbookmarked until the first
    // value arrives.
    val isBookmarked by viewModel.isBookmarked(lessonId).collectAsState(false)

    // The dialog flag and draft text are remembered, so they survive recomposition but reset when
    // the screen leaves composition.
    var showNoteDialog by remember { mutableStateOf(false) }
    var noteText by remember { mutableStateOf("") }

    // The early return comes before the LaunchedEffect, so progress is never recorded for an id
    // that has no lesson.
    if (lesson == null) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text("Materi tidak ditemukan")
        }
        return
    }

    // Keyed on lessonId, this runs on first composition and again only if the id changes, not on
    // every recomposition.
    LaunchedEffect(lessonId) {
        viewModel.updateProgress(lessonId, lesson.levelId)
    }
    
    Scaffold(
        topBar = {
            TopAppBar(
                title = { LessonTitle(lesson) },
                navigationIcon = { BackNavigationIcon(onBackClick) },
                actions = {
                    BookmarkActions(
                        viewModel = viewModel,
                        lessonId = lessonId,
                        lesson = lesson,
                        isBookmarked = isBookmarked,
                        onNoteClick = { showNoteDialog = true }
                    )
                }
            )
        },
        floatingActionButton = {
            if (lesson.quizQuestions.isNotEmpty()) {
                // The floating button and the in-list QuizButton both hand the same lessonId to
                // onQuizClick, and both appear only when the lesson has quiz questions.
                ExtendedFloatingActionButton(
                    onClick = { onQuizClick(lessonId) },
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary
                ) {
                    QuizFabLabel()
                }
            }
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            item {
                LessonHeaderItem(lesson)
            }
            
            // The index is zero-based, so the third section receives 2.
            itemsIndexed(lesson.sections) { index, section ->
                SectionItem(index, section)
            }
            
            // The examples heading is emitted only together with at least one example, so no empty
            // heading appears.
            if (lesson.examples.isNotEmpty()) {
                item {
                    ExamplesHeader()
                }
                items(lesson.examples) { example ->
                    ExampleItem(example)
                }
            }
            
            if (lesson.quizQuestions.isNotEmpty()) {
                item {
                    QuizButton(lesson, onQuizClick, lessonId)
                }
            }
            
            // The notes section is always the last item, even for a lesson without examples or
            // quiz.
            item {
                NotesSection(viewModel, lessonId)
            }
        }
    }
    
    // The dialog is composed outside the Scaffold and shows on top of it whenever the flag is
    // true.
    if (showNoteDialog) {
        AlertDialog(
            onDismissRequest = { showNoteDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    if (noteText.isNotBlank()) {
                        // Whitespace-only input such as three spaces is blank, so nothing is saved
                        // and the dialog stays open. Text that is saved is passed as typed,
                        // without trimming, and the draft is cleared so the next open starts
                        // empty.
                        viewModel.addNote(lessonId, noteText)
                        noteText = ""
                        showNoteDialog = false
                    }
                }) {
                    ConfirmNoteLabel()
                }
            },
            dismissButton = {
                TextButton(onClick = { showNoteDialog = false }) {
                    // Dismissing only hides the dialog and keeps noteText, so reopening shows the
                    // earlier draft.
                    DismissNoteLabel()
                }
            },
            title = { NoteDialogTitle() },
            text = {
                OutlinedTextField(
                    value = noteText,
                    onValueChange = { noteText = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = { NotePlaceholder() },
                    minLines = 3
                )
            }
        )
    }
}
