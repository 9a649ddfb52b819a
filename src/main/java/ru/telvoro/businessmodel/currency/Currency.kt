/*
 * Describes a currency by its string id and maps that id to an icon, a name resource and a spoken
 * amount. `Currency` holds the mutable fields and is serializable and parcelable. The nested
 * `Name` enum lists the known currencies, and both the factory and the lookups search it. Two
 * `Currency` objects count as equal whenever their ids match, whatever their other fields hold.
 */
package ru.telvoro.businessmodel.currency

import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.resources8.ViennaIconIds
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.R

/**
 * The defaults describe the RUR entry of `Name`. `name` and `shortName` start out empty.
 */
@Serializable
@Parcelize
class Currency @JvmOverloads constructor(
    var id: String = "RUR",
    var symbol: String = "₽",
    var name: String = "",
    var precision: Int = 2,
    var code: String = "810",
    var shortName: String = "",
    var sort: Int = 0,
) : Parcelable {

    /**
     * Equality compares only `id`, which keeps it consistent with `hashCode`. Two objects with the
     * same id but different symbol, precision or sort are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Currency

        if (id != other.id) return false

        return true
    }

    @DrawableRes
    fun getDrawableRes(): Int {
        // Both ruble ids share one icon. Any id outside the listed ones falls back to the generic
        // money icon.
        return when (id) {
            Name.RUB.id, Name.RUR.id -> ViennaIconIds.vienna_icon_rouble_currency
            Name.USD.id -> ViennaIconIds.vienna_icon_dollar_us
            Name.EUR.id -> ViennaIconIds.vienna_icon_euro
            Name.CHF.id -> ViennaIconIds.vienna_icon_chf
            Name.GBP.id -> ViennaIconIds.vienna_icon_gbp
            Name.JPY.id -> ViennaIconIds.vienna_icon_yen_jp
            Name.CNY.id -> ViennaIconIds.vienna_icon_jpy
            else -> ViennaIconIds.vienna_icon_money
        }
    }

    /**
     * Spoken form of the amount: whole units and cents, each resolved through [quantityGetter]
     * with a plurals resource id and the quantity.
     */
    fun getMoneyNamed(amount: Double, quantityGetter: (id: Int, qty: Long) -> String): String =
        getMoneyNamed(amount.toString().toBigDecimal(), quantityGetter)

    /**
     * The amount is scaled to hundredths and floored, then split by 100 into whole units and a
     * remainder. For example, 12.345 becomes 1234.5, then 1234, then [12, 34].
     */
    fun getMoneyNamed(amount: BigDecimal, quantityGetter: (id: Int, qty: Long) -> String): String {
        val moneyParts = amount.scaleByPowerOfTen(2).setScale(0, RoundingMode.FLOOR).divideAndRemainder(BigDecimal(100))
        val bigDecimalFull = moneyParts[0]
        val bigDecimalFraction = moneyParts[1]

        // `longValueExact` throws `ArithmeticException` when the whole part does not fit in a
        // `Long`.
        val currencyFull = bigDecimalFull.longValueExact()
        val currencyFraction = bigDecimalFraction.longValueExact()

        var fullPart: String
        var fractionPart: String

        // Each known id selects one plurals resource for the units and one for the cents. Both
        // ruble ids share the ruble resources, and USD and EUR share the same cents resource.
        when {
            id == Name.RUR.id || id == Name.RUB.id -> {
                fullPart = quantityGetter(R.plurals.businessmodel_talkback_currency_rub, currencyFull)
                fractionPart = quantityGetter(R.plurals.businessmodel_talkback_currency_rub_cents, currencyFraction)

            }
            id == Name.USD.id -> {
                fullPart = quantityGetter(R.plurals.businessmodel_talkback_currency_usd, currencyFull)
                fractionPart = quantityGetter(R.plurals.businessmodel_talkback_currency_cents, currencyFraction)
            }
            id == Name.EUR.id -> {
                fullPart = quantityGetter(R.plurals.businessmodel_talkback_currency_eur, currencyFull)
                fractionPart = quantityGetter(R.plurals.businessmodel_talkback_currency_cents, currencyFraction)
            }
            id == Name.CHF.id -> {
                fullPart = quantityGetter(R.plurals.businessmodel_talkback_currency_chf, currencyFull)
                fractionPart = quantityGetter(R.plurals.businessmodel_talkback_currency_chf_cents, currencyFraction)
            }
            id == Name.GBP.id -> {
                fullPart = quantityGetter(R.plurals.businessmodel_talkback_currency_gbp, currencyFull)
                fractionPart = quantityGetter(R.plurals.businessmodel_talkback_currency_gbp_cents, currencyFraction)
            }
            id == Name.JPY.id -> {
                fullPart = quantityGetter(R.plurals.businessmodel_talkback_currency_jpy, currencyFull)
                fractionPart = quantityGetter(R.plurals.businessmodel_talkback_currency_jpy_cents, currencyFraction)
            }
            id == Name.CNY.id -> {
                fullPart = quantityGetter(R.plurals.businessmodel_talkback_currency_cny, currencyFull)
                fractionPart = quantityGetter(R.plurals.businessmodel_talkback_currency_cny_cents, currencyFraction)
            }
            else -> {
                // For an unknown id both parts are empty, so the method returns an empty string.
                fullPart = ""
                fractionPart = ""
            }
        }

        val result = StringBuilder()
        // The units part is written when it is nonzero, or when the cents are also zero, so 0.00
        // is still spoken as zero units. For 0.50 only the cents part is written.
        if (currencyFull != 0L || currencyFraction == 0L) {
            result.append(fullPart)
        }
        if (currencyFraction != 0L) {
            // The space goes in only when both parts are present. For example, 3.05 yields units,
            // a space, then cents.
            if (currencyFull != 0L) {
                result.append(" ")
            }
            result.append(fractionPart)
        }

        return result.toString()
    }

    override fun hashCode() = id.hashCode()

    override fun toString(): String {
        return "Currency(id='$id', symbol='$symbol', name='$name', precision=$precision, code='$code', shortName='$shortName', sort=$sort)"
    }

    companion object Factory {
        /**
         * The id is uppercased with the default locale before the enum lookup. `valueOf` throws
         * `IllegalArgumentException` for an id that is not a `Name` constant.
         */
        fun create(id: String): Currency = create(Name.valueOf(id.uppercase(Locale.getDefault())))

        /**
         * Returns null when the currency's id matches no enum entry.
         */
        fun getName(currency: Currency): Name? {
            return Name.entries.find { it.id == currency.id }
        }

        fun isCny(currencyId: String?): Boolean = currencyId == Name.CNY.id

        fun isEuro(currencyId: String?): Boolean = currencyId == Name.EUR.id

        /**
         * Both ruble ids count as rubles here, the same as in the icon and spoken-amount mappings.
         */
        fun isRub(currencyId: String?): Boolean = currencyId == Name.RUB.id || currencyId == Name.RUR.id

        fun isUsd(currencyId: String?): Boolean = currencyId == Name.USD.id

        /**
         * Only `id`, `code` and `symbol` are copied from the enum. `name` and `shortName` stay
         * empty, `precision` stays 2 and `sort` stays 0.
         */
        fun create(type: Name): Currency {
            val currency = Currency()
            currency.id = type.id
            currency.code = type.code
            currency.symbol = type.symbol
            return currency
        }
    }

    /**
     * RUB and RUR both exist, with different numeric codes but the same symbol.
     */
    @Parcelize
    enum class Name(
        val id: String,
        val code: String,
        val symbol: String
    ) : Parcelable {
        RUB("RUB", "643", "₽"),
        RUR("RUR", "810", "₽"),
        USD("USD", "840", "\$"),
        EUR("EUR", "978", "€"),
        GBP("GBP", "826", "£"),
        CHF("CHF", "756", "₣"),
        /**
         * JPY and CNY share the symbol ¥.
         */
        JPY("JPY", "392", "¥"),
        // китайский юань
        CNY("CNY", "156", "¥")
        ;

        companion object {
            /**
             * Returns null for an unknown id.
             */
            fun getCurrencyCodeById(id: String) = entries.find { it.id == id }?.code


            /**
             * This is an extension on `String`, so callers need `Name`'s companion in scope. It
             * returns null when the receiver matches no id.
             */
            fun String.getCurrencyNameResId(): Int? {
                return when (Name.entries.find { it.id == this }) {
                    RUR, RUB -> R.string.currency_rubles
                    USD -> R.string.currency_dollars
                    EUR -> R.string.currency_euro
                    CHF -> R.string.currency_swiss_francs
                    GBP -> R.string.currency_pound_sterlings
                    JPY -> R.string.currency_yens
                    CNY -> R.string.currency_yuans
                    else -> null
                }
            }

            fun getCurrencySymbolById(id: String) = values().find { it.id == id }?.symbol
            fun getCurrencySymbolByCode(code: String) = values().find { it.code == code }?.symbol
            /**
             * The first match in declaration order wins. "¥" resolves to JPY, never to CNY, and
             * "₽" resolves to RUB, never to RUR.
             */
            fun getCurrencyBySymbol(symbol: String) = values().find { it.symbol == symbol }
            fun getCurrencyByCode(code: String) = values().find { it.code == code }
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents() = 0
}
