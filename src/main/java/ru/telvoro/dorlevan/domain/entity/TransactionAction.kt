/*
 * Lists the actions that can be offered for a transaction, with UNKNOWN as the catch-all value.
 * Serialization goes through TransactionActionSerializer, and getByName maps a name to an entry
 * without regard to case.
 */
package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.dorlevan.domain.entity.converter.TransactionActionSerializer

@Serializable(with = TransactionActionSerializer::class)
@Parcelize
@Suppress("EnumEntryName")
enum class TransactionAction : Parcelable {
    DISPUTE,
    CERTIFICATE,
    EXCLUDE_FROM_STATISTICS,
    COMMENT,
    CATEGORY_CHANGE,
    HELP,
    CATEGORY_RULE,
    CASHBACK_DETALIZATION,
    CHAT_RECEIPT,
    SUBCATEGORY_HISTORY,
    RAIF_SUBSCRIPTION_DETAILS,
    RETURNABLE,
    UNKNOWN;

    companion object {
        /**
         * Uppercases the input and compares it with each entry name, so "dispute" gives DISPUTE; a
         * name matching no entry, including an empty one, gives UNKNOWN rather than throwing.
         */
        fun getByName(name: String): TransactionAction =
            entries.firstOrNull { return@firstOrNull it.name == name.uppercase() }
                ?: UNKNOWN
    }
}
