/*
 * Holds one form value with an optional error resource id and an enabled flag. withError returns a
 * changed copy, and hasError is true whenever that id is non-null.
 */
package ru.telvoro.lanroria.infrastructure

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class ValidatableField<out T> internal constructor(
    val value: @RawValue T,
    val error: Int? = null,
    val isEnabled: Boolean = true,
) : Parcelable {
    val hasError: Boolean
        get() = error != null

    @Suppress("UNCHECKED_CAST")
    fun withError(errorMessage: Int?): ValidatableField<T> {
        return copy(error = errorMessage) as ValidatableField<T>
    }
}
