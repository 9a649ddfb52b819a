/*
 * Works as a one-argument function with two modes picked by direction. Direction 0 returns the
 * ChooseAddressState2 argument with the view model's current suggestions, each set to isSelected
 * false. Any other value launches confirmOtpAction in launchScope with the argument cast to
 * CardNameType and returns Unit.
 */
package app.tortezo.viewmodel

import tortezo.state.ChooseAddressState2
import ru.telvoro.businessmodel.card.CardNameType

internal class CardNameChangeLambda(
    private val viewModel: AddressViewModel,
    private val direction: Int
) : Function1<Any, Any> {
    override fun invoke(cardType: Any): Any {
        return if (direction == 0) {
            val addresses = viewModel.stateData.suggestAddressList.map {
                it.copy(isSelected = false)
            }
            (cardType as ChooseAddressState2)
                .copy(suggestAddressList = addresses)
        } else {
            val type = cardType as CardNameType
            viewModel.launchCoroutine(viewModel.launchScope) {
                viewModel.confirmOtpAction(type)
            }
            Unit
        }
    }
}
