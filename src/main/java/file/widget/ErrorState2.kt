/*
 * Error state of a file tile; two instances are equal when their retryable flags match, and the
 * hash follows the same flag.
 */
package file.widget

import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState

class ErrorState2 (
    val retryable: Boolean
) : ViennaFileState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ErrorState2
        return retryable == other.retryable
    }

    override fun hashCode(): Int = retryable.hashCode()
}
