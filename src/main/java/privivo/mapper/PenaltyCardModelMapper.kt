/*
 * Turns an entity's penalties into a penalty-type onboarding card, or returns null when the list
 * is empty. The title is built from the total amount and the number of penalties. The text depends
 * on whether any debt is left.
 */
package privivo.mapper

import peldeno.PriviVoOnboardingStrings
import peldeno.PriviVoStrings
import ru.telvoro.uiext.formatMoney
import app.ui.helpers3.isZero
import ru.telvoro.privivo.domain.entity.AccountPenaltyInfoEntity
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

internal class PenaltyCardModelMapper(private val resourceManager: ResourceManager) : CoreMapper<AccountPenaltyInfoEntity, OnboardingModel.CardModel?> {
    override fun map(from: AccountPenaltyInfoEntity): OnboardingModel.CardModel? = from.createCardModel()

    private fun AccountPenaltyInfoEntity.createCardModel(): OnboardingModel.CardModel? {
        if (penalties.isEmpty()) return null

        val cardType = OnboardingModel.CardModel.Type.PENALTY
        // The resource manager gets the penalty count together with the formatted total. The
        // arrest mapper instead picks its own single or plural template.
        val title = resourceManager.formatStringRange(arrayOf(totalAmount.formatMoney()),
                PriviVoOnboardingStrings.privivo_onboarding_card_penalty_title_template, penalties.size)

        // Zero debt gives the text saying the money was collected. Any debt other than zero gives
        // the text saying there was not enough money.
        val textId = if (debtAmount.isZero())
            PriviVoStrings.privivo_onboarding_card_penalty_money_were_collected_text else
            PriviVoStrings.privivo_onboarding_card_penalty_not_enought_money_text

        val text = resourceManager.getString(textId)
        val badgeTitleId = PriviVoStrings.privivo_onboarding_card_badge_title

        return OnboardingModel.CardModel(
            cardType,
            title,
            text,
            badgeTitleId
        )
    }
}
