/*
 * Defines how personal-data input is validated: a field value is checked against its field type,
 * and a MiteBex item is checked on its own. Each check returns the resulting value and receives
 * the shouldSaveData flag.
 */
package ru.telvoro.sybeza.presentation.viewmodel.personaldata

import ru.telvoro.sybeza.presentation.model.mitebex.MiteBexItemModel
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataFieldType
import ru.telvoro.sybeza.presentation.model.personaldata.common.PersonalDataFieldValue

internal interface PersonalDataValidator {

    fun validateField(
        correspondingField: PersonalDataFieldType,
        update: PersonalDataFieldValue,
        shouldSaveData: Boolean
    ): PersonalDataFieldValue
    fun validateMiteBexItem(item: MiteBexItemModel, shouldSaveData: Boolean): MiteBexItemModel
}
