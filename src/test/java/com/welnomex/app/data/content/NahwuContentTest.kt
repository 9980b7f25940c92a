/*
 * Checks the static course data from NahwuContent directly, with no database involved. The tests
 * pin the level and lesson ids and the level prerequisite chain, and walk every level, lesson and
 * question to check cross-references and uniqueness.
 */
package com.welnomex.app.data.content

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Checks the course layout and the id, order and answer rules that tie NahwuContent together. */
class NahwuContentTest {

    /**
     * The level list is read once per test instance and shared by the tests that need it.
     */
    private val levels = NahwuContent.getAllLevels()

    @Test
    fun levelsFollowTheCourseOrder() {
        assertEquals(listOf("pemula", "menengah", "lanjutan", "mahir"), levels.map { it.id })
        assertNull(levels[0].requiredLevel)
        assertEquals(listOf("pemula", "menengah", "lanjutan"), levels.drop(1).map { it.requiredLevel })
        // The expected ids are built from a prefix and a count: "p" with 6 gives p1 through p6,
        // and "mh" with 5 gives mh1 through mh5.
        val expected = mapOf("p" to 6, "m" to 9, "l" to 9, "mh" to 5).map { (prefix, count) ->
            (1..count).map { "$prefix$it" }
        }
        assertEquals(expected, levels.map { level -> level.lessons.map { it.id } })
    }

    @Test
    fun badgesAreB1ToB8() {
        assertEquals((1..8).map { "b$it" }, NahwuContent.getAllBadges().map { it.id })
    }

    @Test
    fun contentKeepsItsOwnRules() {
        val ids = mutableListOf<String>()
        for (level in levels) {
            ids += level.id
            level.lessons.forEachIndexed { index, lesson ->
                ids += lesson.id
                // The lesson id is passed as the assertion message, so a failure names the
                // offending lesson.
                assertEquals(lesson.id, level.id, lesson.levelId)
                assertEquals(lesson.id, index + 1, lesson.order)
                for (question in lesson.quizQuestions) {
                    ids += question.id
                    assertEquals(question.id, lesson.id, question.lessonId)
                    // correctAnswer must be a valid index into options. With four options, only 0
                    // through 3 pass.
                    assertTrue(question.id, question.correctAnswer in question.options.indices)
                }
            }
        }
        // Every level, lesson and question id is collected into one list, so an id repeated across
        // kinds also fails this check.
        assertEquals(ids.size, ids.toSet().size)
    }
}
