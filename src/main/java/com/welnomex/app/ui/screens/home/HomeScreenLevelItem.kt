package com.welnomex.app.ui.screens.home

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welnomex.app.data.database.entity.UserProgressEntity
import com.welnomex.app.data.model.Level
import com.welnomex.app.data.model.LevelType
import com.welnomex.app.ui.components.LevelCard
import com.welnomex.app.viewmodel.MainViewModel

/**
 * Individual level item. Each LevelCard shows:
 * - Completion progress count (reactive via collectAsState)
 * - Locked state: level is locked if it's not PEMULA AND its required level isn't 100% complete
 * Data flow: collectAsState() on getCompletedCountByLevel(levelId) → emits new Int when lesson
 * completion changes → recompose.
 */
class HomeScreenLevelItem(
    private val levels: List<Level>,
    private val viewModel: MainViewModel,
    private val allProgress: State<List<UserProgressEntity>>,
    private val onLevelClick: (String) -> Unit
) {
    @Composable
            fun invoke(
                scope: LazyItemScope,
                index: Int
            ) {
                val level = levels[index]
                // Reactive completion count — updates whenever user completes a lesson in this level
                val completedInLevel by viewModel.getCompletedCountByLevel(level.id)
                    .collectAsState(initial = 0)

                // Level lock logic:
                // PEMULA is always unlocked.
                // Any other level is locked until the level it depends on is 100% complete;
                // without a resolvable required level it stays unlocked.
                val isLocked = when {
                    // Checked first, so a PEMULA level stays unlocked even if it has a
                    // requiredLevel.
                    level.type == LevelType.PEMULA -> false
                    level.requiredLevel != null -> {
                        val requiredLevelData = viewModel.getLevelById(level.requiredLevel)
                        if (requiredLevelData != null) {
                            // Reads the shared allProgress snapshot, not the per-level flow, and
                            // counts completed entries whose lessonId belongs to the required
                            // level. Example: 4 completed of 5 lessons gives 4 < 5, locked. A
                            // required level with no lessons gives 0 < 0, unlocked.
                            val completedCount = allProgress.value.count {
                                it.completed && requiredLevelData.lessons.any { l -> l.id == it.lessonId }
                            }
                            completedCount < requiredLevelData.lessons.size
                        } else false
                    }
                    else -> false
                }

                // completedInLevel is 0 until the flow emits, so the count starts at 0 out of
                // level.lessons.size.
                LevelCard(
                    level = level,
                    completedCount = completedInLevel,
                    totalCount = level.lessons.size,
                    isLocked = isLocked,
                    onClick = { onLevelClick(level.id) },
                    modifier = Modifier.padding(horizontal = 24.dp, vertical = 6.dp)
                )
            }
}
