package com.welnomex.app.ui.screens.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welnomex.app.data.model.Level
import com.welnomex.app.viewmodel.MainViewModel

/**
 * Card for one level: its title, "$done/${level.lessons.size}" completed lessons and a progress
 * bar. The count is 0 until the level's completion flow first emits.
 */
@Composable
fun ProgressLevelItem(level: Level, viewModel: MainViewModel) {
    // The flow is remembered per level, so recomposition does not restart its collection.
    val completedFlow = remember(level.id) { viewModel.getCompletedCountByLevel(level.id) }
    val done by completedFlow.collectAsState(initial = 0)
    val total = level.lessons.size
    // A level with no lessons shows an empty bar instead of dividing by zero.
    val progress = if (total > 0) done.toFloat() / total else 0f

    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                // The icon is drawn as text, like QuickActionCard does.
                Text(level.icon, fontSize = 22.sp)
                Spacer(modifier = Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Text(level.title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                    Text(level.titleAr, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.primary)
                }
                Text(
                    "$done/$total",
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth().height(8.dp).clip(RoundedCornerShape(4.dp)),
                color = MaterialTheme.colorScheme.primary,
                trackColor = MaterialTheme.colorScheme.surfaceVariant
            )
        }
    }
}
