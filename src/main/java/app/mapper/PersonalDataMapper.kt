/*
 * Converts a personal data response into domain entities. Each field becomes input, dropdown or
 * picker content, chosen by its field type, and carries its hint, note, rules and placeholder
 * along with it. Product data passes through unchanged. Bad input stops the whole mapping with an
 * exception rather than skipping one field.
 */
package app.mapper

import app.connection.orNullIfBlank
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.lansaria.data.network.dto.FieldType
import ru.telvoro.lansaria.data.network.dto.KeyboardType
import ru.telvoro.lansaria.data.network.dto.PersonalDataResponseDto
import ru.telvoro.lansaria.domain.entity.DropdownFieldType
import ru.telvoro.lansaria.domain.entity.PersonDataEntity
import ru.telvoro.lansaria.domain.entity.PersonDataItemContentEntity
import ru.telvoro.lansaria.domain.entity.PersonalDataEntity
import ru.telvoro.lansaria.infrastructure.exception.MissingVariantsForPickerException

internal class PersonalDataMapper() : CoreMapper<Any?, PersonalDataEntity> {

    override fun map(from: Any?): PersonalDataEntity {
        // The cast throws ClassCastException for anything but a PersonalDataResponseDto, including
        // null.
        val dto = from as PersonalDataResponseDto
        val some = dto.personData.map { itemDto ->
            val inputContent = when (itemDto.fieldType) {
                FieldType.INPUT -> PersonDataItemContentEntity.InputContentEntity(
                    value = itemDto.value.orNullIfBlank(),
                )

                // Only the dadata types "address" and "country" are accepted; any other type,
                // including null, throws IllegalArgumentException.
                FieldType.DROPDOWN_LIST -> PersonDataItemContentEntity.DropDownContentEntity(
                    value = itemDto.value.orNullIfBlank(),
                    type = when (itemDto.dadataType) {
                        "address" -> DropdownFieldType.ADDRESS
                        "country" -> DropdownFieldType.COUNTRY
                        else -> throw IllegalArgumentException("Unknown dropdown field type")
                    },
                )

                FieldType.PICKER -> {
                    // A picker with a value but no variant list fails here. With neither a value
                    // nor variants, the map is empty and first() below throws
                    // NoSuchElementException.
                    if (itemDto.value.orNullIfBlank() != null && itemDto.variants == null) {
                        throw MissingVariantsForPickerException()
                    } else {
                        // Duplicate keys keep the last value, e.g. keys a, a with values X, Y give
                        // {a=Y}.
                        val variants = itemDto.variants.orEmpty().associate { it.key to it.value }
                        // A blank value defaults to the first variant's value in list order.
                        PersonDataItemContentEntity.PickerContentEntity(
                            variants = variants,
                            value = itemDto.value.orNullIfBlank()
                                ?: variants.values.first(),
                        )
                    }
                }
            }

            // isNumeric is true only for the NUMBER keyboard type.
            PersonDataEntity(
                id = itemDto.id,
                content = inputContent,
                hint = itemDto.hint,
                note = itemDto.note,
                isNumeric = itemDto.keyboardType == KeyboardType.NUMBER,
                isRequired = itemDto.required,
                placeholder = itemDto.placeholder,
                regex = itemDto.regex,
            )
        }

        return PersonalDataEntity(
            personData = some,
            productData = dto.productData,
        )
    }
}
