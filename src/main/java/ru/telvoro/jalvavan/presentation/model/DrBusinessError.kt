/*
 * Pairs an error category with a required title and optional details.
 */
package ru.telvoro.jalvavan.presentation.model

data class DrBusinessError(
    val type: Type,
    val title: String,
    val details: String? = null
) {
    enum class Type {
        PROCESSING,
        SERVICE_ERROR,
        BUSINESS_ERROR
    }
}
