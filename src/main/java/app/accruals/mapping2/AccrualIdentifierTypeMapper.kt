/*
 * Converts an accrual identifier type entity into its model by copying the id and replacing a null
 * name with an empty string, so the model's name is never null.
 */
package app.accruals.mapping2

import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.businessmodel.accruals.AccrualIdentifierTypeModel
import ru.telvoro.core.mapper.CoreMapper

internal class AccrualIdentifierTypeMapper :
    CoreMapper<AccrualEntity.AccrualIdentifierEntity.AccrualIdentifierTypeEntity, AccrualIdentifierTypeModel> {

    override fun map(
        from: AccrualEntity.AccrualIdentifierEntity.AccrualIdentifierTypeEntity,
    ): AccrualIdentifierTypeModel {
        return AccrualIdentifierTypeModel(
            id = from.id,
            name = from.name.orEmpty(),
        )
    }
}
