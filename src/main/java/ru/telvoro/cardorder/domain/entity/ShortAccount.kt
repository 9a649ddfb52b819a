/*
 * Serializable, immutable account summary whose nullable balance uses a custom BigDecimal
 * serializer, plus a computed display label.
 */
package ru.telvoro.cardorder.domain.entity

import androidx.compose.runtime.Immutable
import app.serializers.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

@Serializable
@Immutable
data class ShortAccount(
    val id: Long,
    val cba: String,
    @Serializable(BigDecimalSerializer::class)
    val balance: BigDecimal?,
    val cbaMasked: String,
    val currency: Currency,
    val hasCards: Boolean,
    val issueTypes: List<String>,
    val name: String
) {
    /**
     * Has no backing field, so it is not serialized; name "Main" with cbaMasked "**1234" gives
     * "Main **1234".
     */
    val displayName: String
        get() = "$name $cbaMasked"
}
