/*
 * Runs the app under Robolectric on a 411 by 891 dp screen and checks Home's counts, the bottom
 * bar's four screens, the lock on the second level, Progress's badges and Profile's dark-mode
 * switch. Each test starts on Home once AppUiTest's @Before wait has seen "materi selesai". It
 * then either taps through the UI or writes quiz results and bookmarks straight through
 * app.repository, and waits for the screens to show them. Dark mode is checked by its text, and
 * also by a pixel read from a drawn copy of the window.
 */
package com.welnomex.app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Home, the bottom bar's screens, the level lock, Progress's badges and Profile's dark mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeAndTabsTest : AppUiTest() {

    @Test
    fun startsOnHomeAndTheBottomBarReachesEachScreen() {
        // No wait is needed here, since the @Before step already waited for the Home counter to
        // appear.
        rule.onNodeWithText("0 dari 29 materi selesai").assertExists()
        tab("Materi").performClick()
        waitFor("Cari materi...")
        tab("Progres").performClick()
        waitFor("Progres Belajar")
        tab("Profil").performClick()
        waitFor("Pelajar Nahwu")
        tab("Beranda").performClick()
        waitFor("0 dari 29 materi selesai")
    }

    @Test
    fun nextLevelOpensOnlyOnceEveryLessonOfItsRequiredLevelIsCompleted() {
        val pemula = levels[0].lessons
        rule.onNodeWithText("Pemula").assertIsEnabled()
        rule.onNodeWithText("Menengah").assertIsNotEnabled()
        // A 4 of 4 result is saved for every first-level lesson but the last, giving 5 of 29. The
        // second level must still stay disabled while one lesson is left.
        runBlocking { pemula.dropLast(1).forEach { app.repository.saveQuizResult(it.id, it.levelId, 4, 4) } }
        waitFor("5 dari 29 materi selesai")
        rule.onNodeWithText("Menengah").assertIsNotEnabled()
        runBlocking { pemula.last().let { app.repository.saveQuizResult(it.id, it.levelId, 4, 4) } }
        waitFor("6 dari 29 materi selesai")
        // Saving the last lesson reaches 6 of 29 and unlocks the next level, whose lesson list
        // then opens.
        rule.onNodeWithText("Menengah").assertIsEnabled().performClick()
        waitFor(levels[1].lessons[0].title)

        tab("Progres").performClick()
        // 6 of 29 is 20.69%, so Progress is expected to show 20%, cut down rather than rounded.
        waitFor("20%")
        scrollTo("Mubtadi'")
        // Badges are matched through a sibling's text: the first level's badge reads "Diperoleh"
        // and the second level's "Belum diperoleh".
        rule.onNode(hasText("Diperoleh") and hasAnySibling(hasText("Mubtadi'"))).assertExists()
        rule.onNode(hasText("Belum diperoleh") and hasAnySibling(hasText("Mutawassith"))).assertExists()
    }

    @Test
    fun openingALessonRecordsItAndHomeResumesIt() {
        openLesson(p1)
        rule.onNodeWithText("1. ${p1.sections[0].title}").assertExists()
        scrollTo(p1.examples[0].translation).assertExists()
        back()
        tab("Beranda").performClick()
        // Opening the lesson alone is enough to give a one-day streak and a resume entry on Home.
        waitFor("1 hari beruntun")
        scrollTo("Lanjutkan Belajar")
        scrollTo(p1.title).performClick()
        waitFor("1. ${p1.sections[0].title}")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun profileShowsTheCountsAndItsSwitchTurnsTheAppDarkAndBack() {
        runBlocking {
            // Completing both levels' lessons makes Profile report the level as Menengah. The
            // single bookmark shows as "1 materi", and no notes gives "0 catatan".
            levels[0].lessons.forEach { app.repository.saveQuizResult(it.id, it.levelId, 4, 4) }
            levels[1].lessons.forEach { app.repository.saveQuizResult(it.id, it.levelId, 4, 4) }
            app.repository.addBookmark(p1.id, p1.levelId, p1.title)
        }
        tab("Profil").performClick()
        waitFor("Level: Menengah")
        waitFor("1 materi")
        rule.onNodeWithText("0 catatan").assertExists()
        assertTrue(isLight(bottomBarPixel()))

        // onNode demands exactly one match, so the dark-mode switch must be the only toggleable
        // node on Profile.
        rule.onNode(isToggleable()).performClick()
        waitFor("Aktif")
        assertTrue(viewModel.isDarkMode.value)
        assertFalse(isLight(bottomBarPixel()))

        rule.onNode(isToggleable()).performClick()
        waitFor("Nonaktif")
        assertTrue(isLight(bottomBarPixel()))
    }

    private fun bottomBarPixel(): Int {
        rule.waitForIdle()
        // Draws the whole decor view into a bitmap and samples the pixel 4 px in from the
        // bottom-left corner, which falls inside the bottom bar.
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(4, view.height - 4)
    }

    /**
     * A pixel counts as light when its channels sum above 384, an average above 128. White gives
     * 765 and is light; (30, 30, 30) gives 90 and is dark.
     */
    private fun isLight(pixel: Int) = Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) > 3 * 128
}
