/*
 * Defines each navigation destination as a singleton holding its route pattern, with helpers that
 * fill in route arguments for destinations that take them.
 */
package com.welnomex.app.ui.navigation

sealed class Screen(val route: String) {
    data object Splash : Screen("splash")
    data object Home : Screen("home")
    data object Materi : Screen("materi?levelId={levelId}") {
        /**
         * A null levelId returns bare "materi", leaving out the optional query; "L1" gives
         * "materi?levelId=L1".
         */
        fun createRoute(levelId: String? = null) =
            if (levelId != null) "materi?levelId=$levelId" else "materi"
    }
    data object LessonDetail : Screen("lesson/{lessonId}") {
        fun createRoute(lessonId: String) = "lesson/$lessonId"
    }
    data object Quiz : Screen("quiz/{lessonId}") {
        fun createRoute(lessonId: String) = "quiz/$lessonId"
    }
    data object Progress : Screen("progress")
    data object Profile : Screen("profile")
    data object Bookmarks : Screen("bookmarks")
    data object Notes : Screen("notes")
}
