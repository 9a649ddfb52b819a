package ru.telvoro.lansaria.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Сущность контента ячейки персональных данных.
 *
 * Используется для хранения значения поля и возможных вариантов значения.
 *
 * Используется запечатанный класс, чтобы установить ограниченное количество типов поля.
 *
 * @property value Значение поля.
 */
@Parcelize
sealed class PersonDataItemContentEntity(open val value: String?) : Parcelable {

    /**
     * Тип содержимого поля в виде выпадающего списка.
     *
     * Используется для тех полей, где значение поля можно выбрать из готового списка.
     *
     * @property value Значение поля.
     * @property type Тип поля.
     */
    @Parcelize
    data class DropDownContentEntity(
        override val value: String?,
        val type: DropdownFieldType,
    ) : PersonDataItemContentEntity(value)

    /**
     * Тип содержимого поля в виде ввода с клавиатуры.
     *
     * @property value Значение поля.
     */
    @Parcelize
    data class InputContentEntity(override val value: String?) : PersonDataItemContentEntity(value)

    /**
     * Тип содержимого поля в виде выбора из вариантов.
     *
     * Значением поля становится вариант по ключу [currentVariantKey].
     *
     * @property variants Варианты значения поля по ключам.
     * @property currentVariantKey Ключ текущего варианта.
     */
    @Parcelize
    data class PickerContentEntity(
        val variants: Map<String, String>,
        val currentVariantKey: String,
    ) : PersonDataItemContentEntity(variants[currentVariantKey])
}
