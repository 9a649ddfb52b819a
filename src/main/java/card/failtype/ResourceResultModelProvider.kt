/*
 * Builds each result screen model that DefaultResultModelMapper selects after an unblock or block
 * attempt. Every method fills a ResultModel with an illustration, a title resolved to text at
 * once, subtitle and button titles as resource identifiers, and a button action. Some screens also
 * add two info cells, wrapped through ListFormatter. The resource manager is the only field and is
 * also handed to AbstractResultModelProvider. The formatUnblockedCardsMessage and formatCardMasks
 * helpers build the titles and cells that mix card masks and counts. Screens whose action is
 * REISSUE_CARD set cardToReissue so the action has its target. Nothing is stored between calls, so
 * the methods can be called in any order.
 */
package card.failtype

import app.util2.ListFormatter
import garronia.res.GarroNiaDrawables
import garronia.res.GarroNiaPlurals
import garronia.res.GarroNiaStrings
import garronia.result.AbstractResultModelProvider
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.garronia.domain.entity.CardInfoEntity
import ru.telvoro.garronia.presentation.mapper.ResultModelProvider
import ru.telvoro.garronia.presentation.model.result.ResultModel
import ru.telvoro.garronia.presentation.model.result.ResultModel.InfoCell
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

/**
 * Провайдер [ResultModel] для результатных экранов модуля разблокировки операции.
 */
