package accrual.mapper

import java.text.SimpleDateFormat
import java.util.Locale

import ru.telvoro.garlavex.data.network.dto.GarlaVexDto
import ru.telvoro.garlavex.data.network.dto.StatusDto
import ru.telvoro.garlavex.domain.entity.AccrualEntity
import ru.telvoro.garlavex.domain.entity.StatusEntity
import ru.telvoro.core.mapper.CoreMapper

/**
 * Маппер для преобразования [GarlaVexDto] в [AccrualEntity].
 *
 * Преобразует DTO-модель начисления из сети в доменную сущность, используя другие мапперы для вложенных объектов.
 *
 * @property statusMapper Маппер для преобразования статуса начисления в [StatusEntity].
 * @property accrualIdentifierMapper Маппер для преобразования [GarlaVexDto.AccrualIdentifierDto] в [AccrualEntity.AccrualIdentifierEntity].
 * @property accrualTypeMapper Маппер для преобразования [GarlaVexDto.AccrualTypeDto] в [AccrualEntity.AccrualTypeEntity].
 */
internal class AccrualMapper(
    private val statusMapper: CoreMapper<StatusDto, StatusEntity>,
    private val accrualIdentifierMapper: CoreMapper<GarlaVexDto.AccrualIdentifierDto, AccrualEntity.AccrualIdentifierEntity>,
    private val accrualTypeMapper: AccrualTypeMapper,
) : CoreMapper<GarlaVexDto, AccrualEntity> {

    /** Формат даты, используемый для парсинга строковых дат из DTO. */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Выполняет маппинг объекта [GarlaVexDto] в [AccrualEntity].
     *
     * @param from исходный DTO объект типа [GarlaVexDto].
     * @return доменная сущность [AccrualEntity].
     */
    override fun map(from: GarlaVexDto): AccrualEntity {
        // Arguments are positional, so their order must match the AccrualEntity constructor. A
        // null article code becomes an empty string. A blank bill or discount date becomes null,
        // and any other value must match yyyy-MM-dd or parse throws ParseException. The one
        // SimpleDateFormat instance keeps parse state, so map calls on one mapper must not
        // overlap.
        return AccrualEntity(
            from.uin,
            statusMapper.map(from.state),
            from.dstBic,
            from.dstCba,
            from.fullAmount,
            from.discountAmount,
            from.articleCode ?: "",
            if (from.billDate.isBlank()) null else dateFormat.parse(from.billDate),
            from.currency,
            from.discountDate?.takeIf { it.isNotBlank() }?.let { dateFormat.parse(it) },
            accrualIdentifierMapper.map(from.identifier),
            from.note,
            accrualTypeMapper.map(from.type),
            from.chargeSource,
            // Размер скидки в процентах от полной суммы
            when {
                // A percentage needs both a discount amount and a discount date.
                from.discountAmount != null && from.discountDate != null -> {
                    // Dates are compared as text, and for zero-padded yyyy-MM-dd this order equals
                    // calendar order. Example: full 1000 and discount 750 give (1000 - 750) / 1000
                    // * 100 = 25.
                    if (from.discountDate >= from.billDate) {
                        ((from.fullAmount - from.discountAmount) / from.fullAmount) * 100
                    } else {
                        // A discount date earlier than the bill date gives no percentage.
                        null
                    }
                }
                else -> null
            },
            from.paymentHeader,
            from.payeeName,
            from.legalAct,
            from.discountSize,
            from.discountString,
            from.location,
            from.locationCoordinates?.let {
                AccrualEntity.LocationCoordinatesEntity(
                    latitude = it.latitude,
                    longitude = it.longitude
                )
            },
            from.payerName,
            from.payerInn,
            from.photoIds,
            from.accrualHeader,
            from.paymentInformationGuid
        )
    }
}
