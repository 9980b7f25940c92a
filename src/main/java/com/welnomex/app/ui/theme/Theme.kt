/*
 * Holds a light and a dark colour scheme and wraps content in MaterialTheme with whichever one the
 * caller's flag selects.
 */
package com.welnomex.app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Only the primary and secondary roles and their on/container variants are set. Every other role
 * keeps the library default.
 */
private val LightColors = lightColorScheme(
    primary = Color(0xFF1B6B4A),
    onPrimary = Color.White,
    primaryContainer = Color(0xFFA6F2C9),
    onPrimaryContainer = Color(0xFF002113),
    secondary = Color(0xFF9A6B00),
    onSecondary = Color.White,
    secondaryContainer = Color(0xFFFFDEA6),
    onSecondaryContainer = Color(0xFF301F00)
)

/**
 * The dark scheme overrides the same eight roles as the light one.
 */
private val DarkColors = darkColorScheme(
    primary = Color(0xFF8AD5AE),
    onPrimary = Color(0xFF003822),
    primaryContainer = Color(0xFF005234),
    onPrimaryContainer = Color(0xFFA6F2C9),
    secondary = Color(0xFFF5BD48),
    onSecondary = Color(0xFF503600),
    secondaryContainer = Color(0xFF734F00),
    onSecondaryContainer = Color(0xFFFFDEA6)
)

/**
 * The app's Material 3 theme: green for learning, amber as its accent, light or dark as the
 * profile's dark mode switch sets it.
 */
@Composable
fun NahwuTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // The scheme depends only on the darkTheme argument. The system setting is never read here.
    MaterialTheme(colorScheme = if (darkTheme) DarkColors else LightColors, content = content)
}
