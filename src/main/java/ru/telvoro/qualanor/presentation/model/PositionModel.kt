/*
 * Holds the display data for one portfolio position. It is parcelable, so it can be passed through
 * a Bundle, and it is an item type for a delegate-based list adapter.
 */
package ru.telvoro.qualanor.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.qualanor.data.network.dto.ProfitabilityPeriod
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.compositeadapter.DelegateAdapter

/**
 * Parcelize generates the Parcelable code, so every property type, including the nested
 * PriceDeltaModel values, must be one Parcelize can write.
 */
@Parcelize
data class PositionModel(

    val title: String,

    val subtitle: String,

    val number: Long,

    val totalValue: Double,

    val currency: Currency?,

    val icon: String?,

    val isBond: Boolean,

    val classCode: String,

    val instrumentCode: String,

    val priceDeltaAll: PriceDeltaModel,

    val priceDeltaToday: PriceDeltaModel,

    val profitabilityPeriod: ProfitabilityPeriod,

    val isin: String?,

) : Parcelable, DelegateAdapter.ItemType
