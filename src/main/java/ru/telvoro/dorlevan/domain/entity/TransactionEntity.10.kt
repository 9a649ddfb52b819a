package ru.telvoro.dorlevan.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that leaves any key out still builds an instance.
 * Generated equals and hashCode compare the messages and fields arrays by reference, not by
 * content.
 */
@Serializable
@Parcelize
data class TransactionEntity(
    val id: Int? = null,
    val accountId: Long? = null,
    val cardId: String? = null,
    val serviceId: Int? = null,
    val providerId: Int? = null,
    val paymentRegNum: String? = null,
    val redirectId: String? = null,
    val documentNumber: String? = null,
    val recipientId: String? = null,
    val prevRecipientId: String? = null,
    val accountNumber: String? = null,
    val accountCurrency: String? = null,
    val cardNumber: String? = null,
    val cardType: String? = null,
    val sum: String? = null,
    val appCurrency: String? = null,
    val description: String? = null,
    val dateCreated: DateTime? = null,
    val statusId: Int? = null,
    val paymentStatus: PaymentStatus? = null,
    val messages: Array<@RawValue MessageExtendedEntity?>? = null,
    val fields: Array<@RawValue FieldItem?>? = null,
    val addingToFavoritesAllowed: Boolean? = null,
    val addingToMyProvidersAllowed: Boolean? = null,
    val sbpQrHash: String? = null,
    val amounts: Amounts? = null,
    val recipient: Recipient? = null,
    val sender: Sender? = null,
    val card: CardEntity? = null,
    val account: AccountEntity? = null,
) : Parcelable {

    @Serializable
    @Parcelize
    data class CardEntity(
        val id: Int? = null,
        val icdbId: Long? = null,
        val shortNum: String? = null,
        val cardName: String? = null,
        val role: CardRoleTypeEntity? = null,
        val cardId: Long? = null,
        val originSystem: String? = null,
        val type: String? = null,
        val statusId: String? = null,
    ) : Parcelable {
        // "<cardName>, <shortNum>", or just the short number when there is no name
        val descriptionInHistory: String?
            get() {
                // Without a short number there is nothing to show, so a name on its own still
                // yields null.
                shortNum ?: return null
                // A name of "Salary" with short number "1234" gives "Salary, 1234", and a null
                // name gives "1234".
                return "${cardName?.let { "$it, " } ?: ""}$shortNum"
            }
    }
}
