package cardinfo.mapping

import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.c2cv2.domain.entity.CardEntity

/**
 * requireNotNull throws if the code or typeId is unknown. Non-Telvoro cards get RUB or
 * UNDEFINED.
 */
val CardEntity.cardCurrency: Currency.Name
    get() = when (this) {
        is CardEntity.TelvoroCard -> requireNotNull(Currency.Name.getCurrencyByCode(this.currency.code))
        else -> Currency.Name.RUB
    }

val CardEntity.cardType: CardType
    get() = when (this) {
        is CardEntity.TelvoroCard -> requireNotNull(CardType.get(this.typeId))
        else -> CardType.UNDEFINED
    }
