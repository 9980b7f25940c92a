package com.welnomex.app.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One bookmark per lesson; createdAt takes the clock time when built without that argument.
 */
@Entity(tableName = "bookmarks")
data class BookmarkEntity(
    @PrimaryKey
    val lessonId: String,
    val levelId: String,
    val title: String,
    val createdAt: Long = System.currentTimeMillis()
)
