package ru.telvoro.businessmodel.inputform.formelement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Позиция элемента на экране, относительно формы ввода
 */
sealed class FormElementPosition : Parcelable {

    /**
     * Над формой ввода
     */
    @Parcelize
    data object Top : FormElementPosition()

    /**
     * Под полем ввода [fieldId]
     */
    @Parcelize
    data class BelowField(val fieldId: String) : FormElementPosition()
}