class ResourceResultModelProvider(
    private val resourceManager: ResourceManager
) : AbstractResultModelProvider(resourceManager), ResultModelProvider {

    /**
     * Возвращает успешный результат разблокировки операции.
     */
    override fun getSuccessResult(isMultiple: Boolean): ResultModel =
        ResultModel(
            imageRes = GarroNiaDrawables.garronia_ill_result_card_unblocked,
            title = resourceManager.getString(
                if (isMultiple) GarroNiaStrings.garronia_result_card_unblocked_plural_title
                else GarroNiaStrings.garronia_result_card_unblocked_title
            ),
            subtitleResId = if (isMultiple) {
                // Plural subtitle when isMultiple is true. The mapper passes unblockedCards.size >
                // 1, so two unblocked cards give the plural texts and one gives the singular. The
                // title follows the same flag, while the button and the EXIT action stay the same
                // in both cases.
                GarroNiaStrings.garronia_result_card_unblocked_plural_subtitle
            } else {
                // Singular subtitle for exactly one unblocked card.
                GarroNiaStrings.garronia_result_card_unblocked_subtitle
            },
            primaryButtonResId = GarroNiaStrings.garronia_result_card_unblocked_btn_title,
            primaryButtonAction = ResultModel.Action.EXIT
        )

    /**
     * Возвращает результат для случая, когда карта или несколько карт закрыты.
     */
    override fun getCloseResult(isMultiple: Boolean): ResultModel =
        ResultModel(
            imageRes = GarroNiaDrawables.garronia_ill_result_card_closed,
            title = resourceManager.getString(
                when (isMultiple) {
                    // The flag comes straight from ResultArgumentModel.areMultipleCardsClosed,
                    // which the mapper checks before every other field. Title, subtitle and button
                    // all switch on it together, while the action is always OPEN_CARD.
                    true -> GarroNiaStrings.garronia_result_card_closed_deeplink_multiple_title
                    // Single-card wording for the close screen title.
                    false -> GarroNiaStrings.garronia_result_card_closed_deeplink_title
                }
            ),
            subtitleResId = when (isMultiple) {
                // Subtitle for several closed cards.
                true -> GarroNiaStrings.garronia_result_card_closed_deeplink_multiple_subtitle
                // Subtitle for one closed card.
                false -> GarroNiaStrings.garronia_result_card_closed_deeplink_subtitle
            },
            primaryButtonResId = when (isMultiple) {
                // Button title for several closed cards; it still triggers OPEN_CARD.
                true -> GarroNiaStrings.garronia_result_card_closed_deeplink_multiple_btn_title
                // Button title for one closed card.
                false -> GarroNiaStrings.garronia_result_card_closed_deeplink_btn_title
            },
            primaryButtonAction = ResultModel.Action.OPEN_CARD
        )

    /**
     * Возвращает результат, когда часть операций разблокированы, а часть остались заблокированными.
     */
    override fun getOperationsResult(
        unblockedCards: List<CardInfoEntity>,
        blockedCards: List<CardInfoEntity>
    ): ResultModel =
        ResultModel(
            imageRes = GarroNiaDrawables.garronia_ill_result_bird_with_letter,
            title = formatUnblockedCardsMessage(
                bankAction = GarroNiaStrings.garronia_result_card_unblocked_bank_action_unblocked,
                blockedCardsCount = blockedCards.size,
                clientAction = GarroNiaStrings.garronia_result_card_unblocked_client_action_must_reissue,
                unblockedCards = unblockedCards
            ),
            subtitleResId = null,
            primaryButtonResId = GarroNiaStrings.garronia_result_card_go_to_cards_btn_title,
            primaryButtonAction = ResultModel.Action.SHOW_CARDS_TO_REISSUE,
            infoCells = listOf(
                InfoCell(
                    squircleIcon = ViennaIconIds.vienna_icon_card,
                    text = resourceManager.getString(
                        GarroNiaStrings.garronia_result_card_unblocked_need_to_close_bullet_reissue_tip_title
                    )
                ),
                InfoCell(
                    squircleIcon = ViennaIconIds.vienna_icon_cash_transactions,
                    text = resourceManager.getString(
                        GarroNiaStrings.garronia_result_card_unblocked_need_to_close_bullet_you_can_retry_title
                    )
                )
            ).let { ListFormatter.toListFormatter("list", it, it) }
        )

    /**
     * Возвращает результат с предложением перевыпустить заблокированную карту [cardToReissue].
     */
    override fun getReissueResult(cardToReissue: Card): ResultModel =
        ResultModel(
            imageRes = GarroNiaDrawables.garronia_ill_result_bird_with_letter,
            title = resourceManager.getString(
                GarroNiaStrings.garronia_result_card_blocked_single_to_reissue_title
            ),
            subtitleResId = GarroNiaStrings.garronia_result_card_blocked_single_to_reissue_subtitle,
            primaryButtonResId = GarroNiaStrings.garronia_result_card_reissue_btn_title,
            primaryButtonAction = ResultModel.Action.REISSUE_CARD,
            cardToReissue = cardToReissue
        )

    /**
     * Возвращает результат, когда часть операций разблокирована, а одна карта осталась заблокированной.
     */
    override fun getBlockedCardResult(
        cardToReissue: Card?,
        unblockedCards: List<CardInfoEntity>
    ): ResultModel =
        ResultModel(
            imageRes = GarroNiaDrawables.garronia_ill_result_bird_with_letter,
            title = formatUnblockedCardsMessage(
                bankAction = GarroNiaStrings.garronia_result_card_unblocked_bank_action_unblocked,
                blockedCardsCount = 1,
                clientAction = if (cardToReissue != null) {
                    // A non-null card means the bank allows reissue, so the message tells the
                    // client to reissue. blockedCardsCount is fixed at 1 because the mapper calls
                    // this method only when exactly one card stayed blocked next to at least one
                    // unblocked card.
                    GarroNiaStrings.garronia_result_card_unblocked_client_action_must_reissue
                } else {
                    // A null card means getCardToReissueOrNullUseCase found nothing to reissue, so
                    // the message tells the client to close the card instead.
                    GarroNiaStrings.garronia_result_card_unblocked_client_action_must_close
                },
                unblockedCards = unblockedCards
            ),
            subtitleResId = null,
            primaryButtonResId = if (cardToReissue != null) {
                // The button title, the action and the message all depend on the same null check.
                // Change them together, or the screen will say one thing and do another.
                GarroNiaStrings.garronia_result_card_reissue_btn_title
            } else {
                // Same close button title as in getDefaultResult, the single-blocked-card screen
                // that has no reissue option.
                GarroNiaStrings.garronia_result_card_close_btn_title
            },
            primaryButtonAction = if (cardToReissue != null) {
                // REISSUE_CARD relies on the cardToReissue passed into the model below.
                ResultModel.Action.REISSUE_CARD
            } else {
                // CARD_CLOSE leaves cardToReissue null in the model. The first info cell names the
                // unblocked cards in the dative plural form for their count, for example three
                // cards, followed by their masks.
                ResultModel.Action.CARD_CLOSE
            },
            infoCells = listOf(
                InfoCell(
                    squircleIcon = ViennaIconIds.vienna_icon_card,
                    text = resourceManager.getFormattedString(
                        resId = GarroNiaStrings.garronia_result_card_unblocked_need_to_close_bullet_can_use_card_title,
                        // количество карт в нужной форме
                        resourceManager.formatStringRange(
                            prefix = GarroNiaPlurals.garronia_result_card_in_dative,
                            count = unblockedCards.size
                        ),
                        // форматирует строку с масками карт
                        formatCardMasks(unblockedCards)
                    )
                ),
                InfoCell(
                    squircleIcon = ViennaIconIds.vienna_icon_cash_transactions,
                    text = resourceManager.getString(
                        GarroNiaStrings.garronia_result_card_unblocked_need_to_close_bullet_you_can_retry_title
                    )
                )
            ).let { ListFormatter.toListFormatter("list", it, it) },
            cardToReissue = cardToReissue
        )

    /**
     * Возвращает экран для случая, когда заблокировалась операция/карта/карты.
     */
    override fun getErrorResult(): ResultModel =
        ResultModel(
            imageRes = GarroNiaDrawables.garronia_ill_result_card_closed,
            title = resourceManager.getString(GarroNiaStrings.garronia_result_card_closed_title),
            subtitleResId = null,
            primaryButtonResId = GarroNiaStrings.garronia_result_card_closed_btn_title,
            primaryButtonAction = ResultModel.Action.EXIT,
            infoCells = listOf(
                InfoCell(
                    squircleIcon = ViennaIconIds.vienna_icon_blocked,
                    text = resourceManager.getString(GarroNiaStrings.garronia_result_card_closed_info1)
                ),
                InfoCell(
                    squircleIcon = ViennaIconIds.vienna_icon_card,
                    text = resourceManager.getString(GarroNiaStrings.garronia_result_card_closed_info2)
                )
            ).let { ListFormatter.toListFormatter("list", it, it) }
        )

    /**
     * Возвращает экран закрытия заблокированной карты, если её нельзя перевыпустить.
     */
    override fun getDefaultResult(): ResultModel =
        ResultModel(
            imageRes = GarroNiaDrawables.garronia_ill_result_card_close,
            title = resourceManager.getString(
                GarroNiaStrings.garronia_result_card_blocked_close_title
            ),
            subtitleResId = GarroNiaStrings.garronia_result_card_blocked_close_subtitle,
            primaryButtonResId = GarroNiaStrings.garronia_result_card_close_btn_title,
            primaryButtonAction = ResultModel.Action.CARD_CLOSE
        )

    /**
     * Возвращает результат, когда заблокировано несколько карт [blockedCards], которые нужно перевыпустить.
     */
    override fun getListResult(blockedCards: List<CardInfoEntity>): ResultModel =
        ResultModel(
            imageRes = GarroNiaDrawables.garronia_ill_result_bird_with_letter,
            title = resourceManager.getFormattedString(
                resId = GarroNiaStrings.garronia_result_card_blocked_to_reissue_title,
                formatCardMasks(blockedCards)
            ),
            subtitleResId = null,
            primaryButtonResId = GarroNiaStrings.garronia_result_card_go_to_cards_btn_title,
            primaryButtonAction = ResultModel.Action.SHOW_CARDS_TO_REISSUE,
            infoCells = listOf(
                InfoCell(
                    squircleIcon = ViennaIconIds.vienna_icon_card,
                    text = resourceManager.getString(
                        GarroNiaStrings.garronia_result_card_unblocked_need_to_close_bullet_reissue_tip_title
                    )
                ),
                InfoCell(
                    squircleIcon = ViennaIconIds.vienna_icon_cash_transactions,
                    text = resourceManager.getString(
                        GarroNiaStrings.garronia_result_card_unblocked_need_to_close_bullet_you_can_retry_title
                    )
                )
            ).let { ListFormatter.toListFormatter("list", it, it) }
        )
}
