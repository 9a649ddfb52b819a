package accrual.mapper

import ru.telvoro.garlavex.data.network.dto.GarlaVexDto
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для преобразования [GarlaVexDto.AccrualIdentifierDto] в [AccrualEntity.AccrualIdentifierEntity].
 *
 * Преобразует DTO-модель идентификатора начисления из сети в доменную сущность.
 *
 * @property accrualIdentifierTypeMapper Маппер для преобразования типа идентификатора начисления.
 */
internal class AccrualIdentifierMapper(
    private val accrualIdentifierTypeMapper: AccrualIdentifierTypeMapper,
) : CoreMapper<GarlaVexDto.AccrualIdentifierDto, AccrualEntity.AccrualIdentifierEntity> {

    /**
     * Выполняет маппинг объекта [GarlaVexDto.AccrualIdentifierDto] в [AccrualEntity.AccrualIdentifierEntity].
     *
     * @param from исходный DTO объект типа [GarlaVexDto.AccrualIdentifierDto].
     * @return доменная сущность [AccrualEntity.AccrualIdentifierEntity].
     */
    override fun map(from: GarlaVexDto.AccrualIdentifierDto): AccrualEntity.AccrualIdentifierEntity {
        return AccrualEntity.AccrualIdentifierEntity(
            identifier = from.identifier,
            type = accrualIdentifierTypeMapper.map(from.type)
        )
    }
}
