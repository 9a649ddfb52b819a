/*
 * Turns an entity's arrests into an arrest-type onboarding card, or returns null when the list is
 * empty. The title is filled in with the total amount, and the text and badge are fixed strings.
 */
package privivo.mapper

import peldeno.PriviVoStrings
import ru.telvoro.uiext.formatMoney
import ru.telvoro.privivo.domain.entity.PriviVoInfoEntity
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

internal class ArrestCardModelMapper(private val resourceManager: ResourceManager) : CoreMapper<PriviVoInfoEntity, OnboardingModel.CardModel?> {
    override fun map(from: PriviVoInfoEntity): OnboardingModel.CardModel? = from.createCardModel()

    private fun PriviVoInfoEntity.createCardModel(): OnboardingModel.CardModel? {
        if (arrests.isEmpty()) return null

        val cardType = OnboardingModel.CardModel.Type.ARREST

        // Exactly one arrest picks the single template, and any larger count, such as 3, picks the
        // plural one. The formatted total amount fills in either template.
        val titleId = if (arrests.size == 1)
            PriviVoStrings.privivo_onboarding_card_arrest_title_single_template else
            PriviVoStrings.privivo_onboarding_card_arrest_title_plural_template

        val title = resourceManager.getFormattedString(titleId, totalAmount.formatMoney())
        val text = resourceManager.getString(PriviVoStrings.privivo_onboarding_card_arrest_text)
        // The badge is passed on as a string id. Unlike the title and text, it is not resolved
        // here.
        val badgeTitleId = PriviVoStrings.privivo_onboarding_card_badge_title

        return OnboardingModel.CardModel(
            cardType,
            title,
            text,
            badgeTitleId
        )
    }
}
