/*
 * Holds the content of a conditions bottom sheet: an optional localized header and subheader, a
 * list of numbered points and an optional button with text and a link. Parcelize lets the model be
 * stored in a Bundle, and @Immutable marks it as stable for Compose.
 */
package ru.telvoro.advent.presentation.model.conditions

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import ru.telvoro.advent.infrastructure.LocalizedString

@Parcelize
@Immutable
data class ConditionsBottomSheetModel(val header: LocalizedString?,
                                      val subheader: LocalizedString?,
                                      val points: List<Point>,
                                      val button: Button?) : Parcelable{

    @Parcelize
    data class Button(val text: LocalizedString,
                      val link: String) : Parcelable

    /**
     * The number is stored as a String, so any label text is allowed.
     */
    @Parcelize
    data class Point(val number: String,
                     val description: LocalizedString) : Parcelable
}
