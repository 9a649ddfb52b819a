/*
 * Models a marker as either Default or Selected, each carrying the bitmap to draw; opposite
 * toggles between the two states.
 */
package ru.telvoro.businessmodel.delivery.model

import android.graphics.Bitmap

sealed interface MarkerType{

    val bitmap: Bitmap

    data class Default(override val bitmap: Bitmap) : MarkerType

    data class Selected(override val bitmap: Bitmap) : MarkerType

    companion object{
        /**
         * Builds a new state instead of changing this one, taking the bitmap from iconModel:
         * Selected becomes Default holding defaultImageBitmap, and the bitmap the old state held
         * is not carried over.
         */
        fun MarkerType.opposite(iconModel: IconModel) = when(this){
            is Default -> {
                Selected(
                    bitmap = iconModel.selectedImageBitmap
                )
            }
            is Selected -> {
                Default(
                    bitmap = iconModel.defaultImageBitmap
                )
            }
        }
    }

}
