/*
 * Content-type function that returns no type for any item it is given.
 */
package com.welnomex.app.ui.screens.home

object HomeScreenNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
                    return null
                }
}
