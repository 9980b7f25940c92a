/*
 * Course level record holding its lessons, display text and an optional requiredLevel string.
 */
package com.welnomex.app.data.model

data class Level(
    val id: String,
    val type: LevelType,
    val title: String,
    val titleAr: String,
    val description: String,
    val icon: String,
    val lessons: List<Lesson>,
    val requiredLevel: String? = null
)
