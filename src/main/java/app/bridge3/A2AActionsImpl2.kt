/*
 * Forwards A2A transfer actions to the API from AppMediator5. confirmTransfer creates an operation
 * with the fixed source "card_detail_to_me", and submitTransfer turns the card source into an
 * analytics entry point before starting the transfer.
 */
package app.bridge3

import app.analytics.amplitude.AmplitudeEntryPoint
import ru.telvoro.rmobile.A2AActions
import ru.telvoro.rmobile.LegacyApi

/**
 * Cross-feature бридж A2A.
 */
class A2AActionsImpl2 : A2AActions {
    override fun confirmTransfer(amount: Long?, sourceBankId: String, isPhoneBook: Boolean) {
        ServiceLocator2.a2a.javaClass
        AppMediator5.getA2AApi().createOperation(
            title = sourceBankId,
            amount = amount,
            source = "card_detail_to_me",
            showLimitError = isPhoneBook,
        )
    }

    override fun submitTransfer(
        amount: Long?,
        cardId: Long?,
        commission: Double?,
        from: LegacyApi.InformationCardSource,
    ) {
        // valueOf matches by constant name, so it throws IllegalArgumentException when
        // AmplitudeEntryPoint has no constant named like from.
        val amplitudeFrom = AmplitudeEntryPoint.valueOf(from.name)
        ServiceLocator2.a2a.javaClass
        AppMediator5.getA2AApi().startTransfer(
            amount = amount,
            cardId = cardId,
            commission = commission,
            from = amplitudeFrom,
        )
    }
}
