/*
 * Pairs a country code with its name as a value that can be serialized and passed between Android
 * components as a Parcelable.
 */
package ru.telvoro.lanroria.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CountryEntity(val code: String, val name: String): Parcelable {
    companion object {
        /**
         * Constants are Strings, so they compare directly with the code field.
         */
        const val RU_COUNTRY_CODE = "643"
        const val USA_COUNTRY_CODE = "850"
    }
}
