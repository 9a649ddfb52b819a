/*
 * A composable function object whose kind picks the content: kind 0 draws the Vienna theme and
 * hands it a new instance with kind 1 as its body, and any other kind draws the card details tabs
 * from the list and the fragment's view model.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ccdetails.ui

import androidx.compose.runtime.Composer
import app.ui.carddetails.CardDetailsTabs
import app.ui.vienna.ViennaUiUtils
import ru.telvoro.ccdetails.presentation.ui.card.fragment.CreditCardDetailsFragment
import app.cache.state.q_2

class CreditCardDetailsContent(val list: ArrayList<*>, val fragment: CreditCardDetailsFragment, val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Outer content: wraps the tabs in the theme
            0 -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                ViennaUiUtils.Theme(null, null, 0.0f, q_2.d(-1595537993, CreditCardDetailsContent(list, fragment, 1), composer), composer, 3072, 7)
            } else {
                // When shouldExecute returns false, nothing is drawn and the composer skips past
                // this whole group.
                composer.skipToGroupEnd()
            }

            else -> if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                CardDetailsTabs.TabsScreen(list, fragment.viewModel, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
