/*
 * Renders the profile summary as a full-width card with a transparent container and 24 dp corners,
 * handing the view model and the three integer states to ProfileCardContent.
 */
package com.welnomex.app.ui.screens.profile

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welnomex.app.viewmodel.MainViewModel

/**
 * Captures the view model and state holders at construction; invoke only forwards them and adds no
 * logic of its own.
 */
class ProfileCardItem(
    private val viewModel: MainViewModel,
    private val completedCount: State<Int>,
    private val currentStreak: State<Int>,
    private val totalStudyDays: State<Int>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {
            // The State holders themselves are passed rather than their values, so none of them is
            // read here and reading happens inside ProfileCardContent.
            ProfileCardContent(
                viewModel = viewModel,
                completedCount = completedCount,
                currentStreak = currentStreak,
                totalStudyDays = totalStudyDays
            )
        }
    }
}
