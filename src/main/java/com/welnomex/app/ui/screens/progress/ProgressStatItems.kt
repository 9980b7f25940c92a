package com.welnomex.app.ui.screens.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Card with the current streak ("$currentStreak hari", label "Streak") and the number of study days
 * ("$totalStudyDays hari", label "Hari Belajar").
 */
@Composable
fun ProgressStreakItem(currentStreak: Int, totalStudyDays: Int) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            StatCell(icon = "🔥", value = "$currentStreak hari", label = "Streak")
            StatCell(icon = "📅", value = "$totalStudyDays hari", label = "Hari Belajar")
        }
    }
}

/**
 * Card with the number of quizzes taken (label "Quiz Diikuti") and the average score as a whole
 * percentage (label "Rata-rata Skor"); the fraction is dropped, so 85.7 shows "85%".
 */
@Composable
fun ProgressQuizItem(totalQuizzesTaken: Int, averageScore: Float) {
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(20.dp)) {
        Row(modifier = Modifier.fillMaxWidth().padding(20.dp)) {
            StatCell(icon = "📝", value = "$totalQuizzesTaken", label = "Quiz Diikuti")
            StatCell(icon = "🎯", value = "${averageScore.toInt()}%", label = "Rata-rata Skor")
        }
    }
}

/**
 * One half of a stat card: emoji icon, value and label, centred.
 */
@Composable
private fun RowScope.StatCell(icon: String, value: String, label: String) {
    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
        // The icon is drawn as text, like QuickActionCard does.
        Text(icon, fontSize = 24.sp)
        Text(
            value,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary
        )
        Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}
