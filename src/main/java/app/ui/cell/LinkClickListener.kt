/*
 * Wraps a plain Kotlin function as a Compose LinkInteractionListener and forwards every click to
 * it. Equality and hash code come from the wrapped function, so listeners built around the same
 * function instance compare equal.
 */
package app.ui.cell

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class LinkClickListener(
    private val function: (LinkAnnotation) -> Unit
) : LinkInteractionListener, FunctionAdapter {
    override fun onClick(link: LinkAnnotation) {
        function(link)
    }

    override fun equals(other: Any?): Boolean {
        // A listener that is not also a FunctionAdapter is never equal to this one, even if it
        // would handle clicks the same way.
        if (other !is LinkInteractionListener || other !is FunctionAdapter) {
            return false
        }
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
