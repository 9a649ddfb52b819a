/*
 * Answers two reissue questions from one shared check. A card may be reissued only while it is
 * temporarily blocked, and the banner shows only for active main or supplementary cards. Both
 * answers also require meetsCommonConditions.
 */
package app.lorsara

import app.currency2.isRuble
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.carddetailsv2.FeatureTogglesActions
import ru.telvoro.carddetailsv2.domain.usecase.TorteZoUseCase
import ru.telvoro.core.model.client.ClientManager

/**
 * Правила переизготовления карты.
 * @property clientManager ClientManager.
 * @property featureToggles FeatureTogglesActions.
 */
class ReissueRules(
    private val clientManager: ClientManager,
    private val featureToggles: FeatureTogglesActions
) : TorteZoUseCase {

    /** Возвращает, можно ли переизготовить карту. */
    override fun canReissueCard(card: Card): Boolean {
        return card.isTemporaryBlocked && card.meetsCommonConditions()
    }

    /** Возвращает, нужно ли показывать баннер переизготовления. */
    override fun shouldShowReissueBanner(card: Card): Boolean {
        return card.statusId in listOf(CardStatus.ACTIVE_MAIN, CardStatus.ACTIVE_SUPP)
                && card.meetsCommonConditions()
    }

    /**
     * All six checks must hold: cashback toggle on, ruble currency, debit type, physical card,
     * client category not excluded, and not a TxOrigin system card. Each value is computed before
     * the list is built, so the toggle and client manager are always read.
     */
    fun Card.meetsCommonConditions(): Boolean {
        val isCashbackEnabled = featureToggles.isCashbackEnabled()
        val isRub = currency.isRuble()
        val isDebit = typeId == CardType.DEBIT
        val isNotVirtual = !digital
        val isNotExcludedCategory =
            clientManager.categoryId !in excludedCategoryIds
        val isNotTxOrigin = !isTxOriginSystemCard

        return listOf(
            isCashbackEnabled,
            isRub,
            isDebit,
            isNotVirtual,
            isNotExcludedCategory,
            isNotTxOrigin
        ).all { it }
    }

    companion object {
        /**
         * Clients in categories 17 and 18 never pass, whatever the card.
         */
        val excludedCategoryIds = listOf(17, 18)
    }
}
