package accrual.mapper

import ru.telvoro.garlavex.data.network.dto.GarlaVexDto
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для преобразования [GarlaVexDto.AccrualTypeDto] в [AccrualEntity.AccrualTypeEntity].
 *
 * Преобразует DTO-модель типа начисления в доменную сущность.
 */
internal class AccrualTypeMapper : CoreMapper<GarlaVexDto.AccrualTypeDto, AccrualEntity.AccrualTypeEntity> {

    /**
     * Выполняет маппинг объекта [GarlaVexDto.AccrualTypeDto] в [AccrualEntity.AccrualTypeEntity].
     *
     * @param from исходный DTO объект типа [GarlaVexDto.AccrualTypeDto].
     * @return доменная сущность [AccrualEntity.AccrualTypeEntity].
     */
    override fun map(from: GarlaVexDto.AccrualTypeDto): AccrualEntity.AccrualTypeEntity {
        // id and name pass through unchanged, with no defaults applied.
        return AccrualEntity.AccrualTypeEntity(
            id = from.id,
            name = from.name
        )
    }
}
