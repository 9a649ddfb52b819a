/*
 * Card is a bank card record that can be written with kotlinx.serialization and passed between
 * Android components as a Parcelable. It holds identity, dates, PAN, type and status enums,
 * balances, cashback and miles data, restrictions and nested settings. Its members derive display
 * text from these fields: a name chosen by priority, a shortened name with the last PAN digits,
 * and several PAN formats built by companion helpers. Blocked state depends on originSystem: for
 * CLMS_TX cards it comes from restriction usage codes, and for all other cards it comes from
 * statusId.
 */
package ru.telvoro.businessmodel.card

import android.content.res.Resources
import android.os.Parcelable
import app.serializers.BigDecimalSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.util.Date
import ru.telvoro.businessmodel.ClientName
import ru.telvoro.businessmodel.R
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.currency.Currency

/**
 * Every constructor parameter has a default, so an empty Card can be built and filled in later.
 * Dates use CardDateSerializer and the BigDecimal amounts use BigDecimalSerializer.
 */
@Serializable
@Parcelize
data class Card(
    var id: Long = 0,
    var alien: Boolean = false,
    @Deprecated("Удалить после удаления LegacyScreen CardDetailsActivity")
    var procurationCredentials: ProcurationCredentials? = ProcurationCredentials(),
    @Deprecated("В будущем будет удален. Используйте mainProductsCache для получения данных по аккаунту")
    var account: Account = Account(),
    var currency: Currency = Currency(),
    var icdbId: Long = 0,
    @Serializable(with = CardDateSerializer::class) var open: Date? = Date(),
    @Serializable(with = CardDateSerializer::class) var expire: Date = Date(),
    var pan: String = "",
    var cardholder: String = "",
    var typeId: CardType = CardType.DEBIT,
    var type: String = "",
    var product: String = "",
    var name: String = "",
    var statusId: CardStatus = CardStatus.ACTIVE_MAIN,
    var mainId: CardMainType = CardMainType.MAIN,
    var main: String = "",
    var paymentSystemId: CardPaymentSystem = CardPaymentSystem.NONE,
    var paymentSystem: String = "",
    var balance: Double? = null,
    var hold: Double? = null,
    var settings: Settings = Settings(),
    var smsNotificationEnabled: Boolean = false,
    var favorite: Boolean = true,
    var cashbackBalance: Double? = null,
    var cashbackCurrency: String? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val milesAmount: BigDecimal? = null,
    val milesCurrency: String? = null,
    var lpc: String? = null,
    var gpc: String? = null,
    var digital: Boolean = false,
    val debts: Double? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val prevCashbackBalance: BigDecimal? = null,
    val prevCashbackCurrency: String? = null,
    val accountId: Long = 0L,
    @Contextual private val cardId: Long? = null,
    @Contextual val originSystem: String? = null,
    val issuedProcurations: List<Procuration>? = null,
    val givenProcuration: Procuration? = null,
    val isClosureInProcess: Boolean? = null,
    val checkPinset: Boolean? = null,
    val pinsetEnabled: Boolean? = null,
    val restrictions: List<CardRestriction> = emptyList(),
    val cardDecoration: CardDecoration? = null
) : Parcelable {

    // A PAN shorter than four characters is returned whole.
    private fun displayablePan() = pan.takeLast(CARD_DISPLAYABLE_PAN_LENGTH)

    @Deprecated("Для совместимости с легаси модулем")
    fun generateName(resources: Resources): String {
        if (name.isNotBlank()) return name
        return generateName { resources.getString(it) }
    }

    // Priority is a non-blank name, then the salary string for SALARY cards, then the cardholder
    // of a supplementary card when it is not blank, and finally the masked PAN, for example
    // "*5678".
    fun generateName(stringProvider: (Int) -> String): String {
        if (name.isNotBlank()) return name
        if (typeId == CardType.SALARY) return stringProvider(R.string.businessmodel_card_salary)
        if (mainId == CardMainType.SUPPLEMENTARY && cardholder.isNotBlank()) {
            return cardholder
        }
        return maskedPan
    }

    // Trace: with a blank name, a 30-character product and pan "1234567812345678", the result is
    // the first 25 product characters, then "...", then " *5678". With showPan false only the text
    // before " *" is returned.
    fun formattedCardName(showPan: Boolean = true): String {
        val formattedCardName =
            if (name.isBlank() && product.length > CARD_NAME_MAX_LENGTH)
                "${product.take(CARD_NAME_MAX_LENGTH)}..."
            else if (name.isBlank())
                product
            else if (name.length > CARD_NAME_MAX_LENGTH)
                "${name.take(CARD_NAME_MAX_LENGTH)}..."
            else
                name
        return if (showPan) formattedCardName + " *" + displayablePan()
        else formattedCardName
    }

    // Only READY_TO_ACTIVATE counts as not activated; every other status, blocked ones included,
    // reads as activated.
    val activated: Boolean
        get() = this.statusId != CardStatus.READY_TO_ACTIVATE

    // Debit is decided by the product code, while credit is decided by typeId, so the two checks
    // read different fields.
    fun isDebitCard() = productCode.isDebit(gpc)

    fun isCreditCard() = typeId == CardType.CREDIT

    // Returns true only when both codes are present and match the sticker constants; a null gpc or
    // lpc gives false.
    fun isStickerProduct(): Boolean {
        return gpc?.let {
            lpc != null && it == STICKER_CARD_GPC && lpc == STICKER_CARD_LPC
        } ?: false
    }

    fun isCardHasCashback(): Boolean = productCode.isCashback()

    fun isCardHasMiles(): Boolean = productCode.isHasMiles()

    // Prefers the contextual cardId and falls back to icdbId when it is null.
    val cardIdV2: Long
        get() = this.cardId ?: this.icdbId

    // A new ProductCode is built from lpc and gpc on every access.
    val productCode: ProductCode
        get() = ProductCode.valueOf(lpc, gpc)

    val formattedPan: String
        get() = getFormatterPan(pan)

    val maskedPan: String
        get() = getMaskedPan(pan)

    val semanticsPan: String
        get() = getSemanticsPan(pan)

    val isUrgentBlocked: Boolean
        get() {
            // Requires a CLMS_TX origin and at least one BLOCK_ALL_URGENT restriction.
            return isTxOriginSystemCard && restrictions.any { restriction ->
                restriction.usageCode == CLMS_TX_RESTRICTION_URGENT_BLOCKED
            }
        }

    val isTemporaryBlocked: Boolean
        get() {
            // For CLMS_TX cards an urgent block also counts as a temporary block, and statusId is
            // ignored.
            val isRestrictionBlocked = isTxOriginSystemCard && restrictions.any { restriction ->
                restriction.usageCode == CLMS_TX_RESTRICTION_TEMPORARY_BLOCKED ||
                        restriction.usageCode == CLMS_TX_RESTRICTION_URGENT_BLOCKED
            }

            // For other origins restrictions are ignored and only statusId decides.
            val isStatusBlocked = !isTxOriginSystemCard && statusId == CardStatus.TEMPORARY_BLOCKED

            return isRestrictionBlocked || isStatusBlocked
        }

    val isTxOriginSystemCard: Boolean
        get() {
            return originSystem == CLMS_TX_ORIGIN_SYSTEM
        }

    val canBeUnblockedByCustomer: Boolean
        get() {
            // Returns false only when some restriction has canBeRemovedByCustomer set explicitly
            // to false. A null value counts as removable, and an empty list gives true.
            return !restrictions.any {
                it.canBeRemovedByCustomer != true && it.canBeRemovedByCustomer != null
            }
        }

    // usageCode is compared with the CLMS_TX restriction constants in the companion.
    @Serializable
    @Parcelize
    data class CardRestriction(
        val usageCode: String,
        val canBeRemovedByCustomer: Boolean? = null
    ) : Parcelable

    @Deprecated("Удалить после удаления LegacyScreen CardDetailsActivity")
    @Serializable
    @Parcelize
    data class ProcurationCredentials(
        val debit: Boolean = false,
        val credit: Boolean = false,
        val createProcuration: Boolean = false
    ) : Parcelable

    @Serializable
    @Parcelize
    data class Procuration(var principal: ClientName = ClientName()) : Parcelable

    @Serializable
    @Parcelize
    data class Settings(
        var countryCount: Int = 0,
        var manageTrip: Boolean = false,
        var manageLimit: Boolean = false,
        var manageSms: Boolean = false,
        var manageProcurations: Boolean = false,
        var manageStatementDay: Boolean = false,
        var appleWalletSupport: Boolean = false,
        var androidPaySupport: Boolean = false,
        var managePin: Boolean = false
    ) : Parcelable

    companion object {
        private const val CARD_NAME_MAX_LENGTH = 25

        private const val CARD_DISPLAYABLE_PAN_LENGTH = 4

        const val CLMS_TX_ORIGIN_SYSTEM = "CLMS_TX"

        const val CLMS_TX_RESTRICTION_TEMPORARY_BLOCKED = "BLOCK_ALL"
        const val CLMS_TX_RESTRICTION_URGENT_BLOCKED = "BLOCK_ALL_URGENT"

        private const val STICKER_CARD_GPC = "CS0200"
        private const val STICKER_CARD_LPC = "SC01"

        /**
         * Trace: "1234567812345678" drops "78", takes "56", and appends " 78", which gives "56
         * 78".
         */
        private fun getSemanticsPan(pan: String): String = pan.dropLast(2).takeLast(2) + " " + pan.takeLast(2)

        private fun getShortPan(pan: String) = pan.takeLast(CARD_DISPLAYABLE_PAN_LENGTH)

        /**
         * The regex adds a space after each four characters unless they end the string, so
         * "1234567812345678" becomes "1234 5678 1234 5678" with no trailing space.
         */
        fun getFormatterPan(pan: String): String =
            pan.replace(".{4}(?!$)".toRegex(), "$0 ")

        fun getMaskedPan(pan: String): String = "*" + getShortPan(pan)
    }
}
