/*
 * Holds one account transaction (amounts, currencies, dates, merchant and category details,
 * cashback and miles data, linked card and related party) and lets it cross Android process or
 * screen boundaries through Parcelable. Raw strings from the model are turned into enums by
 * exact-name lookup with fixed fallbacks, and getPaymentMessage picks one display label from
 * merchant, note or related description. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order, with the same presence flags, or every later field is read
 * from the wrong bytes. equals and hashCode compare the same subset of fields.
 */
package ru.telvoro.businessmodel.transaction

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.parcelableCreator
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.currency.Currency

class Transaction(
    val amount: Double,
    val billAmount: Double?,
    val billCurrency: Currency?,
    val categoryId: Int?,
    val categoryPath: String?,
    val city: String?,
    val color: List<String>?,
    val country: String?,
    val currency: Currency,
    val cashbackAmount: Double?,
    val cashbackStatus: String?,
    val cashbackCurrency: String?,
    var date: Date?,
    val matchDate: Date?,
    val merchant: String?,
    val merchantMcc: String?,
    val merchantLogoId: String?,
    val note: String?,
    val pan: String?,
    val parentCategoryId: Int,
    val site: String?,
    val type: String?,
    val card: Card?,
    val relatedDescription: RelatedDescription?,
    val relatedName: RelatedName?,
    val billCurrencyId: String?,
    val currencyId: String?,
    val relation: String?,
    val milesAmount: BigDecimal?
) : TransactionDateStamped, Parcelable {

    /**
     * The first source that yields a value wins: a non-blank merchant, then any non-null note,
     * then a non-blank related description name. If all three fail, the result is an empty string.
     */
    fun getPaymentMessage(stringRetriever: StringRetriever): String {
        // isNullOrBlank also smart-casts merchant to non-null, so it can be returned directly.
        if (!merchant.isNullOrBlank()) return merchant
        // A non-null note ends the search even when it is blank or relatedDescription is set. The
        // text then comes entirely from TransactionNoteType.
        note?.let { return TransactionNoteType.getNoteDescriptionOrDefault(note, stringRetriever) }
        relatedDescription?.let { if (relatedDescription.name.isNotBlank()) return relatedDescription.name }
        return EMPTY_STRING
    }

    /**
     * date is a var and may be null. requireNotNull then throws IllegalArgumentException, so
     * callers need a dated transaction.
     */
    override fun getTransactionDate() =
        requireNotNull(date)

    /**
     * Never returns null: a missing relatedName, or one whose name is null or blank, is replaced
     * by RelatedName("").
     */
    fun getTransactionRelatedName() =
        if (relatedName == null || relatedName.name.isNullOrBlank()) RelatedName("") else relatedName

    // Unknown or missing type names fall back to TRANSACTION
    fun getTransactionType() = Type.entries.firstOrNull { it.name == type }
        ?: Type.TRANSACTION

    /**
     * Recomputed on every read. The match on enum name is case-sensitive, so "pending" or a null
     * cashbackStatus both give UNSUPPORTED.
     */
    val currentCashbackStatus: CashbackStatus
        get() = CashbackStatus.entries.firstOrNull { it.name == cashbackStatus }
            ?: CashbackStatus.UNSUPPORTED

    /**
     * Comparing javaClass rather than using is-checks means a subclass instance never equals a
     * plain Transaction. cashbackAmount, cashbackStatus, cashbackCurrency, merchantMcc and
     * milesAmount are not compared, so transactions differing only there are equal.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        other?.javaClass != javaClass -> false
        else -> {
            other as Transaction
            amount == other.amount &&
                    billAmount == other.billAmount &&
                    billCurrency == other.billCurrency &&
                    categoryId == other.categoryId &&
                    categoryPath == other.categoryPath &&
                    city == other.city &&
                    color == other.color &&
                    country == other.country &&
                    currency == other.currency &&
                    date == other.date &&
                    matchDate == other.matchDate &&
                    merchant == other.merchant &&
                    merchantLogoId == other.merchantLogoId &&
                    note == other.note &&
                    pan == other.pan &&
                    parentCategoryId == other.parentCategoryId &&
                    site == other.site &&
                    type == other.type &&
                    card == other.card &&
                    relatedDescription == other.relatedDescription &&
                    relatedName == other.relatedName &&
                    billCurrencyId == other.billCurrencyId &&
                    currencyId == other.currencyId &&
                    relation == other.relation
        }
    }

    /**
     * Uses exactly the fields equals compares, so equal transactions get equal hashes. Each step
     * multiplies by 31 and adds the next field's hash, with 0 for null. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        // Example: with amount hash a and billAmount null this is a*31. A null billCurrency next
        // makes it a*31*31.
        var hashCode = amount.hashCode() * 31 + (billAmount?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (billCurrency?.hashCode() ?: 0)
        // categoryId is already an Int, so its value is added directly instead of its hashCode.
        hashCode = hashCode * 31 + (categoryId ?: 0)
        hashCode = hashCode * 31 + (categoryPath?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (city?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (color?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (country?.hashCode() ?: 0)
        hashCode = hashCode * 31 + currency.hashCode()
        hashCode = hashCode * 31 + (date?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (matchDate?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (merchant?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (merchantLogoId?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (note?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (pan?.hashCode() ?: 0)
        hashCode = hashCode * 31 + parentCategoryId
        hashCode = hashCode * 31 + (site?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (type?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (card?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (relatedDescription?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (relatedName?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (billCurrencyId?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (currencyId?.hashCode() ?: 0)
        hashCode = hashCode * 31 + (relation?.hashCode() ?: 0)
        return hashCode
    }

    /**
     * 0 declares no file descriptors inside the parcel.
     */
    override fun describeContents() = 0

    /**
     * Nullable numbers and nested parcelables are preceded by an int flag, 0 for absent and 1 for
     * present. Strings, string lists and serializables encode null themselves and get no flag.
     * CREATOR mirrors this exact sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeDouble(amount)
            if (billAmount == null) writeInt(0) else {
                writeInt(1)
                writeDouble(billAmount)
            }
            if (billCurrency == null) writeInt(0) else {
                writeInt(1)
                billCurrency.writeToParcel(this, flags)
            }
            if (categoryId == null) writeInt(0) else {
                writeInt(1)
                writeInt(categoryId)
            }
            writeString(categoryPath)
            writeString(city)
            // A null list is written as null and comes back as null through createStringArrayList.
            writeStringList(color)
            writeString(country)
            // currency is non-null, so it has no presence flag, and the reader must not expect
            // one.
            currency.writeToParcel(this, flags)
            if (cashbackAmount == null) writeInt(0) else {
                writeInt(1)
                writeDouble(cashbackAmount)
            }
            writeString(cashbackStatus)
            writeString(cashbackCurrency)
            // Date and, further down, BigDecimal go through Java serialization, and
            // readSerializable casts them back.
            writeSerializable(date)
            writeSerializable(matchDate)
            writeString(merchant)
            writeString(merchantMcc)
            writeString(merchantLogoId)
            writeString(note)
            writeString(pan)
            writeInt(parentCategoryId)
            writeString(site)
            writeString(type)
            if (card == null) writeInt(0) else {
                writeInt(1)
                card.writeToParcel(this, flags)
            }
            if (relatedDescription == null) writeInt(0) else {
                writeInt(1)
                relatedDescription.writeToParcel(this, flags)
            }
            if (relatedName == null) writeInt(0) else {
                writeInt(1)
                relatedName.writeToParcel(this, flags)
            }
            writeString(billCurrencyId)
            writeString(currencyId)
            writeString(relation)
            writeSerializable(milesAmount)
        }
    }

        /**
         * Nested parcelable pair of an optional id and a display name. getPaymentMessage uses the
         * name as its last fallback.
         */
        data class RelatedDescription(
        val id: String?,
        val name: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(id)
                writeString(name)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RelatedDescription> {
                // A null name read from the parcel becomes an empty string, keeping name non-null
                // on the Kotlin side.
                override fun createFromParcel(parcel: Parcel) =
                    RelatedDescription(parcel.readString(), parcel.readString().orEmpty())

                override fun newArray(size: Int): Array<RelatedDescription?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Possible values of the raw type string. getTransactionType maps unmatched strings to
     * TRANSACTION.
     */
    enum class Type {
        AUTHORIZATION,
        TRANSACTION
    }

    /**
     * Possible values of cashbackStatus. UNSUPPORTED doubles as the fallback in
     * currentCashbackStatus.
     */
    enum class CashbackStatus {
        CALCULATED,
        PENDING,
        UNSUPPORTED
    }

    enum class Relation {
        CARD,
        ACCOUNT,
        LOAN
    }

        /**
         * Wraps a nullable name. getTransactionRelatedName substitutes an empty one when it is
         * missing or blank.
         */
        data class RelatedName(
        val name: String?
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(name)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RelatedName> {
                // Reads the single string written by writeToParcel; null stays null.
                override fun createFromParcel(parcel: Parcel) = RelatedName(parcel.readString())

                override fun newArray(size: Int): Array<RelatedName?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Supplies text for a string resource id. getPaymentMessage receives it and hands it to
     * TransactionNoteType for note descriptions.
     */
    interface StringRetriever {

        fun getStringFromResource(@StringRes stringRes: Int): String
    }

    companion object {
        private const val EMPTY_STRING = ""

        /**
         * Reads the fields back in the order writeToParcel writes them.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Transaction> {
            // For each flagged field, reads the int first: 0 yields null without reading a value,
            // and any other number reads the value. Currency and Card are rebuilt with
            // kotlinx.parcelize's parcelableCreator, while the nested types use their own CREATOR
            // objects.
            override fun createFromParcel(parcel: Parcel): Transaction = parcel.run {
                Transaction(
                    amount = readDouble(),
                    billAmount = if (readInt() == 0) null else readDouble(),
                    billCurrency = if (readInt() == 0) null else parcelableCreator<Currency>().createFromParcel(this),
                    categoryId = if (readInt() == 0) null else readInt(),
                    categoryPath = readString(),
                    city = readString(),
                    color = createStringArrayList(),
                    country = readString(),
                    currency = parcelableCreator<Currency>().createFromParcel(this),
                    cashbackAmount = if (readInt() == 0) null else readDouble(),
                    cashbackStatus = readString(),
                    cashbackCurrency = readString(),
                    date = readSerializable() as Date?,
                    matchDate = readSerializable() as Date?,
                    merchant = readString(),
                    merchantMcc = readString(),
                    merchantLogoId = readString(),
                    note = readString(),
                    pan = readString(),
                    parentCategoryId = readInt(),
                    site = readString(),
                    type = readString(),
                    card = if (readInt() == 0) null else parcelableCreator<Card>().createFromParcel(this),
                    relatedDescription = if (readInt() == 0) null else RelatedDescription.CREATOR.createFromParcel(this),
                    relatedName = if (readInt() == 0) null else RelatedName.CREATOR.createFromParcel(this),
                    billCurrencyId = readString(),
                    currencyId = readString(),
                    relation = readString(),
                    milesAmount = readSerializable() as BigDecimal?,
                )
            }

            // Required by Parcelable.Creator: gives an array of the requested size with every slot
            // null.
            override fun newArray(size: Int): Array<Transaction?> = arrayOfNulls(size)
        }
    }
}
