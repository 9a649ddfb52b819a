/*
 * Holds an offer id with header and footer display data; Parcelize and Serializable let the same
 * value travel through Android bundles and kotlinx.serialization.
 */
package ru.telvoro.quabetra.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TorviNiaParams(
    val offerId: String,
    val header: Header,
    val footer: Footer,
) : Parcelable {
    @Parcelize
    @Serializable
    data class Header(
        val title: String,
        val badge: String?,
        val pictureUrl: String,
        val color: String,
    ) : Parcelable

    /**
     * Both fields are nullable, so a footer may carry neither button text nor description.
     */
    @Parcelize
    @Serializable
    data class Footer(
        val button: String?,
        val description: String?,
    ) : Parcelable
}
