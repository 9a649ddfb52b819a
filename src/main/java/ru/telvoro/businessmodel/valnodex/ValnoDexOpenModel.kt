/*
 * A sealed, parcelable set of argument variants in which every variant carries an optional entry
 * point and an optional account that default to null and Option.None. Empty adds nothing to these,
 * WithPhone adds a phone number, and the two Repeat variants add bank, phone, amount and
 * source-account details. Each concrete data class overrides the open base properties and passes
 * the same values up to its parent constructor, so reading a property through the base type
 * returns the subclass value.
 */
package ru.telvoro.businessmodel.valnodex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.utils.Option

/**
 * Only the concrete data classes are instantiated, so their constructor parameters are what gets
 * written to and restored from the parcel.
 */
@Parcelize
sealed class ValnoDexOpenModel(
    open val entryPoint: String? = null,
    open val account: Option<Account> = Option.None,
) : Parcelable {

    /**
     * Empty() with no arguments gives entryPoint null and account Option.None.
     */
    @Parcelize
    data class Empty(
        override val entryPoint: String? = null,
        override val account: Option<Account> = Option.None,
    ) : ValnoDexOpenModel(entryPoint, account)

    /**
     * Unlike the other fields, phoneNumber has no default and must always be supplied.
     */
    @Parcelize
    data class WithPhone(
        val phoneNumber: String,
        override val entryPoint: String? = null,
        override val account: Option<Account> = Option.None,
    ) : ValnoDexOpenModel(entryPoint, account)

    /**
     * Callers holding a Repeat can read bankId, amount or isTemplate without checking which of the
     * two subclasses they have.
     */
    @Parcelize
    sealed class Repeat(
        open val bankId: String,
        open val phoneNumber: String,
        open val amount: Double,
        open val message: String? = null,
        open val sourceAccountCba: String? = null,
        open val sourceAccountId: Long? = null,
        open val isTemplate: Boolean = false,
        override val entryPoint: String? = null,
        override val account: Option<Account> = Option.None,
    ) : ValnoDexOpenModel(entryPoint, account) {

        /**
         * Arguments go up to Repeat by position, so this list must keep Repeat's parameter order;
         * swapping neighbours of the same type, such as bankId and phoneNumber, would still
         * compile but store the wrong values.
         */
        @Parcelize
        data class RepeatOrTemplate(
            override val bankId: String,
            override val phoneNumber: String,
            override val amount: Double,
            override val message: String? = null,
            override val sourceAccountCba: String? = null,
            override val sourceAccountId: Long? = null,
            override val isTemplate: Boolean = false,
            override val entryPoint: String? = null,
            override val account: Option<Account> = Option.None,
        ) : Repeat(
            bankId,
            phoneNumber,
            amount,
            message,
            sourceAccountCba,
            sourceAccountId,
            isTemplate,
            entryPoint,
            account,
        )

        // A refund never carries a message and is never a template, so those keep the Repeat defaults.
        @Parcelize
        data class Refund(
            override val bankId: String,
            override val phoneNumber: String,
            override val amount: Double,
            override val sourceAccountCba: String? = null,
            override val sourceAccountId: Long? = null,
            override val entryPoint: String? = null,
            override val account: Option<Account> = Option.None,
        ) : Repeat(
            bankId,
            phoneNumber,
            amount,
            sourceAccountCba = sourceAccountCba,
            sourceAccountId = sourceAccountId,
            entryPoint = entryPoint,
            account = account,
        )
    }
}
