/*
 * Each subtype writes its own fields in writeToParcel and names a CREATOR, defined elsewhere in
 * this package, that reads them back. A change to one side must therefore be made on the other. No
 * writeToParcel here writes a type tag, so the creator picked for the class decides how the bytes
 * are read. backgroundColor falls back to the primary background resource unless the subtype
 * carries its own color.
 */
package ru.telvoro.dorlevan.domain.model

import android.os.Parcel
import android.os.Parcelable
import app.resources8.ViennaColorIds
import java.math.BigDecimal
import java.time.LocalDate
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.history.CategoryEntity

/**
 * Which transaction list a screen shows: the common history, a search, or the history of one
 * product. Each kind is written to a parcel in the order its creator in this package reads it.
 * [backgroundColor] is the colour resource of the list's items.
 */
sealed class TransactionListConfig : Parcelable {

    /**
     * Account, Card.Debit and Loan override this with their color field. Every other subtype uses
     * this default.
     */
    open val backgroundColor: Int
        get() = ViennaColorIds.vienna_background_primary

    /**
     * This returns 0 for every subtype, since none of them overrides it.
     */
    override fun describeContents(): Int = 0

    /** The common history; a deeplink's raw filter parameters ride along, each null when absent. */
    data class CommonHistory(
        val from: String? = null,
        val to: String? = null,
        val operationType: String? = null,
        val categoryId: String? = null,
        val categoryType: String? = null,
        val subCategoryId: String? = null,
        val accountIds: String? = null,
        val cardIds: String? = null,
        val minAmount: String? = null,
        val maxAmount: String? = null,
        val withoutTransfers: String? = null,
        val excludeFromStatistics: String? = null,
    ) : TransactionListConfig() {
        /**
         * The twelve fields are written in declaration order, and CommonHistoryCreator reads them
         * in that order. Adding, removing or reordering a field here breaks the reader unless it
         * changes too.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(from)
            dest.writeString(to)
            dest.writeString(operationType)
            dest.writeString(categoryId)
            dest.writeString(categoryType)
            dest.writeString(subCategoryId)
            dest.writeString(accountIds)
            dest.writeString(cardIds)
            dest.writeString(minAmount)
            dest.writeString(maxAmount)
            dest.writeString(withoutTransfers)
            dest.writeString(excludeFromStatistics)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommonHistory> = CommonHistoryCreator()
        }
    }

    /**
     * This object holds no data, yet its parcel is not empty: a single int 1 is written.
     */
    object CommonSearch : TransactionListConfig() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CommonSearch> = CommonSearchCreator()
    }

