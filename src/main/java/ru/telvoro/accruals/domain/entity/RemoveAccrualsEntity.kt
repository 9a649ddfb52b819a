package ru.telvoro.accruals.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Сущность для удаления начислений
 */
sealed class RemoveAccrualsEntity : Parcelable {

    /**
     * Удаление адреса
     */
    @Parcelize
    data class RemoveAddressEntity(
        val addressId: String,
        val addressName: String,
    ) : RemoveAccrualsEntity()

    /**
     * Удаление подписки
     */
    @Parcelize
    data class RemoveSubscriptionEntity(
        val providerName: String,
        val subscriptionId: String,
        val providerId: Int,
        val accountNumber: String,
    ) : RemoveAccrualsEntity()
}
