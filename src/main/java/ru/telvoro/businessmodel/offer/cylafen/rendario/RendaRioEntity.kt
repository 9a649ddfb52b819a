package ru.telvoro.businessmodel.offer.cylafen.rendario

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.offer.cylafen.rendario.widget.Widget

/**
 * Each list element goes through RendaRioWidgetSerializer, so one unsupported widget type makes
 * decoding of the whole entity fail.
 */
@Parcelize
@Serializable
data class RendaRioEntity(
    val header: Header,
    val title: String,
    val footer: List<@Serializable(with = RendaRioWidgetSerializer::class) Widget>?,
    val widgets: List<@Serializable(with = RendaRioWidgetSerializer::class) Widget>
) : Parcelable {

    @Serializable
    @Parcelize
    data class Header(
        val imageUrl: String
    ) : Parcelable
}
