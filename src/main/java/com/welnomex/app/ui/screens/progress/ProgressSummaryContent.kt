/*
 * Renders the overall completion block: a bold heading, the completed share as a large
 * whole-number percentage, a progress bar showing the same share as a fraction, and a count of
 * completed over total lessons. Both share calculations return zero when totalLessons is zero, so
 * an empty course shows 0% and an empty bar instead of dividing by zero.
 */
package com.welnomex.app.ui.screens.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.ProgressSummaryContent(totalLessons: Int, completedCount: Int) {
    Column(modifier = Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text("Progress Keseluruhan", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.height(16.dp))
        // Integer math truncates here: 2 of 3 gives 200 / 3 = 66%, while the bar below shows
        // 0.667.
        Text("${if (totalLessons > 0) completedCount * 100 / totalLessons else 0}%", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.displayLarge)
        Spacer(modifier = Modifier.height(8.dp))
        // Remembered for each pair of inputs; the bar receives a lambda, so it reads the fraction
        // when it draws.
        val progress = remember(totalLessons, completedCount) {
            { if (totalLessons > 0) completedCount.toFloat() / totalLessons else 0f }
        }
        LinearProgressIndicator(progress = progress, modifier = Modifier.fillMaxWidth().height(10.dp).padding(horizontal = 24.dp), color = MaterialTheme.colorScheme.primary, trackColor = MaterialTheme.colorScheme.surfaceVariant)
        Spacer(modifier = Modifier.height(8.dp))
        Text("$completedCount dari $totalLessons materi selesai", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    }
}
