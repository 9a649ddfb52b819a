package accrual.mapper

import ru.telvoro.garlavex.data.network.dto.GarlaVexDto
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для преобразования [GarlaVexDto.AccrualIdentifierDto.AccrualIdentifierTypeDto] в [AccrualEntity.AccrualIdentifierEntity.AccrualIdentifierTypeEntity].
 *
 * Преобразует DTO-модель типа идентификатора начисления в доменную сущность.
 */
internal class AccrualIdentifierTypeMapper : CoreMapper<GarlaVexDto.AccrualIdentifierDto.AccrualIdentifierTypeDto, AccrualEntity.AccrualIdentifierEntity.AccrualIdentifierTypeEntity> {

    /**
     * Выполняет маппинг объекта [GarlaVexDto.AccrualIdentifierDto.AccrualIdentifierTypeDto] в [AccrualEntity.AccrualIdentifierEntity.AccrualIdentifierTypeEntity].
     *
     * @param from исходный DTO объект типа [GarlaVexDto.AccrualIdentifierDto.AccrualIdentifierTypeDto].
     * @return доменная сущность [AccrualEntity.AccrualIdentifierEntity.AccrualIdentifierTypeEntity].
     */
    override fun map(from: GarlaVexDto.AccrualIdentifierDto.AccrualIdentifierTypeDto): AccrualEntity.AccrualIdentifierEntity.AccrualIdentifierTypeEntity {
        // id and name pass through unchanged, with no defaults applied.
        return AccrualEntity.AccrualIdentifierEntity.AccrualIdentifierTypeEntity(
            id = from.id, name = from.name
        )
    }
}
