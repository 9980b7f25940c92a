/*
 * Draws the body of the profile card from three State<Int> holders passed in by the caller plus
 * allProgress, which it collects itself. The level label comes from getCurrentLevelType and is
 * cached per allProgress value. The stats read .value inside this composable, so changes to them
 * recompose this content and not the caller. Because it is declared on ColumnScope, it can only be
 * called from within a Column's content.
 */
package com.welnomex.app.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welnomex.app.viewmodel.MainViewModel

/**
 * Body of the profile card, on its own primary-coloured background: avatar, "Pelajar Nahwu",
 * "Level: <label>" and three stats (materi selesai, hari streak, hari belajar). Each State is read
 * here, so a change recomposes only this content.
 */
@Composable
fun ColumnScope.ProfileCardContent(
    viewModel: MainViewModel,
    completedCount: State<Int>,
    currentStreak: State<Int>,
    totalStudyDays: State<Int>
) {
    // getCurrentLevelType reads allProgress.value; collecting it here keeps that flow subscribed
    // and recomputes the label whenever progress changes.
    val allProgress by viewModel.allProgress.collectAsState()
    // remember keyed on allProgress recomputes the label only when a new allProgress value arrives
    // (compared with equals). Other recompositions reuse the cached label.
    val levelLabel = remember(allProgress) { viewModel.getCurrentLevelType().label }

    // background comes before padding in the modifier chain, so the 24.dp inset is filled with the
    // primary colour too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primary)
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clip is applied before background, so the 20%-alpha fill is drawn as an 80.dp circle
        // rather than a square.
        Box(
            modifier = Modifier
                .size(80.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center
        ) {
            Text("🧑‍🎓", fontSize = 40.sp)
        }
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            "Pelajar Nahwu",
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onPrimary
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            "Level: $levelLabel",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.85f)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // SpaceEvenly splits the free width into equal gaps before, between and after the three
        // stats.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Each State's .value is read here rather than in ProfileScreen, which is what keeps
            // each stat update scoped to this content.
            ProfileStat(value = "${completedCount.value}", label = "Materi Selesai")
            ProfileStat(value = "${currentStreak.value}", label = "Hari Streak")
            ProfileStat(value = "${totalStudyDays.value}", label = "Hari Belajar")
        }
    }
}

/**
 * A number over its label, in onPrimary colours.
 */
@Composable
private fun ProfileStat(value: String, label: String) {
    // Both texts are centred in the column, so a short number sits over the middle of a longer
    // label.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            value,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.onPrimary
        )
        Text(
            label,
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.8f)
        )
    }
}
