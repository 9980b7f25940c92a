package com.welnomex.app.ui.screens.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.welnomex.app.data.model.Lesson
import com.welnomex.app.viewmodel.MainViewModel

/**
 * Top of the home screen: app title, "$completedCount dari $totalLessons materi selesai",
 * "$streak hari beruntun" and a search button ("Cari") that calls onSearchClick.
 * viewModel is accepted for the caller's convenience and not read here.
 */
@Composable
fun HomeHeader(
    viewModel: MainViewModel,
    onSearchClick: () -> Unit,
    completedCount: Int,
    totalLessons: Int,
    streak: Int
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(bottomStart = 28.dp, bottomEnd = 28.dp))
            .background(MaterialTheme.colorScheme.primary)
            .padding(horizontal = 24.dp, vertical = 24.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    "Assalamu'alaikum 👋",
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.85f)
                )
                Text(
                    "Belajar Nahwu",
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onPrimary
                )
            }
            IconButton(onClick = onSearchClick) {
                Icon(Icons.Filled.Search, contentDescription = "Cari", tint = MaterialTheme.colorScheme.onPrimary)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Stacked rather than side by side, so long counts do not squeeze each other.
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            HeaderChip(icon = "📚", text = "$completedCount dari $totalLessons materi selesai")
            HeaderChip(icon = "🔥", text = "$streak hari beruntun")
        }
    }
}

/**
 * Emoji and text on a translucent pill; the text is its own node so it can be found as is.
 */
@Composable
private fun HeaderChip(icon: String, text: String) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.onPrimary.copy(alpha = 0.15f))
            .padding(horizontal = 10.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(icon, fontSize = 14.sp)
        Spacer(modifier = Modifier.width(6.dp))
        Text(text, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onPrimary)
    }
}

/**
 * Row of three equal QuickActionCards: "Quiz", "Bookmark" and "Progres".
 */
@Composable
fun QuickActions(onQuizClick: () -> Unit, onBookmarksClick: () -> Unit, onProgressClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, top = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        QuickActionCard(icon = "📝", title = "Quiz", modifier = Modifier.weight(1f), onClick = onQuizClick)
        QuickActionCard(icon = "🔖", title = "Bookmark", modifier = Modifier.weight(1f), onClick = onBookmarksClick)
        QuickActionCard(icon = "📊", title = "Progres", modifier = Modifier.weight(1f), onClick = onProgressClick)
    }
}

/**
 * Body of the "Lanjutkan Belajar" card: the lesson's title, Arabic title and a summary cut to two
 * lines.
 */
@Composable
fun LessonCardContent(lesson: Lesson) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(lesson.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text(lesson.titleAr, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            lesson.summary,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
