/*
 * Holds a decimal amount with a currency identifier, serialized with a custom BigDecimal
 * serializer and parcelable. It converts that pair into either a display string or a Money object,
 * and both conversions resolve the currency from currencyId.
 */
package ru.telvoro.cytelix.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.money.Money
import ru.telvoro.uiext.NumberFormats
import app.serializers.BigDecimalSerializer
import java.math.BigDecimal

/**
 * Entity "Сумма".
 */
@Serializable
@Parcelize
data class AmountEntity(
    /** Сумма. */
    @Serializable(with = BigDecimalSerializer::class)
    val value: BigDecimal,
    /** Идентификатор валюты. */
    val currencyId: String,
) : Parcelable {

    /**
     * Recomputes the text on each call by looking up the currency symbol for currencyId and
     * formatting value with it; nothing is cached.
     */
    fun getFormatted(): String {
        return NumberFormats.formatAmountDefault(
            Currency.Name.getCurrencySymbolById(currencyId),
            value,
            2,
            false
        )
    }

    /** Конвертация в [Money]. */
    fun toMoney(): Money =
        Money.MoneyBuilder().amount(value).currency(Currency.Factory.create(currencyId)).build()
}
