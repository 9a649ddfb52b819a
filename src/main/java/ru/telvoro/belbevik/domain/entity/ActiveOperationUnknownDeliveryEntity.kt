package ru.telvoro.belbevik.domain.entity

import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.phone.PhoneNumber

/**
 * Сущность-наследник [ActiveOperationEntity].
 *
 * @param productId идентификатор продукта.
 */
@Serializable
data class ActiveOperationUnknownDeliveryEntity(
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
    val productId: String,
) : ActiveOperationEntity
