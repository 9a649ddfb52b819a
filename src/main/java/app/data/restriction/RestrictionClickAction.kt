/*
 * Click listener that reads the view's restriction at click time and passes it to the callback; a
 * null restriction makes the click do nothing.
 */
package app.data.restriction

import android.view.View
import ru.telvoro.dalrarel.presentation.ui.customview.RestrictionView
import ru.telvoro.elrarix.domain.entity.RestrictionInfo

class RestrictionClickAction(
    private val callback: (RestrictionInfo) -> Unit,
    private val restrictionView: RestrictionView
) : (View) -> Unit {

    override fun invoke(view: View) {
        restrictionView.restriction?.let(callback)
    }
}
