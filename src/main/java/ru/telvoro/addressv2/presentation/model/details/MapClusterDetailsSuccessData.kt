package ru.telvoro.addressv2.presentation.model.details

import ru.telvoro.addressv2.presentation.model.details.common.MetroStationData
import ru.telvoro.addressv2.presentation.model.details.common.WorkStatusData

/**
 * Отображаемая информация о кластере и содержимом кластера.
 *
 * @param isRaifCluster Кластер из объектов банка
 * @param type Тип объекта
 * @param overallName Общее название объектов
 * @param address Адрес кластера
 * @param addressDescription Описание адреса
 * @param distanceTo Расстояние
 * @param metroStationData Станции метро
 * @param items Содержимое кластера
 */
data class MapClusterDetailsSuccessData(
    val isRaifCluster: Boolean,
    val type: String?,
    val overallName: String,
    val address: String,
    val addressDescription: String?,
    val distanceTo: String?,
    val metroStationData: List<MetroStationData>,
    val items: List<Item>
) {

    /**
     * Содержимое кластера
     */
    sealed interface Item {

        /**
         * Банкомат банка
         */
        data class RaifAtm(
            val id: String,
            val title: String,
            val workStatus: WorkStatusData
        ) : Item

        /**
         * Отделение банка
         */
        data class RaifOffice(
            val id: String,
            val workStatus: WorkStatusData
        ) : Item

        /**
         * Банкомат банка-партнёра
         */
        data class PartnerAtm(
            val id: String,
            val bankId: String,
            val bankName: String,
            val workStatus: WorkStatusData
        ) : Item

    }

}
