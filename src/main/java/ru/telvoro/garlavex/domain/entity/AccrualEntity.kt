package ru.telvoro.garlavex.domain.entity

import java.util.Date
import ru.telvoro.businessmodel.currency.Currency

/**
 * Сущность Начисления для domain-слоя
 * @param: uin Уникальный идентификатор начисления
 * @param: state Текущий статус начисления
 * @param: dstBic БИК банка
 * @param: fullAmount Полная сумма начисления до учета скидки
 * @param: discountAmount Сумма на которую можно уменьшить начисление в случае его оплаты
 * @param: articleCode Код услуги
 * @param: billDate Дата выставления начисления
 * @param: currency Валюта начисления
 * @param: discountDate Последний день, когда можно применять скидку
 * @param: identifier Идентификатор плательщика
 * @param: note Примечание к начислению
 * @param: type Тип начисления
 * @param: chargeSource Источник начисления
 * @param: discountPercentage Размер скидки в процентах
 * @param: paymentHeader Заголовок на экране оплаты
 * @param: legalAct Юридический акт
 * @param: discountSize Размер скидки
 * @param: discountString Описание скидки
 * @param: location Адрес начисления
 * @param: locationCoordinates Координаты начисления
 * @param: payerInn ИНН плательщика
 * @param: payeeName Наименование получателя платежа
 * @param: payerName Имя плательщика для данного начисления
 * @param: photoIds Идентификаторы фотографий начисления
 * @param: accrualHeader Заголовок экрана начисления
 * @param: paymentInformationGuid GUID платёжной информации
 * */
data class AccrualEntity(
    val uin: String,
    val state: StatusEntity,
    val dstBic: String,
    val dstCba: String,
    val fullAmount: Double,
    val discountAmount: Double?,
    val articleCode: String,
    val billDate: Date?,
    val currency: Currency,
    val discountDate: Date?,
    val identifier: AccrualIdentifierEntity,
    val note: String,
    val type: AccrualTypeEntity,
    val chargeSource: String?,
    val discountPercentage: Double?,
    val paymentHeader: String = "",
    val payeeName: String = "",
    val legalAct: String? = null,
    val discountSize: String? = null,
    val discountString: String? = null,
    val location: String? = null,
    val locationCoordinates: LocationCoordinatesEntity? = null,
    val payerName: String? = null,
    val payerInn: String? = null,
    val photoIds: List<String> = emptyList(),
    val accrualHeader: String = "",
    val paymentInformationGuid: String? = null,
) {
    /**
     * Accrual type with a numeric id and a required name. Unlike AccrualIdentifierTypeEntity,
     * whose id is a String and whose name may be null, both fields here must always be given. As a
     * data class, two types are equal only when both id and name match, so the same id with a
     * different name counts as a different type.
     */
    data class AccrualTypeEntity(
        val id: Int,
        val name: String,
    )

    /**
     * A pair of required latitude and longitude values. When an accrual has no coordinates, the
     * nullable locationCoordinates field of AccrualEntity stays null rather than holding zero
     * values here.
     */
    data class LocationCoordinatesEntity(
        val latitude: Double,
        val longitude: Double,
    )

    /**
     * Сущность идентификатора начисления
     * @param: identifier Идентификатор плательщика
     * @param: type Тип идентификатора плательщика, хранит в себе идентификатор и наименование
     * типа идентификатора плательщика
     * */
    data class AccrualIdentifierEntity(
        val identifier: String,
        val type: AccrualIdentifierTypeEntity,
    ) {
        /**
         * Сущность типа идентификатора начисления
         * @param: id Идентификатор типа
         * @param: name Наименование типа
         * */
        data class AccrualIdentifierTypeEntity(
            val id: String,
            val name: String?,
        )
    }
}
