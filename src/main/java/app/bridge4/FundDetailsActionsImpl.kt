/*
 * Builds a fund details fragment for a fund id by asking the component kept in ServiceLocator2's
 * fundDetails holder.
 */
package app.bridge4

import androidx.fragment.app.g0_2
import app.bridge3.ServiceLocator2
import ru.telvoro.torravan.ZalnoZoActions

class FundDetailsActionsImpl : ZalnoZoActions {
    override fun createFundDetailsFragment(fundId: String): g0_2 {
        return ServiceLocator2.fundDetails.holder.getComponent().component.createFundDetailsFragment(fundId)
    }
}
