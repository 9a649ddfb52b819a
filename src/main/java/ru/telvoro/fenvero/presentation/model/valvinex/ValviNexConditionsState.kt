/*
 * Holds the text for a ValviNex conditions screen as a view state that can be serialized and
 * parcelled, with an optional link and optional extra lines.
 */
package ru.telvoro.fenvero.presentation.model.valvinex

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.core.mvvm.CoreViewState

/**
 * The optional fields default to null, so serialized input may leave them out.
 */
@Serializable
@Parcelize
data class ValviNexConditionsState(
    val title: String,
    val description: String,
    val link: LinkModel? = null,
    val subtitle: String? = null,
    val subText: String? = null,
) : Parcelable, CoreViewState {

    /**
     * Pairs the link's text with its url, and must stay Serializable and Parcelable for the outer
     * state to be.
     */
    @Serializable
    @Parcelize
    data class LinkModel(
        val text: String,
        val url: String,
    ) : Parcelable
}
