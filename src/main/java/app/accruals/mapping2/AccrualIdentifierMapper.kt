/*
 * Converts an accrual identifier entity into its business model: the identifier string is copied
 * as is, and the nested type is converted by the injected AccrualIdentifierTypeMapper.
 */
package app.accruals.mapping2

import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.businessmodel.accruals.AccrualIdentifierModel
import ru.telvoro.core.mapper.CoreMapper

internal class AccrualIdentifierMapper(
    private val accrualIdentifierTypeMapper: AccrualIdentifierTypeMapper,
) : CoreMapper<AccrualEntity.AccrualIdentifierEntity, AccrualIdentifierModel> {

    override fun map(from: AccrualEntity.AccrualIdentifierEntity): AccrualIdentifierModel {
        return AccrualIdentifierModel(
            identifier = from.identifier,
            type = accrualIdentifierTypeMapper.map(from.type),
        )
    }
}
