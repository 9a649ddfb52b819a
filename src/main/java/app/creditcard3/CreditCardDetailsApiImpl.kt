/*
 * Implements CreditCardDetailsApi by passing the card id, account id and entry point unchanged to
 * the router's openDetails call.
 */
package app.creditcard3

import ru.telvoro.creditcarddetails.CreditCardDetailsApi
import ru.telvoro.creditcarddetails.presentation.navigation.Router

internal class CreditCardDetailsApiImpl(private val router: Router) : CreditCardDetailsApi{
    override fun openCardAction(cardId: Long, accountId: Long, entryPoint: String) {
        router.openDetails(cardId, accountId, entryPoint)
    }
}
