/*
 * Models a bank account as a Parcelable data class that both kotlinx.serialization and Gson can
 * read, and derives display values from its raw fields. These values include an icon chosen by
 * account type, a balance string with currency symbol, masked account numbers, a summary of card
 * names, and a fixed or maximum interest rate. Companion helpers mask and shorten the cba string
 * and pick a main-screen icon. Top-level extensions build display names through caller-supplied
 * lambdas that turn resource ids into text. generateNameForMain delegates to generateName for
 * current and saving accounts, and to getCreditAccountNameWithIndex for credit accounts.
 */
package ru.telvoro.businessmodel.account

import android.os.Parcelable
import androidx.annotation.DrawableRes
import app.serializers.BigDecimalSerializer
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.ClientName
import ru.telvoro.businessmodel.PaymentType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardDateSerializer
import ru.telvoro.businessmodel.creditcard.CurrentStatementEntity
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.uiext.formatAmount
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import ru.telvoro.businessmodel.R
import ru.telvoro.businessmodel.card.CardMainType

/**
 * Most fields are mutable and have defaults. A bare Account() is open, has type CURRENT, has a
 * default Currency, and is dated at the moment of construction. The held amount is read and
 * written under the key "totalHeld" by both serializers, although the property is named arrested.
 */
@Parcelize
@Serializable
data class Account(
    var id: Long = 0,
    @Deprecated("Вместо lpc/gpc следует использовать Account.ProductEntity.productCode")
    val lpc: String? = null,
    @Deprecated("Вместо lpc/gpc следует использовать Account.ProductEntity.productCode")
    val gpc: String? = null,
    val product: ProductEntity? = null,
    var alien: Boolean = false,
    var cba: String = "",
    @Serializable(with = CardDateSerializer::class)
    var open: Date? = Date(Calendar.getInstance().timeInMillis),
    @Serializable(with = CardDateSerializer::class)
    val close: Date? = null,
    val currency: Currency? = Currency(),
    var typeId: AccountType = AccountType.CURRENT,
    var type: String = "",
    var statusId: AccountStatus = AccountStatus.OPEN,
    var balance: Double? = null,
    var name: String = "",
    var subtype: String = "",
    @Deprecated("не использовать, ставку можно брать из Account.ProductEntity.RateEntity")
    var rate: Double? = 0.0,
    @Deprecated("не использовать, ставку можно брать из Account.ProductEntity.RateEntity")
    var rates: List<Rate>? = emptyList(),
    var cards: List<Card> = emptyList(),
    var isBlocked: Boolean = false,
    @Transient
    var creditInfo: CurrentStatementEntity? = null,
    var favorite: Boolean = true,
    @SerialName("totalHeld")
    @SerializedName("totalHeld")
    val arrested: Double? = null,
    var evlaren: Boolean = false,
    val givenProcuration: GivenProcuration = GivenProcuration(),
    var cashbackBalance: Double? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val milesAmount: BigDecimal? = null,
    val cashbackToPayText: String? = null,
    val reference: String? = null,
    val needDataUpdate: Boolean? = null,
    val restoreData: RestoreData? = null,
    val isLoan: Boolean = false,
) : Parcelable {

    // CURRENT accounts take their icon from PaymentType by currency id, and that id may be null.
    // Any type not listed here falls back to the documents icon.
    val drawable: Int
        @DrawableRes
        get() = when (typeId) {
            AccountType.CURRENT -> PaymentType.getDrawable(currency?.id)
            AccountType.SAVING -> ViennaIconIds.vienna_icon_percent
            AccountType.CREDIT -> ViennaIconIds.vienna_icon_card_credit
            AccountType.BUSINESS -> ViennaIconIds.vienna_icon_case
            else -> ViennaIconIds.vienna_icon_docs
        }

    // The local copy of the mutable rates property lets the null check smart-cast. A rate comes
    // back only when there is exactly one tier. A null list, an empty list or several tiers give
    // null, and so does a single tier whose rate is null.
    val fixRate: Double?
        get() {
            val rates = rates
            return if (rates != null && rates.size == 1) {
                rates.first().rate
            } else null
        }

    // A null balance is shown as zero. Building the BigDecimal from toString keeps the short
    // decimal form, so 1234.5 stays 1234.5 and does not become the long binary expansion of the
    // double. A null currency, a null symbol or an empty symbol returns the bare amount. Otherwise
    // a non-breaking space joins amount and symbol.
    val formattedBalanceWithCurrency: String
        get() {
            val balance = balance ?: 0.0
            val formatted = formatAmount(null, BigDecimal(balance.toString()), 2)
            return currency?.symbol?.let { currencySymbol ->
                if (currencySymbol.isEmpty()) return formatted
                "$formatted\u00A0$currencySymbol"
            }
                ?: formatted
        }

    @Suppress("Deprecation")
    @Deprecated("Use new version", ReplaceWith("maskedCbaNew"))
    @JvmOverloads
    fun getMaskedCba(numberOfSigns: Int = 7): String {
        return getMaskedCba(cba, numberOfSigns)
    }

    val maskedCbaNew: String
        get() = getMaskedCba(cba, CBA_NUMBER_OF_SIGNS)

    // With exactly one card, the result is the card name or else its payment system, followed by
    // the masked PAN. If both are blank, the getter returns only the masked PAN. With no cards or
    // several cards, the masked PANs are joined with commas, and no cards give an empty string.
    val namesOfCards: String
        get() {
            return if (cards.size == 1) {
                val card = cards[0]
                val name =
                    when {
                        card.name.isNotBlank() -> card.name
                        card.paymentSystem.isNotBlank() -> card.paymentSystem
                        else -> return card.maskedPan
                    }
                "$name, ${card.maskedPan}"
            } else {
                cards.joinToString(", ") { it.maskedPan }
            }
        }

    // This is the counterpart of fixRate and applies only when there are two or more tiers. Null
    // rates are dropped and the largest remaining rate is returned. If every tier rate is null,
    // the result is null.
    val upToRate: Double?
        get() {
            val rates = rates
            return if ((rates?.size ?: 0) > 1) {
                rates?.mapNotNull { it.rate }?.maxOrNull()
            } else null
        }

    // Кредитка, мигрированная из ЛДП
    val isCreditCardAcountInLdpAndMigrated: Boolean
        get() = !creditInfo?.agreementId.isNullOrBlank()


    @Parcelize
    @Serializable
    data class GivenProcuration(
        val isBlocked: Boolean = false,
        var principal: ClientName = ClientName(),
    ) : Parcelable

    @Parcelize
    @Serializable
    data class Rate(
        val minBalance: Double? = null,
        val maxBalance: Double? = null,
        val rate: Double? = null,
    ) : Parcelable

    @Parcelize
    @Serializable
    data class ProductEntity(
        val name: String,
        val productCode: String,
        val rate: RateEntity?,
        val productId: Long,
        val tariffId: Long?,
    ):Parcelable

    @Parcelize
    @Serializable
    data class RateEntity(
        val label: String,
        @Contextual val maxValue: BigDecimal,
    ):Parcelable

    companion object {

        private const val CBA_NUMBER_OF_SIGNS = 4

        /**
         * Compared with the lpc argument in getMainIcon to give SAVING accounts with this code the
         * mail icon.
         */
        private const val ENVELOPE_LPC = "SA52"

        @DrawableRes
        fun getMainIcon(typeId: AccountType, lpc: String?): Int {
            // Only SAVING depends on lpc. CURRENT and every type not listed here share the wallet
            // icon.
            return when (typeId) {
                AccountType.SAVING -> {
                    if (lpc == ENVELOPE_LPC) {
                        ViennaIconIds.vienna_icon_mail
                    } else {
                        ViennaIconIds.vienna_icon_money_bag
                    }
                }

                AccountType.CURRENT -> {
                    ViennaIconIds.vienna_icon_wallet_2
                }

                AccountType.CREDIT -> {
                    ViennaIconIds.vienna_icon_card
                }

                else -> {
                    ViennaIconIds.vienna_icon_wallet_2
                }
            }
        }

        fun getMaskedCba(cba: String, numberOfSigns: Int = 7): String {
            // A blank cba gives an empty string. Otherwise a star is put before the trailing
            // characters, for example "40817810000001234567" with 4 signs gives "*4567". A cba
            // shorter than numberOfSigns is kept whole.
            return String.format("*" + getShortCba(cba, numberOfSigns)).takeIf { !cba.isBlank() } ?: ""
        }

        fun getShortCba(cba: String, numberOfSigns: Int = 7): String {
            return cba.takeLast(numberOfSigns)
        }
    }
    @Parcelize
    @Serializable
    data class RestoreData(
        val phone: TitleSubtitle,
        val workingHours: TitleSubtitle
    ): Parcelable {
        @Parcelize
        @Serializable
        data class TitleSubtitle(
            val title: String,
            val subtitle: String?
        ): Parcelable
    }
}

