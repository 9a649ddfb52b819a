/*
 * Click callback for MilaRelDelegate views; seq 0 and any other value both call the owner's
 * termsSelectCallback.
 */
package app.mortgage.cells

import android.view.View

internal class ClickActionListener(
    private val owner: MilaRelDelegate,
    private val seq: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (seq) {
            0 -> owner.termsSelectCallback.invoke();
            else -> owner.termsSelectCallback.invoke();
        }
    }
}
