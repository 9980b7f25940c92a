/*
 * Content-type function that ignores its item and always returns null.
 */
package com.welnomex.app.ui.screens.progress

internal object NullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
