/*
 * Builds the learning progress screen. It subscribes to several view-model flows through
 * collectAsState, so a new emission from any of them recomposes the screen. The values are laid
 * out in one lazily scrolling list inside a Scaffold with a top app bar. The items come in a fixed
 * order: overall summary, streak, quiz, a heading with one card per level, then a history heading
 * with its badge row, and finally bottom spacing.
 */
package com.welnomex.app.ui.screens.progress

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welnomex.app.viewmodel.MainViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProgressScreen(viewModel: MainViewModel) {
    val completedCount by viewModel.completedCount.collectAsState()
    val totalStudyDays by viewModel.totalStudyDays.collectAsState()
    // The State holder is kept here, and not just its delegated value, because the badge row
    // receives the holder itself.
    val currentStreakState = viewModel.currentStreak.collectAsState()
    val currentStreak by currentStreakState
    val averageScore by viewModel.averageScore.collectAsState()
    val totalQuizzesTaken by viewModel.totalQuizzesTaken.collectAsState()
    val allProgressState = viewModel.allProgress.collectAsState()
    // Called again on each recomposition rather than observed, so this value alone never triggers
    // a redraw.
    val totalLessons = viewModel.getTotalLessons()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Progres Belajar") }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The summary content needs a ColumnScope receiver, which the Card's content lambda
            // supplies.
            item { Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) { ProgressSummaryContent(totalLessons, completedCount) } }
            item { ProgressStreakItem(currentStreak, totalStudyDays) }
            item { ProgressQuizItem(totalQuizzesTaken, averageScore) }
            item { Text("Per Level", style = MaterialTheme.typography.titleMedium) }
            // One card per level, in the order levels holds them.
            items(viewModel.levels) { level ->
                ProgressLevelItem(level, viewModel)
            }
            item { Text("Riwayat Belajar", style = MaterialTheme.typography.titleMedium) }
            // with makes the BadgeRowItem result the receiver, so its invoke() runs as this item's
            // content.
            item { with(BadgeRowItem(viewModel, allProgressState, currentStreakState)) { invoke() } }
            item { Spacer(modifier = Modifier.height(40.dp)) }
        }
    }
}
