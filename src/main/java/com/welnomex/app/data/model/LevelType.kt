/*
 * Four difficulty tiers, each with a display label and order 0 to 3.
 */
package com.welnomex.app.data.model

enum class LevelType(val label: String, val order: Int) {
    PEMULA("Pemula", 0),
    MENENGAH("Menengah", 1),
    LANJUTAN("Lanjutan", 2),
    MAHIR("Mahir", 3)
}
