/*
 * Maps a list index to the key computed for the item there.
 */
package com.welnomex.app.ui.screens.progress

internal class ItemKeyLookup(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
