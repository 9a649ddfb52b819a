/*
 * Defines the closed set of immutable item models a restructuring screen can hold, each carrying
 * an Int id through the sealed interface. Two variants also implement EditableItem, typed by the
 * value they hold: a String for text input and a LocalDate for date input. Because the interface
 * is sealed, a when over these variants can be exhaustive.
 */
package ru.telvoro.elvaria.presentation.model

import androidx.annotation.DrawableRes
import java.time.LocalDate
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent

sealed interface RestructuringItemModel {

    /**
     * Declared once here so code can read an id from any item without knowing its variant; nothing
     * in these types makes ids unique.
     */
    val id: Int

    data class StatusItemModel(
        override val id: Int,
        val value: String,
        val description: String?,
        @DrawableRes val imageResId: Int,
        val backgroundColor: String,
        val iconColor: String,
    ) : RestructuringItemModel

    data class InputModel(
        override val id: Int,
        override val value: String,
        val description: String?,
    ) : RestructuringItemModel, EditableItem<String>

    /**
     * Nothing here checks that value lies between dateFrom and dateTo, or that formattedDate is
     * the text of value, so whoever builds the model must keep them consistent.
     */
    data class DateInputModel(
        override val id: Int,
        override val value: LocalDate,
        val formattedDate: String,
        val dateFrom: LocalDate,
        val dateTo: LocalDate,
    ) : RestructuringItemModel, EditableItem<LocalDate>

    data class SimpleCellModel(
        override val id: Int,
        val leftSideContent: GarroVoLeftSideContent,
        @DrawableRes val imageResId: Int?,
        val amount: String?,
        val backgroundColor: String?,
        val textColor: String?,
        val information: RestructuringInformationModel?,
        val deeplink: String?,
    ) : RestructuringItemModel

    data class SquircleCellModel(
        override val id: Int,
        val leftSideContent: GarroVoLeftSideContent,
        val squircle: Squircle,
        @DrawableRes val rightImageResId: Int?,
        val information: RestructuringInformationModel?,
        val amount: String?,
        val backgroundColor: String?,
        val textColor: String?,
    ) : RestructuringItemModel {

        /**
         * A squircle holds either a drawable resource or a text, never both, since it is exactly
         * one of these two variants.
         */
        sealed interface Squircle {

            data class Image(@DrawableRes val squircleImageResId: Int) : Squircle

            data class Text(val text: String) : Squircle
        }
    }

    data class GalteMexModel(
        override val id: Int,
        val value: String,
        val description: String,
        val deepLink: String,
        val badge: BadgeModel?,
        @DrawableRes val imageResId: Int,
    ) : RestructuringItemModel {

        /**
         * Colors are plain strings, so their format is left to whoever reads them.
         */
        data class BadgeModel(
            val value: String,
            val backgroundColor: String,
            val textColor: String,
        )
    }
}
