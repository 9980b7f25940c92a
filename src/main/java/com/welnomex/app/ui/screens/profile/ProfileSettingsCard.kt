/*
 * Builds the profile screen's settings card as a column of three SettingItem rows separated by
 * inset dividers. The dark-mode row reads isDarkMode for both its subtitle and its switch, and
 * sends changes back through the view model. The bookmark and note rows show list sizes and
 * forward taps to the callbacks given at construction.
 */
package com.welnomex.app.ui.screens.profile

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bookmark
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.Note
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welnomex.app.data.database.entity.BookmarkEntity
import com.welnomex.app.data.database.entity.NoteEntity
import com.welnomex.app.viewmodel.MainViewModel

/**
 * The State parameters are read inside invoke, so each composition shows their current values.
 */
class ProfileSettingsCard(
    private val onBookmarksClick: () -> Unit,
    private val onNotesClick: () -> Unit,
    private val isDarkMode: State<Boolean>,
    private val viewModel: MainViewModel,
    private val bookmarks: State<List<BookmarkEntity>>,
    private val notes: State<List<NoteEntity>>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp)
        ) {
            Column {
                // The switch keeps no local state: checked comes from isDarkMode, so a toggle
                // shows only after setDarkMode's change reaches that state.
                SettingItem(
                    icon = Icons.Outlined.DarkMode,
                    title = "Mode Malam",
                    subtitle = if (isDarkMode.value) "Aktif" else "Nonaktif",
                    trailing = {
                        Switch(
                            checked = isDarkMode.value,
                            onCheckedChange = { viewModel.setDarkMode(it) }
                        )
                    }
                )
                // Dividers are inset 16 dp on each side, so they stop short of the card's edges.
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
                // The subtitle counts the current bookmark list: three bookmarks give "3 materi",
                // and an empty list gives "0 materi", with no singular form.
                SettingItem(
                    icon = Icons.Outlined.Bookmark,
                    title = "Bookmark",
                    subtitle = "${bookmarks.value.size} materi",
                    onClick = onBookmarksClick
                )
                HorizontalDivider(modifier = Modifier.padding(horizontal = 16.dp))
                // Follows the same pattern as the bookmark row but counts notes, so five notes
                // read "5 catatan".
                SettingItem(
                    icon = Icons.Outlined.Note,
                    title = "Catatan Pribadi",
                    subtitle = "${notes.value.size} catatan",
                    onClick = onNotesClick
                )
            }
        }
    }
}
