package app.lorsara

import app.currency2.isRuble
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.carddetailsv2.domain.usecase.TariffsUseCase

/** Проверка поддержки тарифа для карты. */
class TariffEligibility : TariffsUseCase {

    /** Возвращает, доступно ли изменение тарифа по карте. */
    override fun hasTariffChange(card: Card): Boolean {
        // Only ruble cards of these three debit types qualify; any other currency or type gives
        // false.
        return card.currency.isRuble() && (card.typeId == CardType.DEBIT
                || card.typeId == CardType.CORPORATE_DEBIT
                || card.typeId == CardType.CORPORATE_DEBIT_RCASH_IN)
    }
}
