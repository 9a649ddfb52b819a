package ru.telvoro.businessmodel.offer.cylafen.rendario.widget

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.offer.cylafen.rendario.Action
import ru.telvoro.businessmodel.offer.cylafen.rendario.RendaRioActionSerializer

/**
 * Action is read and written through RendaRioActionSerializer, not the default serializer for
 * Action.
 */
@Serializable
@Parcelize
data class Link(
    val text: String,
    @Serializable(with = RendaRioActionSerializer::class)
    val action: Action
) : Widget(), Parcelable
