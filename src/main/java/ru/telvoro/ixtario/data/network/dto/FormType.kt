/*
 * Enumerates form kinds for kotlinx serialization: W8BEN or UNKNOWN.
 */
package ru.telvoro.ixtario.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
enum class FormType {
    W8BEN,
    UNKNOWN
}
