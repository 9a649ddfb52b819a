/*
 * Holds delivery options for one category and type: courier and pickup availability, optional
 * sample links, an optional error text and an optional string-resource tip.
 */
package ru.telvoro.certificatecreatev2.presentation.model

import androidx.annotation.StringRes
import ru.telvoro.certificatecreatev2.data.network.dto.SampleUrls

data class DeliveryParamsModel(
    val categoryId: Int,
    val typeId: String,
    val sampleUrls: SampleUrls?,
    val isCourierAvailable: Boolean,
    val isPickupPointsAvailable: Boolean,
    val errorString: String?,
    @StringRes val tipStringId: Int?,
)
