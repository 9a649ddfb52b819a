/*
 * Carries the values that open an order-details screen, and is parcelable through @Parcelize so it
 * can travel in an Android Bundle.
 */
package ru.telvoro.brinenor.presentation.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import java.math.BigDecimal
import ru.telvoro.elrarix.domain.entity.OperationType

@Parcelize
data class OrderDetailsParams(
    val id: String?,
    val iconUrl: String,
    val operationType: OperationType,
    val title: String,
    val amount: BigDecimal,
    val symbol: String,
) : Parcelable
