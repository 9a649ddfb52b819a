package screens

import androidx.fragment.app.g0_2
import kotlin.jvm.internal.Lambda

/**
 * Shared stateless no-op for callbacks that take one g0_2 value.
 */
object EmptyFragmentAction :
    Lambda<Unit>(1),
    (g0_2) -> Unit {
    // Ignores the value it is given.
    override operator fun invoke(value: g0_2) {
    }
}