/**
 * The first non-blank source wins: the account's own name, then subtype, then type, then the
 * generic account string resource. A SAVING account always stops at subtype, even when subtype is
 * blank.
 */
fun Account.generateName(stringProvider: (id: Int) -> String) = when {
    name.isNotBlank() -> name
    subtype.isNotBlank() || typeId == AccountType.SAVING -> subtype
    type.isNotBlank() -> type
    else -> (stringProvider(R.string.businessmodel_account))
}

/**
 * The caller supplies maskedCba and it is appended after a space. For an alien current or saving
 * account with no name of its own and a principal with a non-blank name, a formatted resource
 * combines the masked number with the principal's short name. Any type other than CURRENT, SAVING
 * and CREDIT yields an empty string.
 */
fun Account.generateNameForMain(
    stringProvider: (id: Int) -> String,
    stringProviderWithArguments: (id: Int, args: Array<String>) -> String,
    maskedCba: String
) = when (typeId) {
    AccountType.CURRENT, AccountType.SAVING -> {
        if (name.isBlank() && alien && !givenProcuration.principal.isBlank()) stringProviderWithArguments(
            R.string.businessmodel_account_current_alien,
            arrayOf(maskedCba, givenProcuration.principal.uiName())
        ) else "${generateName(stringProvider)} $maskedCba"
    }
    AccountType.CREDIT -> {
        "${getCreditAccountNameWithIndex(stringProvider, stringProviderWithArguments).value} $maskedCba"
    }
    else -> ""
}

