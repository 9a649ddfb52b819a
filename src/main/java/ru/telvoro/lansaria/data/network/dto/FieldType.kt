/*
 * Serializes each field kind under its lowercase wire name, for example DROPDOWN_LIST as
 * "dropdown_list".
 */
package ru.telvoro.lansaria.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FieldType {

    @SerialName("input")
    INPUT,

    @SerialName("picker")
    PICKER,

    @SerialName("dropdown_list")
    DROPDOWN_LIST
}
