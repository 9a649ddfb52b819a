package ru.telvoro.businessmodel.accruals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Модель данных подписки на уведомления по начислениям
 *
 * @property smsOrPushNotification признак подписки на уведомления по смс / пуш
 * @property emailNotification признак подписки на уведомления по email
 * @property details список данных об идентификаторах подписки
 * @property identifierBalances список баланса по идентификаторам
 */
@Serializable
@Parcelize
data class SubscriptionModel(
    val smsOrPushNotification: Boolean = false,
    val emailNotification: Boolean = false,
    val details: List<IdentifierModel> = emptyList(),
    val identifierBalances: List<BalanceModel> = emptyList()
) : Parcelable {

    /**
     * Модель данных подписавшегося идентификатора
     *
     * @property identifier Идентификатор
     * @property type Тип идентификатора
     * @property id Идентификатор подписки
     * @property state Состояние подписки
     * @property count Количество
     */
    @Serializable
    @Parcelize
    data class IdentifierModel(
        val identifier: String,
        val type: String,
        val id: Long,
        val state: String?,
        val count: Int
    ) : Parcelable

    /**
     * Модель баланса на определенный идентификатор
     *
     * @property type Тип идентификатора
     * @property balance Баланс
     */
    @Serializable
    @Parcelize
    data class BalanceModel(
        val type: String,
        val balance: Int
    ) : Parcelable
}
