/*
 * Profile tab root. It collects six view-model flows into State holders without reading their
 * values and hands them to the two LazyColumn items. Each item calls the value returned by
 * ProfileCardItem(...) or ProfileSettingsCard(...) with its LazyItemScope. Navigation stays
 * outside this file: the bookmark and note callbacks are only passed through.
 */
package com.welnomex.app.ui.screens.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welnomex.app.viewmodel.MainViewModel

/**
 * Profile tab: the profile card and the settings card. The bookmark and note rows call
 * onBookmarksClick and onNotesClick.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    viewModel: MainViewModel,
    onBookmarksClick: () -> Unit,
    onNotesClick: () -> Unit
) {
    // State objects are passed down unread, so only the items that read them recompose.
    val completedCount = viewModel.completedCount.collectAsState()
    val currentStreak = viewModel.currentStreak.collectAsState()
    val totalStudyDays = viewModel.totalStudyDays.collectAsState()
    val isDarkMode = viewModel.isDarkMode.collectAsState()
    // Collected here even though only the settings card uses them, so these flows stay subscribed
    // for as long as the profile tab is composed.
    val bookmarks = viewModel.allBookmarks.collectAsState()
    val notes = viewModel.allNotes.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Profil") }
            )
        }
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Inside item, this is the LazyItemScope, which is passed as the argument to what
            // ProfileCardItem(...) returns.
            item { ProfileCardItem(viewModel, completedCount, currentStreak, totalStudyDays)(this) }
            // isDarkMode, bookmarks and notes go to the settings card as unread State objects, the
            // same as the stats in the item above.
            item { ProfileSettingsCard(onBookmarksClick, onNotesClick, isDarkMode, viewModel, bookmarks, notes)(this) }
        }
    }
}
