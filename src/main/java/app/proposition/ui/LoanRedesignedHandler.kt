/*
 * Kind 0 treats the argument as a clicked View and fires the fragment's click event. Any other
 * kind casts the argument to Boolean and pushes it to switchStateSubject.
 */
package app.proposition.ui

import android.view.View
import kotlin.text.g_2
import ru.telvoro.tellarex.presentation.ui.fragment.VelleLinRedesignedFragment

class LoanRedesignedHandler(
    private val fragment: VelleLinRedesignedFragment,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val view = value as View
                g_2.D(fragment.clickEvent)
            }
            else -> {
                value as Boolean

                fragment.switchStateSubject.onNext(value)
            }
        }
    }
}
