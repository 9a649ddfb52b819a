/*
 * Maps one user-data field DTO into its entity, translating raw type codes through the companion
 * lookups of the domain enums. Pick variants are filtered and handed to FieldPickVariantMapper,
 * whose Any result is cast back to FieldPickVariantEntity. GetUserDataResponseMapper calls this
 * for each field of a response.
 */
package app.mapper4

import ru.telvoro.valnovia.data.network.dto.UserDataFieldDto
import ru.telvoro.valnovia.domain.entity.FieldPickVariantEntity
import ru.telvoro.valnovia.domain.entity.UserDataDadataType
import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity
import ru.telvoro.valnovia.domain.entity.UserDataFieldKeyboardType
import ru.telvoro.valnovia.domain.entity.UserDataFieldType
import ru.telvoro.core.mapper.CoreMapper

class UserDataFieldMapper(
    private val pickVariantMapper: FieldPickVariantMapper
) : CoreMapper<Any?, Any> {
    override fun map(from: Any?): Any = from.let {
        val dto = from as UserDataFieldDto
        // A null result means the type is unrecognised. Then both dadata and dadataType stay
        // null.
        val dadataType = UserDataDadataType.Companion.getBy(dto.dadataType)
        val mask = dto.mask

        // fieldType and keyboardType come from the raw DTO values via getBy and geyBy; the other
        // scalar fields are copied unchanged.
        UserDataFieldEntity(
            id = dto.id,
            order = dto.order,
            fieldType = UserDataFieldType.Companion.getBy(dto.fieldType),
            dadata = if (dadataType != null) {
                // The entity carries only the type here. The initial suggestion always starts null.
                UserDataFieldEntity.DadataEntity(
                    type = dadataType,
                    initialSuggestion = null
                )
            } else null,
            dadataType = dadataType,
            value = dto.value,
            hint = dto.hint,
            editable = dto.editable,
            error = dto.error,
            required = dto.required,
            keyboardType = UserDataFieldKeyboardType.Companion.geyBy(dto.keyboardType),
            mask = mask,
            regex = dto.regex,
            variants = dto.variants?.mapNotNull {
                // Variants the DTO marks unacceptable are dropped before mapping, so the list
                // holds only acceptable ones; a null variants list stays null rather than empty.
                if (it.acceptable) {
                    // The cast is needed because FieldPickVariantMapper returns Any; each kept
                    // variant comes out unselected.
                    val mappedField = pickVariantMapper.map(it) as FieldPickVariantEntity

                    mappedField
                } else null
            }?.toMutableList(),
        )
    }
}
