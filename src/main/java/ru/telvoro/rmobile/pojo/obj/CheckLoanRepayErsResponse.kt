/*
 * Reads the "_form" array from JSON; description is its first entry, or an empty string when the
 * list is empty.
 */
package ru.telvoro.rmobile.pojo.obj

import com.google.gson.annotations.SerializedName

data class CheckLoanRepayErsResponse(
    @SerializedName("_form") private val form: List<String> = emptyList()
) {
    val description: String
        get() = if (form.isNotEmpty()) form[0] else ""
}
