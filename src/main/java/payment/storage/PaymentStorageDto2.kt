/*
 * Serializable saved payment with an id and a name, encoded under a fixed serial name.
 */
package payment.storage

import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Сохранённые данные платежа
 */
@Serializable
@SerialName("ru.telvoro.transfersv2.data.datastore.PaymentStorageDto")
internal data class PaymentStorageDto2(
    val id: Int,
    val name: String
) {
    override fun toString(): String = "PaymentStorageDto(id=$id, name=$name)"

    companion object {
        /**
         * One day in milliseconds, 86,400,000, exposed as a static field.
         */
        @JvmField
        val DAY_MILLIS: Long = TimeUnit.DAYS.toMillis(1)
    }
}