    /**
     * This has the same layout as CommonSearch: no fields, and one int 1 in the parcel.
     */
    object TaxDeduction : TransactionListConfig() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TaxDeduction> = TaxDeductionCreator()
    }

    data class Account(
        val accountId: Long,
        val accountType: AccountType,
        val isShowCreditPaymentAmount: Boolean,
        val color: Int
    ) : TransactionListConfig() {
        override val backgroundColor: Int get() = color

        /**
         * The order is accountId as a long, the account type as its enum name, the flag, then
         * color. The reader has to turn the name back into an AccountType constant.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(accountId)
            dest.writeString(accountType.name)
            // The flag travels as an int: 1 for true, 0 for false.
            dest.writeInt(if (isShowCreditPaymentAmount) 1 else 0)
            dest.writeInt(color)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Account> = AccountCreator()
        }
    }

    sealed class Card : TransactionListConfig() {
        /**
         * Debit and Credit share cardId, so code that holds a Card can read it without checking
         * which kind it is.
         */
        abstract val cardId: Long

        data class Debit(
            val color: Int,
            override val cardId: Long,
            val isShowCreditPaymentAmount: Boolean
        ) : Card() {
            override val backgroundColor: Int get() = color

            /**
             * The write order is cardId, flag, color, which differs from the constructor order
             * color, cardId, flag. DebitCardCreator has to read in this order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(cardId)
                dest.writeInt(if (isShowCreditPaymentAmount) 1 else 0)
                dest.writeInt(color)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Debit> = DebitCardCreator()
            }
        }

        data class Credit(
            val statementId: Long,
            override val cardId: Long
        ) : Card() {
            /**
             * Credit keeps the default backgroundColor. It writes statementId before cardId, which
             * is the order CreditCardCreator reads.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeLong(statementId)
                dest.writeLong(cardId)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Credit> = CreditCardCreator()
            }
        }
    }

    data class Deposit(val depositId: Long) : TransactionListConfig() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(depositId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Deposit> = DepositCreator()
        }
    }

    data class SalaryAccount(val accountId: Long) : TransactionListConfig() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(accountId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SalaryAccount> = SalaryAccountCreator()
        }
    }

    data class Loan(val loanId: String?, val color: Int) : TransactionListConfig() {
        override val backgroundColor: Int get() = color

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // loanId may be null. writeString accepts null, and readString returns null for it.
            dest.writeString(loanId)
            dest.writeInt(color)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Loan> = LoanCreator()
        }
    }

    data class EvriDex(val category: CategoryEntity?) : TransactionListConfig() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable records the category's class name before its contents, and a null
            // category is written as a null marker.
            dest.writeParcelable(category, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EvriDex> = EvriDexCreator()
        }
    }

    /**
     * The cashback operations of one month of an account or a card: the month, its cashback
     * amount and currency, the subtitle shown under it and the entry point it was opened from.
     */
    sealed class Cashback : TransactionListConfig() {
        abstract val month: LocalDate
        abstract val amount: BigDecimal
        abstract val currencySymbol: String
        abstract val subtitle: Subtitle
        abstract val entryPoint: String?

        protected fun writeCommon(dest: Parcel, flags: Int, productId: Long) {
            // This is the layout shared by both cashback kinds. Month and amount go as
            // Serializable objects, then the currency symbol, the subtitle's fields, the product
            // id and finally the entry point. The two kinds differ only in which id fills the
            // product slot.
            dest.writeSerializable(month)
            dest.writeSerializable(amount)
            dest.writeString(currencySymbol)
            // The subtitle is written through its own writeToParcel, not writeParcelable, so no
            // class name comes before its fields. The reader has to read text and type in place.
            subtitle.writeToParcel(dest, flags)
            // The product id sits between the subtitle and the entry point, not at the end of the
            // layout.
            dest.writeLong(productId)
            dest.writeString(entryPoint)
        }

        data class Account(
            override val month: LocalDate,
            override val amount: BigDecimal,
            override val currencySymbol: String,
            override val subtitle: Subtitle,
            val accountId: Long,
            override val entryPoint: String?
        ) : Cashback() {
            /**
             * accountId fills the product id slot of the shared layout.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = writeCommon(dest, flags, accountId)

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Account> = CashbackAccountCreator()
            }
        }

        data class Card(
            override val month: LocalDate,
            override val amount: BigDecimal,
            override val currencySymbol: String,
            override val subtitle: Subtitle,
            val cardId: Long,
            override val entryPoint: String?
        ) : Cashback() {
            /**
             * cardId fills the same slot that accountId fills for the account kind.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = writeCommon(dest, flags, cardId)

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Card> = CashbackCardCreator()
            }
        }

        /** The text under the cashback amount and what kind of cashback it describes. */
        data class Subtitle(val text: String?, val type: SubtitleType) : Parcelable {
            override fun describeContents(): Int = 0

            /**
             * This writes the text, which may be null, then the type's enum name. The parcel
             * stores the name, not the numeric value.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
                dest.writeString(type.name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Subtitle> = CashbackSubtitleCreator()
            }
        }

        /** [value] is the code the product screens pass for the subtitle kind. */
        enum class SubtitleType(val value: Int) {
            /**
             * The codes are set explicitly as 0, 1 and 2, so they stay fixed even if the constants
             * are reordered.
             */
            PAID(0),
            PAYOUT(1),
            RESTRICTION(2),
        }
    }
}
