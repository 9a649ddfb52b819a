/*
 * Routes card-registration app actions to two APIs from ActionsRegistry: finishing the flow
 * returns to the main bottom-nav tab, and bottom sheets go to the card delivery API.
 */
package app.bridge3

import ru.telvoro.belbevik.AppActions
import ru.telvoro.belbevik.domain.entity.TextWidgetEntity
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.openproduct.MapEntryPoint
import ru.telvoro.carddeliveryv2.domain.entity.TextWidgetEntity as DomainTextWidgetEntity

class CardRegistrationActionsImpl : AppActions {

    override fun finishFlow() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }

    override fun showBottomSheet(
        isFullScreen: Boolean,
        isSuccess: Boolean,
        isOnline: Boolean,
        confirmClickCallback: (Boolean) -> Unit,
        widgets: List<TextWidgetEntity>?,
        footerLinkClickCallback: () -> Unit,
    ) {
        // Every sheet opened here is tagged with the CARD_ORDER entry point, and the callbacks
        // pass through unchanged.
        ActionsRegistry.getCardDeliveryApi().showBottomSheet(
            isFullScreen = isFullScreen,
            isSuccess = isSuccess,
            isOnline = isOnline,
            onConfirm = confirmClickCallback,
            entryPoint = MapEntryPoint.CARD_ORDER,
            widgets = widgets?.map {
                // Converts each widget to the delivery module's type, and Link keeps only its
                // text; a null list stays null and an empty list maps to empty.
                when (it) {
                    is TextWidgetEntity.Text -> DomainTextWidgetEntity.Text(it.text)
                    is TextWidgetEntity.Link -> DomainTextWidgetEntity.Link(it.text)
                }
            },
            onLinkClick = footerLinkClickCallback,
        )
    }
}
