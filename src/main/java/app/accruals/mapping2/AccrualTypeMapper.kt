package app.accruals.mapping2

import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.businessmodel.accruals.AccrualTypeModel
import ru.telvoro.core.mapper.CoreMapper

class AccrualTypeMapper : CoreMapper<AccrualEntity.AccrualTypeEntity, AccrualTypeModel> {

    /**
     * The entity name becomes the model name; id is copied unchanged.
     */
    override fun map(from: AccrualEntity.AccrualTypeEntity): AccrualTypeModel {
        return AccrualTypeModel(
            id = from.id,
            name = from.name,
        )
    }
}
