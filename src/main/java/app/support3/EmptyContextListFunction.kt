/*
 * Function that ignores its Context and returns an empty list; EMPTY shares one instance.
 */
package app.support3

import android.content.Context

internal class EmptyContextListFunction : (Context) -> List<Any> {

    override fun invoke(it: Context) = emptyList<Any>()

    companion object {

        val EMPTY = EmptyContextListFunction()
    }
}
