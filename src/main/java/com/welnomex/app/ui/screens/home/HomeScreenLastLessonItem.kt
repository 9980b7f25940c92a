/*
 * Adds at most one lazy-list item that looks up the lesson behind a stored progress record through
 * the view model, then draws a header and a tinted card for it. The lookup runs inside the item's
 * composable body, so it happens when the item is composed, not when the list is built.
 */
package com.welnomex.app.ui.screens.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welnomex.app.data.database.entity.UserProgressEntity
import com.welnomex.app.ui.components.SectionHeader
import com.welnomex.app.viewmodel.MainViewModel

    /**
     * "Continue Learning" section item. Shows a highlighted card for the lesson
     * the user last worked on (when lastLesson is not null). Clicking the card
     * passes that lesson's id to onLessonClick.
     */
    internal fun LazyListScope.lastLessonItem(
        viewModel: MainViewModel,
        lastLesson: UserProgressEntity?,
        onLessonClick: (String) -> Unit
    ) {
        // Without a last-progress record no item is added, so this section takes no space in the
        // list.
        if (lastLesson != null) {
            item {
                val lesson = viewModel.getLessonById(lastLesson.lessonId)
                // If the record's lessonId does not resolve to a lesson, the item stays in the
                // list but draws nothing.
                if (lesson != null) {
                    Column(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The 24dp top spacer separates this section from whatever comes before it
                        // in the list.
                        Spacer(Modifier.height(24.dp))
                        SectionHeader(title = "Lanjutkan Belajar")
                        Spacer(Modifier.height(8.dp))
                        // The card fills the width left by the 24dp side padding and is tinted
                        // with the primary container colour at 30% alpha.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onLessonClick(lesson.id) },
                            shape = RoundedCornerShape(16.dp),
                            colors = CardDefaults.cardColors(
                                containerColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.3f)
                            )
                        ) {
                            // Only the card's inner content comes from LessonCardContent; the
                            // click handling and tint are set here.
                            LessonCardContent(lesson = lesson)
                        }
                    }
                }
            }
        }
    }
