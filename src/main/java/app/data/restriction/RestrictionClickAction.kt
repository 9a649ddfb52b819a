package app.data.restriction

import android.view.View
import ru.telvoro.dalrarel.presentation.ui.customview.RestrictionView

class RestrictionClickAction(
    private val callback: (RestrictionView.RestrictionState) -> Unit,
    private val restrictionView: RestrictionView
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Reads the view's current restriction at click time, not when constructed.
        callback.invoke(restrictionView.restriction)
    }
}
