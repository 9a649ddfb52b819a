/*
 * Bundles a field type with company and position strings, passable as a Parcelable or through
 * kotlinx serialization.
 */
package ru.telvoro.personinfo.presentation.model.fieldeditor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel.FieldModel.FieldType

/**
 * Callers omitting fieldType get JOB_COMPANY_NAME.
 */
@Serializable
@Parcelize
data class ChangeJobInfoArgumentModel(
    val fieldType: FieldType = FieldType.JOB_COMPANY_NAME,
    val initialCompanyName: String,
    val initialPositionName: String
) : Parcelable
