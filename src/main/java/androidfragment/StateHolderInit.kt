/*
 * Supplies a new StateHolder built from k_2.o called with null.
 */
package androidfragment

import androidx.compose.runtime.k_2

object StateHolderInit : () -> Any? {
    override fun invoke(): Any? {
        val holder = StateHolder(k_2.o(null))
        return holder
    }
}
