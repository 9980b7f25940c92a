/*
 * Renders the bookmark list and defines ListScreen, a generic top-bar-plus-list screen that
 * NotesScreen also uses. BookmarksScreen collects allBookmarks and gives ListScreen a lambda that
 * draws each bookmark with BookmarkRow. Each row looks up its lesson in the view model on every
 * recomposition to pick a subtitle, and it routes taps through a remembered BookmarkLessonClick
 * built from onLessonClick and the bookmark. ListScreen chooses between the empty message and the
 * LazyColumn purely on whether the list it is given is empty.
 */
package com.welnomex.app.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welnomex.app.data.database.entity.BookmarkEntity
import com.welnomex.app.ui.screens.materi.BackNavigationIcon
import com.welnomex.app.viewmodel.MainViewModel

/**
 * Lists the bookmarked lessons; tapping one opens it. Shows "Belum ada bookmark" when the list is
 * empty.
 */
@Composable
fun BookmarksScreen(
    viewModel: MainViewModel,
    onLessonClick: (String) -> Unit,
    onBackClick: () -> Unit
) {
    // Each new emission of allBookmarks recomposes ListScreen with the new list. The screen keeps
    // no local copy.
    val bookmarks by viewModel.allBookmarks.collectAsState()

    // The trailing lambda is ListScreen's itemContent and is called once for each item the
    // LazyColumn composes.
    ListScreen("Bookmark", "Belum ada bookmark", bookmarks, onBackClick) { bookmark ->
        BookmarkRow(viewModel, bookmark, onLessonClick)
    }
}

/**
 * A screen of the profile's lists: top bar with a back button, then the items, or emptyText when
 * there are none.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun <T> ListScreen(
    title: String,
    emptyText: String,
    items: List<T>,
    onBackClick: () -> Unit,
    itemContent: @Composable (T) -> Unit
) {
    // The Scaffold's padding is applied in both branches, so neither the empty message nor the
    // list is drawn under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = { BackNavigationIcon(onBackClick) }
            )
        }
    ) { padding ->
        if (items.isEmpty()) {
            // The Box fills the whole content area, so emptyText is centred on the screen rather
            // than at the top.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = emptyText,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        } else {
            // The list is only composed when there is at least one item, so an empty list never
            // shows an empty LazyColumn.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // This calls the LazyListScope items extension with the parameter list named
                // items. No key is given, so items are identified by position.
                items(items) { itemContent(it) }
            }
        }
    }
}

/**
 * One bookmark: its title and, below, the lesson's Arabic title, or the level id when the lesson
 * is no longer found.
 */
@Composable
private fun BookmarkRow(
    viewModel: MainViewModel,
    bookmark: BookmarkEntity,
    onLessonClick: (String) -> Unit
) {
    // remember reuses the same handler until onLessonClick or bookmark changes (compared with
    // equals), so clickable receives an unchanged onClick across recompositions.
    val onClick = remember(onLessonClick, bookmark) { BookmarkLessonClick(onLessonClick, bookmark) }
    // The subtitle is titleAr when the lesson exists and its titleAr is not blank. If the lesson
    // is missing or its titleAr is blank, it is bookmark.levelId instead.
    val subtitle = viewModel.getLessonById(bookmark.lessonId)?.titleAr?.takeIf { it.isNotBlank() }
        ?: bookmark.levelId

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.Filled.Bookmark,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary
            )
            Spacer(modifier = Modifier.width(12.dp))
            // weight(1f) gives the text column the width left after the icon and the 12.dp spacer,
            // so the one-line title ellipsizes inside the card.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = bookmark.title,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                // The subtitle has no maxLines, so a long Arabic title or level id wraps over
                // several lines.
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }
    }
}
