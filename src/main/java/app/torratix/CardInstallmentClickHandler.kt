/*
 * Handles a click on a card installment view. It records a close event through the owner's
 * analytics handler, then asks the owner's router to open the card sheet for this card with a
 * profile built from profileId and months.
 */
package app.torratix

import android.view.View
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.qualetra.domain.entity.ProfileEntity
import ru.telvoro.qualetra.infrastructure.AmplitudeAnalyticsEventHandler
import ru.telvoro.qualetra.presentation.navigation.Router

class CardInstallmentClickHandler(
    val owner: QualeTraApiImpl,
    val card: Card,
    val profileId: Long,
    val months: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The analytics handler and the router are looked up from the owner on every click and
        // nothing is cached here, so the owner's references must still resolve when the click
        // happens.
        val analytics = (owner.amplitudeAnalyticsEventHandler.invoke()
                as AmplitudeAnalyticsEventHandler)
        analytics.trackClose()

        val routerInstance = (owner.router.invoke() as Router)

        val profileEntity = ProfileEntity(
            profileId,
            months
        )

        // The "default" tag separates this click path from QualeTraApiImpl.bindCard, which opens
        // the same sheet with "inst_details".
        routerInstance.openToCardSheet(
            card,
            profileEntity,
            "default"
        )
    }
}
