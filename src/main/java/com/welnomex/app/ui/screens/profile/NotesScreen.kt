/*
 * Shows every saved note by passing allNotes to the shared ListScreen, with NoteCard drawing each
 * entry. Each card resolves its lesson title through the view model on every recomposition. Its
 * delete button calls deleteNote directly, and the screen keeps no local list, so a card
 * disappears only once allNotes emits a list without that note.
 */
package com.welnomex.app.ui.screens.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welnomex.app.data.database.entity.NoteEntity
import com.welnomex.app.viewmodel.MainViewModel

/**
 * Lists every saved note with the lesson it belongs to; each can be deleted. Shows "Belum ada
 * catatan" when there are none.
 */
@Composable
fun NotesScreen(
    viewModel: MainViewModel,
    onBackClick: () -> Unit
) {
    // Collected here, so each change to the notes flow recomposes the list.
    val notes by viewModel.allNotes.collectAsState()

    ListScreen("Catatan Pribadi", "Belum ada catatan", notes, onBackClick) { note ->
        NoteCard(viewModel, note)
    }
}

/**
 * One note: the title of its lesson (or the raw lesson id when the lesson is not found), the text
 * and a delete button.
 */
@Composable
private fun NoteCard(viewModel: MainViewModel, note: NoteEntity) {
    // Falls back to note.lessonId when getLessonById returns null, so the header never ends up
    // empty.
    val lessonTitle = viewModel.getLessonById(note.lessonId)?.title ?: note.lessonId

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // Start padding is 16.dp. Top padding is 8.dp here plus 8.dp on the text column, so the
        // text also starts 16.dp from the top edge, while the delete button sits closer to the
        // top-right corner.
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 8.dp, bottom = 16.dp, end = 4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the text take all the width not used by the IconButton, so long
            // notes wrap instead of pushing the button off the card.
            Column(modifier = Modifier.weight(1f).padding(top = 8.dp)) {
                Text(
                    text = lessonTitle,
                    style = MaterialTheme.typography.labelLarge,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(6.dp))
                // The note content has no maxLines, so the full note is shown and the card grows
                // to fit it.
                Text(
                    text = note.content,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // Tapping deletes the note at once, with no confirmation step in this code.
            IconButton(onClick = { viewModel.deleteNote(note) }) {
                Icon(
                    imageVector = Icons.Outlined.Delete,
                    contentDescription = "Hapus catatan",
                    tint = MaterialTheme.colorScheme.error
                )
            }
        }
    }
}
