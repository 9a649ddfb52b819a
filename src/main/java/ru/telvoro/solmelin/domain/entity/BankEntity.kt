/*
 * Describes a bank branch as a serializable, parcelable value whose fields all default to empty
 * strings.
 */
package ru.telvoro.solmelin.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class BankEntity(
    val code: String = "",
    val bankName: String = "",
    val branchCode: String = "",
    val city: String = "",
    val address: String = "",
    val isoCountryCode: String = "",
    val country: String = ""
) : Parcelable {
    /**
     * Joins only four fields, and empty ones keep their separators: bankName "X" alone gives "X, ,
     * , ".
     */
    val formattedString: String
        get() = listOf(bankName, country, city, address).joinToString(", ")
}
