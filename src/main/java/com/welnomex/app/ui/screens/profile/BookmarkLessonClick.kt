/*
 * A no-argument action that, when invoked, passes the stored bookmark's lesson id to the lesson
 * callback.
 */
package com.welnomex.app.ui.screens.profile

import com.welnomex.app.data.database.entity.BookmarkEntity

class BookmarkLessonClick(
    private val onLessonClick: (String) -> Unit,
    private val bookmark: BookmarkEntity
) : () -> Unit {
    override fun invoke() {
        onLessonClick(bookmark.lessonId)
    }
}
