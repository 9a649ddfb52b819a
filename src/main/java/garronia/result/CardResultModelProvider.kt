/*
 * Builds the three result screens of the card dispute flow on top of AbstractResultModelProvider.
 * Two of them differ only by a flag that chooses singular or plural texts: one reports unblocked
 * cards and ends with an exit action, the other reports closed cards and offers a new card. The
 * third builds its title from both card lists through formatUnblockedCardsMessage, so the text
 * depends on the resource templates and the masks. Titles are resolved to strings; subtitles and
 * button titles stay resource ids.
 */
package garronia.result

import garronia.res.GarroNiaDrawables
import garronia.res.GarroNiaStrings
import ru.telvoro.garronia.domain.entity.CardInfoEntity
import ru.telvoro.garronia.presentation.mapper.resultmodelprovider.ResultModelWithDisputeProvider
import ru.telvoro.garronia.presentation.model.result.ResultModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class CardResultModelProvider(resourceManager: ResourceManager) :
    AbstractResultModelProvider(resourceManager),
    ResultModelWithDisputeProvider {

    /**
     * Both title and subtitle follow the same flag, so the texts always agree in number.
     */
    override fun getSuccessResultWithDispute(isMultipleCards: Boolean) = ResultModel(
        icon = GarroNiaDrawables.garronia_ill_result_card_unblocked,
        title = resourceManager.getString(
            if (isMultipleCards) {
                GarroNiaStrings.garronia_result_card_unblocked_plural_title
            } else {
                GarroNiaStrings.garronia_result_card_unblocked_title
            }
        ),
        subtitle = if (isMultipleCards) {
            GarroNiaStrings.garronia_result_card_unblocked_plural_subtitle
        } else {
            GarroNiaStrings.garronia_result_card_unblocked_subtitle
        },
        btnTitle = GarroNiaStrings.garronia_result_card_unblocked_btn_title,
        action = ResultModel.Action.EXIT
    )

    /**
     * Leads to the open-card action, unlike the success result, which exits.
     */
    override fun getCloseResultWithDispute(isMultipleCards: Boolean) = ResultModel(
        icon = GarroNiaDrawables.garronia_ill_result_card_closed,
        title = resourceManager.getString(
            if (isMultipleCards) {
                GarroNiaStrings.garronia_result_card_closed_deeplink_multiple_title
            } else {
                GarroNiaStrings.garronia_result_card_closed_deeplink_title
            }
        ),
        subtitle = if (isMultipleCards) {
            GarroNiaStrings.garronia_result_card_closed_deeplink_multiple_subtitle
        } else {
            GarroNiaStrings.garronia_result_card_closed_deeplink_subtitle
        },
        btnTitle = GarroNiaStrings.garronia_result_card_closed_deeplink_btn_title,
        action = ResultModel.Action.OPEN_CARD
    )

    /**
     * The unblocked list feeds the mask listing, and the size of the blocked list fills the count
     * of the other cards.
     */
    override fun getOperationsResultWithDispute(
        unblockedCards: List<CardInfoEntity>,
        blockedCards: List<CardInfoEntity>
    ): ResultModel {
        // Plural only from two blocked cards up. Zero or one blocked card gives the singular
        // subtitle.
        val isPluralClosedCard = blockedCards.size > 1

        // With two unblocked and three blocked cards, the card template receives 2 and the rest
        // template receives 3.
        val unblockedCardTitle = formatUnblockedCardsMessage(
            title = GarroNiaStrings.garronia_result_card_unblocked_bank_action_unblocked,
            unblockCardsCount = blockedCards.size,
            restCardsTitle = GarroNiaStrings.garronia_result_card_unblocked_client_action_had_to_close,
            unblockedCards
        )
        return ResultModel(
            icon = GarroNiaDrawables.garronia_ill_result_card_unblocked,
            title = unblockedCardTitle,
            subtitle = if (isPluralClosedCard) {
                GarroNiaStrings.garronia_result_card_unblocked_money_safety_plural_subtitle
            } else {
                GarroNiaStrings.garronia_result_card_unblocked_money_safety_subtitle
            },
            btnTitle = GarroNiaStrings.garronia_result_card_unblocked_open_new_card_btn_title,
            action = ResultModel.Action.OPEN_CARD
        )
    }
}
