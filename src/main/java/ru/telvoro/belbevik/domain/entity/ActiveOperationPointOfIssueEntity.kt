/*
 * Serializable record implementing ActiveOperationEntity that carries the card holder, account and
 * card fields along with point-of-issue delivery details: branch, comment, product id and a nested
 * address. The holderMiddleName and isNewProcessing fields have defaults of null and true, so
 * callers may omit them.
 */
package ru.telvoro.belbevik.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

@Serializable
data class ActiveOperationPointOfIssueEntity(
    override val gpc: String,
    override val lpc: String,
    override val accountId: Long,
    override val accountCb: String,
    override val currency: String,
    override val paymentSystem: String,
    override val holderLastName: String,
    override val holderFirstName: String,
    override val holderMiddleName: String? = null,
    override val holderBirthDate: String,
    override val holderPhoneNumber: PhoneNumber?,
    override val holderPassportNumber: String,
    override val deliveryProcess: String,
    override val cardName: String,
    override val isNewProcessing: Boolean = true,
    val deliveryBranch: String,
    val deliveryComment: String,
    val deliveryAddress: FullAddress,
    val productId: String
) : ActiveOperationEntity {

    /**
     * Pairs the full address text with a city that may be null.
     */
    @Serializable
    data class FullAddress(
        val fullAddress: String,
        val city: String?
    )
}
