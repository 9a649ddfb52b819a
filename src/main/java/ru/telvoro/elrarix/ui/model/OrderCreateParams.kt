/*
 * Parcelable data class holding a security id, an order side and a source string. Price, lot count
 * and tab stay null unless they are given.
 */
package ru.telvoro.elrarix.ui.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.elrarix.domain.entity.SecurityId

@Parcelize
data class OrderCreateParams(
    val id: SecurityId,
    val side: BrokerOrderSide,
    val source: String,
    val price: BigDecimal? = null,
    val lotCount: Long? = null,
    val tab: String? = null,
) : Parcelable
