/*
 * Plain holder for a badge's display text, icon and requirement text.
 */
package com.welnomex.app.data.model

data class Badge(
    val id: String,
    val title: String,
    val description: String,
    val icon: String,
    val requirement: String
)
