package ru.telvoro.addressv2.presentation.model.details

import collections.StableList
import ru.telvoro.addressv2.presentation.model.details.common.MetroStationData
import ru.telvoro.addressv2.presentation.model.details.common.WorkStatusData

/**
 * Отображаемая информация об объекте на карте (отделение, банкомат).
 *
 * @param bankId Идентификатор банка
 * @param title Тип объекта
 * @param description Название банка
 * @param workStatusData Статус работы
 * @param showNoCommissionTitle Показывать заголовок «без комиссии»
 * @param address Адрес
 * @param addressDescription Описание адреса
 * @param distanceTo Расстояние
 * @param metroStationData Станции метро
 * @param availabilityStatus Статус доступности внесения и снятия наличных
 * @param phone Телефон
 * @param additionalInfo Дополнительная информация
 * @param rawWorkPeriods Режим работы текстом, когда нет разбивки по дням
 * @param deposit Внесение наличных
 * @param withdraw Снятие наличных
 * @param workPeriods Режим работы по дням
 * @param services Услуги
 */
data class MapDetailsSuccessData(
    val bankId: String,
    val title: String,
    val description: String,
    val workStatusData: WorkStatusData,
    val showNoCommissionTitle: Boolean,
    val address: String,
    val addressDescription: String?,
    val distanceTo: String?,
    val metroStationData: List<MetroStationData>,
    val availabilityStatus: AvailabilityStatus?,
    val phone: String?,
    val additionalInfo: String?,
    val rawWorkPeriods: String?,
    val deposit: StableList<CashInfo>,
    val withdraw: StableList<CashInfo>,
    val workPeriods: Map<String, WorkPeriod>,
    val services: StableList<String>,
) {

    /**
     * Предупреждение о недоступности внесения или снятия: текст и цвета (ресурсы) текста и фона.
     */
    data class AvailabilityStatus(
        val title: String,
        val subtitle: String,
        val textColor: Int,
        val backgroundColor: Int,
    )

    /**
     * Строка блока наличных; subtitle выводится второй строкой, когда задан.
     */
    data class CashInfo(
        val text: String,
        val subtitle: String? = null,
    )

    /**
     * Часы работы за день; null, когда для дня нет интервалов.
     */
    data class WorkPeriod(
        val timeRanges: StableList<String>?,
    )
}
