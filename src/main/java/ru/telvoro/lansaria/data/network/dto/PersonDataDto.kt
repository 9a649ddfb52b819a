/*
 * Holds one person-data entry as a kotlinx-serializable value.
 */
package ru.telvoro.lansaria.data.network.dto

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent when decoding; id, fieldType, hint and required have
 * none, so decoding fails without them.
 */
@Serializable
data class PersonDataDto(
    val id: String,
    val fieldType: FieldType,
    val keyboardType: KeyboardType? = null,
    val dadataType: String? = null,
    val value: String? = null,
    val hint: String,
    val note: String? = null,
    val placeholder: String? = null,
    val required: Boolean,
    val regex: List<String>? = null,
    val variants: List<PickerVariantDto>? = null
)
