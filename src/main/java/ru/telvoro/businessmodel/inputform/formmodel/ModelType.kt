/*
 * Form control kinds; FormModelDeserializer matches JSON "type" strings to these names.
 */
package ru.telvoro.businessmodel.inputform.formmodel

import kotlinx.serialization.Serializable

/**
 * Тип контрола [FormModel].
 */
@Serializable
enum class ModelType {
    INPUT,
    SEARCH,
    CUSTOM_SEARCH,
    CHECK_BOX,
    SELECTOR,
    CHIPS
}
