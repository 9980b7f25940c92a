package com.welnomex.app.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A personal note on a lesson. Room assigns the id on insert; both times start at the clock time.
 */
@Entity(tableName = "notes")
data class NoteEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val lessonId: String,
    val content: String,
    val createdAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = System.currentTimeMillis()
)
