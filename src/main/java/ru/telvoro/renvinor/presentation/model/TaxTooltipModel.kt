/*
 * Carries a title and a BrokerMessage; @Parcelize generates the Parcelable code so it can be
 * passed in a Bundle.
 */
package ru.telvoro.renvinor.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.businessmodel.broker.BrokerMessage

@Parcelize
data class TaxTooltipModel(
    val title: String,
    val message: BrokerMessage
) : Parcelable
