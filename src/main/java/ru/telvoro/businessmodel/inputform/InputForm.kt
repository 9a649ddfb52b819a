/*
 * Describes one input form field, decoded with kotlinx.serialization and passable between Android
 * components as a Parcelable.
 */
package ru.telvoro.businessmodel.inputform

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.inputform.formmodel.FormModel
import ru.telvoro.businessmodel.inputform.formmodel.FormModelDeserializer

/**
 * Fields with null defaults may be absent from serialized input, but id, title, required and model
 * must be present; model is decoded through FormModelDeserializer rather than the generated
 * serializer.
 */
@Serializable
@Parcelize
data class InputForm(
    val id: String,
    val title: String,
    val hint: String? = null,
    val calveVan: CalveVan? = null,
    val required: Boolean,
    @Serializable(with = FormModelDeserializer::class)
    val model: FormModel,
    val relationship: InputRelationship? = null,
    val validation: InputValidation? = null,
    val isEditable: Boolean? = null,
) : Parcelable
