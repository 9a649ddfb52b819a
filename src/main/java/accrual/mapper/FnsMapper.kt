package accrual.mapper

import java.text.SimpleDateFormat
import java.util.Locale

import ru.telvoro.garlavex.data.network.dto.FnsDto
import ru.telvoro.garlavex.data.network.dto.StatusDto
import ru.telvoro.garlavex.domain.entity.FnsEntity
import ru.telvoro.garlavex.domain.entity.StatusEntity
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для преобразования [FnsDto] в доменную сущность [FnsEntity].
 *
 * Преобразует данные о начислении из FNS в сущность, используемую в бизнес-логике.
 *
 * @property statusMapper Маппер для преобразования статуса FNS.
 * @property currencyMapper Маппер для преобразования валюты FNS.
 */
internal class FnsMapper(
    private val statusMapper: CoreMapper<StatusDto, StatusEntity>,
    private val currencyMapper: CurrencyMapper,
) : CoreMapper<FnsDto, FnsEntity> {

    /** Формат даты, используемый для парсинга строковых дат из DTO. */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())

    /**
     * Выполняет маппинг объекта [FnsDto] в [FnsEntity].
     *
     * @param from исходный DTO объект типа [FnsDto].
     * @return доменная сущность [FnsEntity].
     */
    override fun map(from: FnsDto): FnsEntity {
        // Arguments are positional and must match the FnsEntity constructor order. A blank load
        // date becomes null. Other values are parsed in the default time zone. parse(String) reads
        // only a leading yyyy-MM-dd'T'HH:mm, so trailing seconds are ignored, and text that does
        // not match throws ParseException.
        return FnsEntity(
            from.amount,
            from.dstBic,
            from.dstCba,
            from.id,
            statusMapper.map(from.status),
            from.uin,
            currencyMapper.map(from.currency),
            from.kbk,
            if (from.loadDate.isBlank()) null else dateFormat.parse(from.loadDate),
            from.note,
            FnsEntity.FnsOrganizationEntity(
                name = from.organization.name
            ),
            from.payerStatus,
            from.chargeSource
        )
    }
}
