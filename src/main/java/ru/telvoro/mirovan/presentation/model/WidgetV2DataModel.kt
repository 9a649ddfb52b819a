package ru.telvoro.mirovan.presentation.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Data model for loan request widget
 *
 * @param icon Drawable resource
 * @param nameRu Name of loan in Russian
 * @param nameEn Name of loan in English
 * @param style Loan Widget v2 component style representation
 * @param description Optional description text
 * @param closable Whether the widget can be closed
 * @param clickable Whether the widget reacts to clicks
 */
@Serializable
@Immutable
@Parcelize
public data class WidgetV2DataModel(
    @DrawableRes val icon: Int,
    val nameRu: String,
    val nameEn: String,
    val style: Style,
    val description: String?,
    val closable: Boolean,
    val clickable: Boolean
) : Parcelable {

    /**
     * Serialized by constant name, so renaming a value breaks decoding of previously encoded
     * models; adding a value breaks decoders that lack it.
     */
    public enum class Style {
        GREEN, BLUE, GRAY
    }
}
