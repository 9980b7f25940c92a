package com.welnomex.app.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.welnomex.app.data.database.dao.BookmarkDao
import com.welnomex.app.data.database.dao.NoteDao
import com.welnomex.app.data.database.dao.ProgressDao
import com.welnomex.app.data.database.dao.QuizDao
import com.welnomex.app.data.database.dao.StudyStreakDao
import com.welnomex.app.data.database.entity.BookmarkEntity
import com.welnomex.app.data.database.entity.NoteEntity
import com.welnomex.app.data.database.entity.QuizResultEntity
import com.welnomex.app.data.database.entity.StudyStreakEntity
import com.welnomex.app.data.database.entity.UserProgressEntity

/**
 * The app's single Room database. NahwuApp builds the one instance.
 */
@Database(
    entities = [
        UserProgressEntity::class,
        BookmarkEntity::class,
        NoteEntity::class,
        QuizResultEntity::class,
        StudyStreakEntity::class
    ],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun progressDao(): ProgressDao
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun noteDao(): NoteDao
    abstract fun quizDao(): QuizDao
    abstract fun studyStreakDao(): StudyStreakDao
}
