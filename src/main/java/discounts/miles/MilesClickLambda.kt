/*
 * Handles view clicks for the miles fragment: kind 0 sends the card-details click, and any other
 * kind sends URL content built from the fragment's trip URL string resource.
 */
package discounts.miles

import android.view.View
import cashback.events.OnCardDetailsClick
import cashback.events.UrlContent
import melrinex.ui.StringIds
import ru.telvoro.melrinex.presentation.ui.fragment.MilesFragment

class MilesClickLambda(val fragment: MilesFragment, val kind: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> fragment.viewModel.handleEvent(OnCardDetailsClick)
            else -> fragment.viewModel.handleEvent(UrlContent(fragment.getString(StringIds.one_two_trip_url)))
        }
    }
}
