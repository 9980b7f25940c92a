package com.welnomex.app.ui

import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.welnomex.app.MainActivity
import com.welnomex.app.NahwuApp
import com.welnomex.app.data.content.NahwuContent
import com.welnomex.app.data.model.Lesson
import com.welnomex.app.viewmodel.MainViewModel
import java.time.Duration
import org.junit.Before
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Drives the app from MainActivity as a user would: waits past the splash for Home, then taps
 * through it by the texts on screen.
 */
abstract class AppUiTest {
    /**
     * Runs before the activity starts. Lifecycle's AndroidViewModelFactory keeps the first
     * Application it is given in a static field, so from the second test on MainViewModel would
     * get the first test's application and database.
     */
    @get:Rule(order = 0)
    val freshViewModelFactory = object : ExternalResource() {
        override fun before() {
            ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
                .apply { isAccessible = true }.set(null, null)
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    protected val app: NahwuApp get() = ApplicationProvider.getApplicationContext()
    protected val viewModel: MainViewModel get() = ViewModelProvider(rule.activity)[MainViewModel::class.java]
    protected val levels = NahwuContent.getAllLevels()
    protected val p1: Lesson = levels[0].lessons[0]

    @Before
    fun waitForHome() = waitFor("materi selesai", substring = true)

    protected fun waitUntil(condition: () -> Boolean) = rule.waitUntil(10_000, condition)

    protected fun waitFor(text: String, substring: Boolean = false) = waitUntil {
        rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    }

    protected fun tab(label: String): SemanticsNodeInteraction =
        rule.onNode(hasText(label) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    protected fun clickText(text: String) {
        rule.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()
        rule.waitForIdle()
    }

    /** Scrolls the screen's lazy list to the node and returns it. */
    protected fun scrollTo(text: String, substring: Boolean = false): SemanticsNodeInteraction {
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText(text, substring))
        return rule.onNodeWithText(text, substring)
    }

    /** Opens a lesson from Home through its level card and the level's lesson list. */
    protected fun openLesson(lesson: Lesson) {
        scrollTo(levels.first { it.id == lesson.levelId }.title).performClick()
        scrollTo(lesson.title).performClick()
        waitUntil { rule.onAllNodesWithContentDescription("Tambah catatan").fetchSemanticsNodes().isNotEmpty() }
    }

    protected fun back() {
        rule.onNodeWithContentDescription("Kembali").performClick()
        rule.waitForIdle()
    }

    /** Lets MainViewModel's debounced search run on the main looper. */
    protected fun idleMainLooper(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        rule.waitForIdle()
    }
}
