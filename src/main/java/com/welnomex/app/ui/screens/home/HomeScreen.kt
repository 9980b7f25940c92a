package com.welnomex.app.ui.screens.home

import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welnomex.app.viewmodel.MainViewModel

/**
 * HomeScreen builds one lazy scrolling list: a header, quick actions, an optional last-lesson
 * entry, one item per level, and spacers. The quiz, bookmarks and progress callbacks default to
 * no-ops.
 */
@Composable
fun HomeScreen(
    viewModel: MainViewModel,
    onLevelClick: (String) -> Unit,
    onLessonClick: (String) -> Unit,
    onSearchClick: () -> Unit,
    onQuizClick: () -> Unit = {},
    onBookmarksClick: () -> Unit = {},
    onProgressClick: () -> Unit = {}
) {
    // Each collectAsState subscribes to a view-model flow, so the screen recomposes whenever the
    // completed count or streak changes.
    val completedCount by viewModel.completedCount.collectAsState()
    val streak by viewModel.currentStreak.collectAsState()
    // The State object is kept because it is passed to HomeScreenLevelItem. The delegated
    // allProgress below reads its current value here.
    val allProgressState = viewModel.allProgress.collectAsState()
    val allProgress by allProgressState
    // getTotalLessons is called on every recomposition; it is not observed as state.
    val totalLessons = viewModel.getTotalLessons()
    val levels = viewModel.levels

    // The bottom content padding adds 100dp of empty scroll space after the last item.
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 100.dp)) {
        // Header
        item { HomeHeader(viewModel, onSearchClick, completedCount, totalLessons, streak) }

        // Quick Actions
        item { QuickActions(onQuizClick, onBookmarksClick, onProgressClick) }

        // Last Lesson
        val lastLesson = allProgress.maxByOrNull { it.lastAccessed }
        // The largest lastAccessed value picks the entry. When allProgress is empty, maxByOrNull
        // returns null and no last-lesson entry is added.
        if (lastLesson != null) {
            lastLessonItem(viewModel, lastLesson, onLessonClick)
        }

        // Level Cards
        item { Spacer(modifier = Modifier.height(8.dp)) }
        // levelItem is built once per run of this list content and then reused for every index in
        // the items call below.
        val levelItem = HomeScreenLevelItem(levels, viewModel, allProgressState, onLevelClick)
        // Adds one lazy item per level, with indexes 0 to levels.size - 1. An empty levels list
        // adds none.
        items(levels.size, contentType = HomeScreenItemContentType(HomeScreenNullContentType, levels)) { index ->
            levelItem.invoke(this, index)
        }

        // This trailing spacer sits before the 100dp bottom content padding.
        item { Spacer(modifier = Modifier.height(20.dp)) }
    }
}

@Composable
fun QuickActionCard(icon: String, title: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Because clickable is appended to the caller's modifier, any size or weight the caller sets
    // is applied first.
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(14.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon is drawn as plain 24sp text, not as an image resource.
            Text(icon, fontSize = 24.sp)
            Spacer(modifier = Modifier.height(6.dp))
            Text(title, style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        }
    }
}
