/*
 * Bundles a starting field type with strings keyed by field type, passable as a Parcelable or
 * through kotlinx serialization.
 */
package ru.telvoro.personinfo.presentation.model.fieldeditor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel.FieldModel.FieldType

@Serializable
@Parcelize
data class AddressEditArgumentModel(
    val startWithFieldType: FieldType,
    val initialValues: Map<FieldType, String>
) : Parcelable
