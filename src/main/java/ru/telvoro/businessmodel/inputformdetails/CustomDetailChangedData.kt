/*
 * Describes a change of one detail's value as a parcelable sealed hierarchy with a string and a
 * boolean variant.
 */
package ru.telvoro.businessmodel.inputformdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные об изменении значения детали
 */
sealed class CustomDetailChangedData: Parcelable {
    abstract val detailId: String
    /**
     * Subclasses narrow this to String or Boolean; through the base type it is only Any.
     */
    abstract val newValue: Any
    abstract val isValidated: Boolean

    @Parcelize
    data class CustomStringDetailChangedData(
        override val detailId: String,
        override val newValue: String,
        override val isValidated: Boolean,
    ): CustomDetailChangedData()

    @Parcelize
    data class CustomBooleanDetailChangedData(
        override val detailId: String,
        override val newValue: Boolean,
        override val isValidated: Boolean,
    ): CustomDetailChangedData()
}
