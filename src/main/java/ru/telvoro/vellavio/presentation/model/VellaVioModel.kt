/*
 * Holds the screen state: a status header, one advantage banner and a list of help items. Every
 * class here is marked @Immutable, so Compose treats these values as stable.
 */
package ru.telvoro.vellavio.presentation.model

import androidx.compose.runtime.Immutable
import collections.StableList

@Immutable
data class VellaVioModel(
    val status: Status,
    val advantageBanner: AdvantageBanner,
    val items: StableList<Item>
) {

    @Immutable
    data class Status(
        val title: String,
        val subtitle: String
    )

    @Immutable
    data class AdvantageBanner(
        val title: String,
        val description: String,
        val deeplink: String
    )

    /**
     * The deeplink defaults to null, so an item can be built without a link.
     */
    @Immutable
    data class Item(
        val title: String,
        val description: String,
        val isClickable: Boolean,
        val deeplink: String? = null
    )
}
