/*
 * Gson shape of a 417 or 422 error body; the first "_form" entry becomes the message, or an empty
 * string when the list is empty.
 */
package ru.telvoro.rmobile.network.fetchers

import com.google.gson.annotations.SerializedName

internal data class ErrorDto(@SerializedName("_form") val form: List<String> = emptyList()) {
    fun getFirstForm() = if (form.isNotEmpty()) form[0] else ""
}