/**
 * Returns the chosen text together with the index of the card it came from. The first match in
 * this order wins: the first alien card with a blank name, used only when no card is non-alien;
 * the first main card, then the first supplementary card, labelled with the trimmed account name
 * when that name is not blank; the first main card with a name; the first main card with a
 * product; any card with a name; any card with a product. For example, with a blank account name
 * and cards [supplementary "Travel" without product, main without name with product "Gold"], the
 * result is index 1, "Gold". With nothing found, index 0 and the default description are returned
 * even for an empty card list.
 */
internal fun Account.getCreditAccountNameWithIndex(
    stringProvider: (id: Int) -> String,
    stringProviderWithArguments: (id: Int, args: Array<String>) -> String
): IndexedValue<String> {
    val trimmedName = name.trim()
    // An empty list counts as all-alien. The emptiness check only makes this explicit, because
    // none is already true for an empty list.
    val isOnlyAlienCards = cards.isEmpty() || cards.none { !it.alien }
    val alienCard = cards.withIndex()
        .firstOrNull { indexedValue -> indexedValue.value.alien && indexedValue.value.name.isBlank() && isOnlyAlienCards }
    val mainCardByAccountName = cards.withIndex()
        .firstOrNull { indexedValue -> trimmedName.isNotBlank() && indexedValue.value.mainId == CardMainType.MAIN }
    val demandCardByAccountName = cards.withIndex()
        .firstOrNull { indexedValue -> trimmedName.isNotBlank() && indexedValue.value.mainId == CardMainType.SUPPLEMENTARY }
    val mainCardWithName = cards.withIndex()
        .firstOrNull { indexedValue -> indexedValue.value.name.isNotBlank() && indexedValue.value.mainId == CardMainType.MAIN }
    val mainCardWithProduct = cards.withIndex()
        .firstOrNull { indexedValue -> indexedValue.value.product.isNotBlank() && indexedValue.value.mainId == CardMainType.MAIN }
    val withName = cards.withIndex().firstOrNull { indexedValue -> indexedValue.value.name.isNotBlank() }
    val withProduct = cards.withIndex().firstOrNull { indexedValue -> indexedValue.value.product.isNotBlank() }
    return when {
        alienCard != null -> {
            IndexedValue(
                alienCard.index,
                stringProviderWithArguments(
                    R.string.businessmodel_credit_card_alien,
                    arrayOf(alienCard.value.givenProcuration?.principal?.uiName() ?: "")
                )
            )
        }
        mainCardByAccountName != null -> IndexedValue(mainCardByAccountName.index, trimmedName)
        demandCardByAccountName != null -> IndexedValue(demandCardByAccountName.index, trimmedName)
        mainCardWithName != null -> IndexedValue(mainCardWithName.index, mainCardWithName.value.name)
        mainCardWithProduct != null -> IndexedValue(mainCardWithProduct.index, mainCardWithProduct.value.product)
        withName != null -> IndexedValue(withName.index, withName.value.name)
        withProduct != null -> IndexedValue(withProduct.index, withProduct.value.product)
        else -> IndexedValue(
            0, //если ничего не нашлось, показать описание по умолчанию
            stringProvider(R.string.businessmodel_credit_account_default_description)
        )
    }
}

/**
 * Only the OPEN status grants access, and every other status is denied.
 */
val Account.hasAccess: Boolean
    get() = statusId == AccountStatus.OPEN

/**
 * The leading space lets callers append the result straight after a name. A blank or
 * whitespace-only cba yields nothing.
 */
val Account.maskedCbaSubtringOrEmpty: String
    get() = if (cba.trim().isNotEmpty()) " $maskedCbaNew" else ""

/**
 * A principal counts as blank only when both first and last names are blank.
 */
internal fun ClientName.isBlank(): Boolean = firstName.isBlank() && lastName.isBlank()

fun Account.isRub(): Boolean = Currency.Factory.isRub(currency?.id)

/**
 * Gives the first name, a non-breaking space and the upper-cased first letter of the last name
 * with a period, so "Anna" and "smith" give "Anna S.". An empty last name leaves only the period.
 */
fun ClientName.uiName(): String = "$firstName\u00a0${lastName.take(1).capitalize()}."
