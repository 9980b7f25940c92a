/*
 * Shows a searchable list of lessons. The text field writes each edit through updateSearchQuery,
 * and the screen reads the query and the search results back as collected flows, so every
 * keystroke recomposes it with whatever results the view model holds at that moment. The
 * LazyColumn body takes its items from one of three sources, checked in order: search results
 * while the query is not blank, every level's lessons under headers when levelId is null, and
 * otherwise the lessons of the single level looked up by id. MateriLessonCard draws every lesson
 * and passes only the lesson's id to onLessonClick.
 */
package com.welnomex.app.ui.screens.materi

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welnomex.app.data.model.Lesson
import com.welnomex.app.viewmodel.MainViewModel

/**
 * Lists the lessons of one level, or of every level grouped under each level's title when levelId
 * is null. While the search query is not blank the search results replace that list; "Tidak ada
 * hasil" shows only once the query is long enough to be searched (2 characters).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MateriScreen(
    viewModel: MainViewModel,
    levelId: String?,
    onLessonClick: (String) -> Unit
) {
    // collectAsState keeps both flows subscribed while the screen is composed, and each new
    // emission recomposes the whole screen.
    val query by viewModel.searchQuery.collectAsState()
    val searchResults by viewModel.searchResults.collectAsState()
    // Looked up again on every recomposition. The result is null both when levelId is null and
    // when no level matches the id.
    val level = levelId?.let { viewModel.getLevelById(it) }
    // Both a null levelId and an unknown id fall back to "Materi". For example, levelId "x" with
    // no matching level gives level == null, so the title is "Materi".
    val title = if (levelId == null) "Materi" else level?.title ?: "Materi"

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // The field is controlled. Typed text appears only after updateSearchQuery changes
            // searchQuery and the collected value flows back into value.
            OutlinedTextField(
                value = query,
                onValueChange = { viewModel.updateSearchQuery(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text("Cari materi...") },
                leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
                singleLine = true,
                shape = RoundedCornerShape(12.dp)
            )

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 100.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // A query of only spaces, such as "   ", counts as blank, so the field shows the
                // level list rather than search results.
                if (query.isNotBlank()) {
                    if (searchResults.isEmpty()) {
                        // With empty results, the query "a" shows neither a message nor a list,
                        // while "ab" shows "Tidak ada hasil". Length counts spaces, so " a"
                        // already shows the message.
                        if (query.length >= 2) {
                            item {
                                Text(
                                    text = "Tidak ada hasil",
                                    style = MaterialTheme.typography.bodyMedium,
                                    color = MaterialTheme.colorScheme.onSurfaceVariant
                                )
                            }
                        }
                    } else {
                        // No key is given, so Compose identifies each item by its position in
                        // searchResults.
                        items(searchResults) { lesson ->
                            MateriLessonCard(lesson, onLessonClick)
                        }
                    }
                } else if (levelId == null) {
                    // Each level contributes one header item followed by one item per lesson. A
                    // level with no lessons still shows its header.
                    viewModel.levels.forEach { lvl ->
                        item {
                            Text(
                                text = lvl.title,
                                modifier = Modifier.padding(top = 8.dp),
                                style = MaterialTheme.typography.titleLarge,
                                fontWeight = FontWeight.Bold,
                                color = MaterialTheme.colorScheme.primary
                            )
                        }
                        items(lvl.lessons) { lesson ->
                            MateriLessonCard(lesson, onLessonClick)
                        }
                    }
                } else {
                    // orEmpty turns an unknown levelId into an empty list, which leaves an empty
                    // list under the "Materi" title.
                    items(level?.lessons.orEmpty()) { lesson ->
                        MateriLessonCard(lesson, onLessonClick)
                    }
                }
            }
        }
    }
}

/**
 * A clickable lesson card: title, Arabic title and summary.
 */
@Composable
private fun MateriLessonCard(lesson: Lesson, onLessonClick: (String) -> Unit) {
    // The whole card is the click target, and it reports lesson.id rather than the Lesson object.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onLessonClick(lesson.id) },
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = lesson.title,
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.Bold
            )
            // A blank Arabic title skips both the spacer and the text, so no 4.dp gap is left
            // behind. The summary check below works the same way.
            if (lesson.titleAr.isNotBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                LessonArabicText(text = lesson.titleAr, fontSize = 20.sp)
            }
            if (lesson.summary.isNotBlank()) {
                Spacer(modifier = Modifier.height(4.dp))
                // The summary is cut to two lines with an ellipsis, which keeps cards in the list
                // roughly the same height.
                Text(
                    text = lesson.summary,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
