package com.welnomex.app

import android.app.Application
import androidx.room.Room
import com.welnomex.app.data.database.AppDatabase
import com.welnomex.app.data.repository.NahwuRepository

/**
 * Holds the one database and repository for the whole app. Both are built on first use.
 */
class NahwuApp : Application() {

    private val database: AppDatabase by lazy {
        Room.databaseBuilder(this, AppDatabase::class.java, "nahwu.db").build()
    }

    val repository: NahwuRepository by lazy { NahwuRepository(database) }
}
