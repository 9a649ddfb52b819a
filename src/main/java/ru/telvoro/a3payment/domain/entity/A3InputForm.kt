/*
 * Describes one input field of a form as an immutable value that kotlinx.serialization can decode
 * and Android can pass between components as a Parcelable.
 */
package ru.telvoro.a3payment.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.businessmodel.inputform.InputValidation
import ru.telvoro.businessmodel.inputform.CalveVan
import ru.telvoro.businessmodel.inputform.formmodel.FormModel
import ru.telvoro.businessmodel.inputform.formmodel.FormModelDeserializer

/**
 * Input must supply id, title, required and model, or decoding fails; other fields fall back to
 * null or editable true, and model is decoded through FormModelDeserializer.
 */
@Serializable
@Parcelize
data class A3InputForm(
    val id: String,
    val title: String,
    val hint: String? = null,
    val calveVan: CalveVan? = null,
    val required: Boolean,
    @Serializable(with = FormModelDeserializer::class)
    val model: FormModel,
    val warningMessage: String? = null,
    val errorMessage: String? = null,
    val validation: InputValidation? = null,
    val editable: Boolean = true
) : Parcelable
