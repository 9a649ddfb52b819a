package app.carddetails7

import valvolio.di.ComponentPropertyReference
import ru.telvoro.carddetailsv2.CardDetailsV2Api
import ru.telvoro.carddetailsv2.presentation.model.Action
import ru.telvoro.carddetailsv2.presentation.navigation.Router

/**
 * Реализация API экрана детальной информации о карте.
 *
 * @property router Провайдер роутера экрана.
 */
class CardDetailsApiImpl(
    private val router: ComponentPropertyReference,
) : CardDetailsV2Api {
    /**
     * The router is invoked on every call; a result that is not a Router throws
     * ClassCastException.
     */
    override fun performAction(
        cardId: Long,
        entryPoint: String,
        action: Action,
    ) {
        (router() as Router).openActionFlow(cardId, entryPoint, action)
    }
}
