/*
 * Binds one level to a click callback as a function with no arguments that passes on the level's
 * id.
 */
package com.welnomex.app.ui.screens.home

import com.welnomex.app.data.model.Level

private class HomeScreenLevelClick(
    private val onLevelClick: (String) -> Unit,
    private val level: Level
) : () -> Unit {
    override fun invoke() {
            onLevelClick(level.id)
        }
}
