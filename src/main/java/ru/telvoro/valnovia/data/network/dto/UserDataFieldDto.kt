/*
 * Serializable model of one user data form field, holding its value, hint, editability, error text
 * and validation settings, with optional pick variants.
 */
package ru.telvoro.valnovia.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
class UserDataFieldDto(
    val id: String,
    val order: Int,
    val fieldType: String?,
    val keyboardType: String?,
    val dadataType: String?,
    val value: String,
    val hint: String,
    val editable: Boolean,
    val error: String?,
    val required: Boolean,
    val mask: String?,
    val regex: String?,
    val variants: List<FieldPickVariantDto>?,
) {
    /**
     * One selectable variant, identified by id, with a name and an acceptable flag.
     */
    @Serializable
    class FieldPickVariantDto(
        val id: String,
        val name: String,
        val acceptable: Boolean,
    )
}
