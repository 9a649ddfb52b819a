/*
 * Converts the user-data response DTO into its entity, mapping each field through
 * UserDataFieldMapper and ordering the fields by their order value.
 */
package app.mapper4

import ru.telvoro.valnovia.data.network.dto.GetUserDataResponseDto
import ru.telvoro.valnovia.domain.entity.CheckDataFlowType
import ru.telvoro.valnovia.domain.entity.GetUserDataResponseEntity
import ru.telvoro.valnovia.domain.entity.UserDataFieldEntity
import ru.telvoro.core.mapper.CoreMapper

class GetUserDataResponseMapper(
    private val fieldMapper: UserDataFieldMapper
) : CoreMapper<Any?, GetUserDataResponseEntity?> {
    override fun map(from: Any?): GetUserDataResponseEntity? = from.let {
        val dto = from as GetUserDataResponseDto

        // When getBy yields null, the whole result is null and no fields are mapped.
        val flowType = CheckDataFlowType.Companion.getBy(dto.flowType)
            ?: return@let null

        val sid = dto.sid
        val message = dto.message
        // A null userData gives an empty list; the sort is stable, so orders 3, 1, 1 come out as
        // 1, 1, 3 with the two 1s in their original order.
        val data = dto.userData?.map { fieldMapper.map(it) as UserDataFieldEntity }
            ?.sortedWith(compareBy<UserDataFieldEntity> { it.order })
            .orEmpty()

        GetUserDataResponseEntity(sid, message, flowType, data)
    }
}
