/*
 * Adapts a BottomSheetButton to a view click callback that runs its onClick.
 */
package app.ubs.adapter

import android.view.View
import ru.telvoro.rcapitalcommon.presentation.ui.ubs.BottomSheetButton

internal class UbsButtonClickListener(
    private val item: BottomSheetButton,
) : (View) -> Unit {
    override fun invoke(view: View) {
        item.onClick()
    }
}
