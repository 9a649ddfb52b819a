/*
 * Models banks as a sealed, Parcelable hierarchy with exactly three concrete data classes: a
 * search result, a popular bank and an SbpBank that carries a recipient name. Shared fields are
 * declared on the base and overridden by each subclass.
 */
package ru.telvoro.valnodexV2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class BankEntity(
    open val id: BankId,
    open val name: String,
    open val bankLogo: BankLogo,
    open val channels: List<Channel>,
    open val default: Boolean = false,
) : Parcelable {

    /**
     * Passes defaultRecipientBank up as the base default, so default always equals that flag here;
     * priority exists only on this class.
     */
    @Parcelize
    data class BankFromSearch(
        override val id: BankId,
        override val name: String,
        override val bankLogo: BankLogo,
        val priority: Boolean = true,
        val defaultRecipientBank: Boolean = false,
        override val channels: List<Channel>,
    ) : BankEntity(id, name, bankLogo, channels, defaultRecipientBank)

    sealed class SbpPopularBank(
        override val id: BankId,
        override val name: String,
        override val bankLogo: BankLogo,
        override val channels: List<Channel>,
        open val recipientName: String = "",
        override val default: Boolean = false,
    ) : BankEntity(id, name, bankLogo, channels, default) {

        /**
         * Leaves recipientName and default to the parent's defaults, so they are always empty and
         * false.
         */
        @Parcelize
        data class PopularBank(
            override val id: BankId,
            override val name: String,
            override val bankLogo: BankLogo,
            override val channels: List<Channel>,
        ) : SbpPopularBank(id, name, bankLogo, channels)

        /**
         * Forwards its own recipientName and default to the parent, unlike PopularBank.
         */
        @Parcelize
        data class SbpBank(
            override val id: BankId,
            override val name: String,
            override val bankLogo: BankLogo,
            override val recipientName: String,
            override val default: Boolean = false,
            override val channels: List<Channel>,
        ) : SbpPopularBank(id, name, bankLogo, channels, recipientName, default)
    }
}
