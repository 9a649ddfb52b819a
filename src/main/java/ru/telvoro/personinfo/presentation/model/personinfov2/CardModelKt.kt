@file:JvmName("CardModelKt")

package ru.telvoro.personinfo.presentation.model.personinfov2

// Value of the first field of the given type, or an empty string if there is none.
fun CardModel.getFieldValue(fieldType: CardModel.FieldModel.FieldType): String {
    // Fields with a null fieldType never match, since the requested type is non-null.
    return fieldList.find { fieldModel -> fieldModel.fieldType == fieldType }?.value.orEmpty()
}
