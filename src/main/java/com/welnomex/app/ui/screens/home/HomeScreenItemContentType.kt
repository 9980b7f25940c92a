/*
 * Adapts a per-item content-type function into a lookup by index over a fixed item list.
 */
package com.welnomex.app.ui.screens.home

class HomeScreenItemContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
                    return contentType.invoke(items[index])
                }
}
