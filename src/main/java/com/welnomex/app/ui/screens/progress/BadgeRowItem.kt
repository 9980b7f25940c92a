/*
 * Shows every badge from the view model in a horizontal lazy row inside a lazy list item. Each
 * badge is marked earned from the view model's level data, the observed progress list and the
 * current streak.
 */
package com.welnomex.app.ui.screens.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import com.welnomex.app.data.database.entity.UserProgressEntity
import com.welnomex.app.ui.components.BadgeItem
import com.welnomex.app.viewmodel.MainViewModel

internal class BadgeRowItem(
    private val viewModel: MainViewModel,
    private val allProgress: State<List<UserProgressEntity>>,
    private val currentStreak: State<Int>
) {
    /**
     * As an extension on LazyItemScope, this runs only as a lazy list item's content. Reading the
     * State values here ties the row to progress and streak changes.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // An unknown requirement or a missing level counts as not earned. The streak check is
            // inclusive, so a streak of exactly 7 earns streak_7.
            items(viewModel.badges) { badge ->
                // A level badge is earned once every lesson of that level has a completed progress entry
                val isEarned = when (badge.requirement) {
                    "complete_pemula" -> viewModel.getLevelById("pemula")?.lessons?.all { lesson ->
                        allProgress.value.any { it.lessonId == lesson.id && it.completed }
                    } ?: false
                    "complete_menengah" -> viewModel.getLevelById("menengah")?.lessons?.all { lesson ->
                        allProgress.value.any { it.lessonId == lesson.id && it.completed }
                    } ?: false
                    "streak_7" -> currentStreak.value >= 7
                    else -> false
                }
                BadgeItem(badge, isEarned)
            }
        }
    }
}
