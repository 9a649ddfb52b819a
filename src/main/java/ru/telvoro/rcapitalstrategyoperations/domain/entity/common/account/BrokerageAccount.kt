/*
 * Holds a brokerage account's name, market type, balance and currency as one immutable value that
 * can be serialized and passed between Android components.
 */
package ru.telvoro.rcapitalstrategyoperations.domain.entity.common.account

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.currency.Currency

/**
 * The balance needs a BigDecimal serializer registered in the serializers module, because of its
 * contextual annotation.
 */
@Serializable
@Parcelize
data class BrokerageAccount(
    val iki: String,
    val name: String,
    val marketType: String,
    @Contextual val balance: BigDecimal,
    val currency: Currency
) : Parcelable
