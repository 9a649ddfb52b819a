/*
 * Models one parcelable user data form field: its type, keyboard, value, validation settings and
 * optional suggestion settings.
 */
package ru.telvoro.valnovia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The deprecation note names dadata.type as the replacement for dadataType.
 */
@Parcelize
data class UserDataFieldEntity(
    val id: String,
    val order: Int,
    val fieldType: UserDataFieldType,
    val keyboardType: UserDataFieldKeyboardType,
    val dadata: DadataEntity?,
    @Deprecated("У после удаления тоггла нового ui. Использовать dadata.type")
    val dadataType: UserDataDadataType?,
    val value: String,
    val hint: String,
    val editable: Boolean,
    val error: String?,
    val required: Boolean,
    val mask: String?,
    val regex: String?,
    val variants: List<FieldPickVariantEntity>?,
) : Parcelable {

    /**
     * Pairs a lookup kind with an optional preset suggestion.
     */
    @Parcelize
    data class DadataEntity(
        val type: UserDataDadataType,
        val initialSuggestion: SuggestionEntity?,
    ) : Parcelable
}
