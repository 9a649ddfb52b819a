/*
 * Converts an untyped check-user response into its entity by casting it to the DTO and copying its
 * fields across.
 */
package app.mapper4

import ru.telvoro.valnovia.data.network.dto.CheckUserResponseDto
import ru.telvoro.valnovia.domain.entity.CheckUserFlowType
import ru.telvoro.valnovia.domain.entity.CheckUserResponseEntity
import ru.telvoro.core.mapper.CoreMapper

class CheckUserResponseMapper : CoreMapper<Any?, CheckUserResponseEntity> {
    override fun map(from: Any?): CheckUserResponseEntity = from.let {
        // The cast throws for null or for any other type, so callers must pass the DTO itself.
        val dto = from as CheckUserResponseDto
        CheckUserResponseEntity(
            flowType = CheckUserFlowType.Companion.getBy(dto.flowType),
            birthDate = dto.birthDate,
            email = dto.email,
            firstName = dto.firstName,
            lastName = dto.lastName,
            middleName = dto.middleName,
            incorrectFields = dto.incorrectFields,
        )
    }
}
