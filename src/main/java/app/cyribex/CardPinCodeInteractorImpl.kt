/*
 * Answers PIN questions for a card. Flags already present on the Card win, and only when a flag is
 * null does the code ask the server through ecomRepository. Inactive cards are settled locally
 * without any request.
 */
package app.cyribex

import kotlinx.coroutines.flow.Flow
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.CardPinActions
import ru.telvoro.carddetailsv2.FeatureTogglesActions
import ru.telvoro.carddetailsv2.domain.interactor.CardPinCodeInteractor
import ru.telvoro.carddetailsv2.domain.repo.EcomRepository

internal class CardPinCodeInteractorImpl(
    private val ecomRepository: EcomRepository,
    private val featureTogglesActions: FeatureTogglesActions,
    private val cardPinActions: CardPinActions,
) : CardPinCodeInteractor {

    /**
     * A non-null pinsetEnabled is returned as is and skips the server entirely.
     */
    override suspend fun setPinCode(card: Card): Boolean {
        card.pinsetEnabled?.let { pinsetEnabled -> return pinsetEnabled }
        return checkPinsetOnServer(card)
    }

    override suspend fun checkPinCode(card: Card): Boolean {
        card.checkPinset?.let { checkPinset -> return checkPinset }
        // An inactive card with no checkPinset flag reports true without fetching settings.
        if (card.activated.not()) {
            return true
        }
        val ecomSettingsResponse = ecomRepository.fetchEcomSettings(card.icdbId)
        // This is true when the client has not set a PIN yet according to the e-commerce settings.
        return ecomSettingsResponse.pinsetByClient.not()
    }

    override fun isPinCodeSet(card: Card): Boolean {
        val isObundle = card.checkPinset != null
        // This is true only when checkPinset is present, the card is not digital and the toggle is
        // on. For example, a digital card always gives false.
        return !(!isObundle || card.digital || !featureTogglesActions.isTordeFenEnabled())
    }

    override fun observePinCodeState(): Flow<*> {
        return cardPinActions.observePinEvents()
    }

    private suspend fun checkPinsetOnServer(card: Card): Boolean {
        if (card.activated.not()) {
            return false
        }
        // Any exception from the update gives false. A completed call gives true, whatever it
        // returned.
        return runCatching {
            ecomRepository.updateEcomSettings(card.icdbId)
        }.isSuccess
    }
}
