package com.welnomex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollToNode
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a user runs it here, under Robolectric: opens MainActivity, waits for Home,
 * prints the texts on screen and writes the window to target/home.png. Not part of the test
 * suite; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitUntil(20_000) {
            rule.onAllNodesWithText("materi selesai", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
        rule.waitForIdle()
        val texts = LinkedHashMap<String, String>()
        collectTexts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode(), texts)
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val png = File("target/home.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The last level card lies below the fold: scroll Home to it and read the rest.
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToNode(hasText("Mahir"))
        collectTexts(rule.onRoot(useUnmergedTree = true).fetchSemanticsNode(), texts)
        texts.values.forEach { println(it) }
        println("Screenshot: ${png.absolutePath}")
    }

    /** Keyed by node, so a text read again after scrolling is printed once. */
    private fun collectTexts(node: SemanticsNode, texts: MutableMap<String, String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEachIndexed { i, text -> texts["${node.id}t$i"] = text.text }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEachIndexed { i, text -> texts["${node.id}d$i"] = "[$text]" }
        node.children.forEach { collectTexts(it, texts) }
    }
}
