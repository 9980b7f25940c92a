/*
 * Pairs a navigation destination with its label and the icons for its selected and unselected
 * states.
 */
package com.welnomex.app.ui.navigation

import androidx.compose.ui.graphics.vector.ImageVector

data class BottomNavItem(
    val screen: Screen,
    val label: String,
    val selectedIcon: ImageVector,
    val unselectedIcon: ImageVector,
)
