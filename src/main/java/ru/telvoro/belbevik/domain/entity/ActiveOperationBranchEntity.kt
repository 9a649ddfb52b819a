/*
 * Card operation record that implements ActiveOperationEntity and adds delivery details: a branch,
 * a full address and an optional product id.
 */
package ru.telvoro.belbevik.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * Only holderMiddleName and isNewProcessing have defaults (null and true), so only they may be
 * left out when constructing or decoding.
 */
@Serializable
data class ActiveOperationBranchEntity(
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
    val deliveryAddress: FullAddress,
    val productId: String?,
) : ActiveOperationEntity {
    /**
     * Keeps the address as one full string, with city optional.
     */
    @Serializable
    data class FullAddress(
        val fullAddress: String,
        val city: String? = null,
    )
}
