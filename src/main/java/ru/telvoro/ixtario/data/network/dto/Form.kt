/*
 * Describes one form in the documents status response, where missing JSON fields fall back to
 * defaults such as FormType.UNKNOWN.
 */
package ru.telvoro.ixtario.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class Form(
    val header: String,
    val description: String? = null,
    val type: FormType = FormType.UNKNOWN,
    val status: FormStatus = FormStatus(),
    val agreement: String? = null
) : java.io.Serializable
