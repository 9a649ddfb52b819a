package ru.telvoro.belbevik.domain.mapper

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

/**
 * Маппер операции дополнительной карты
 * */
interface OperationMapper {

    /**
     * Метод маппит операцию в формате [String] в объект [SuccessScreenParams]
     * */
    fun toSuccessParams(operationStatus: String): SuccessScreenParams

    /**
     * Needs no operation status, unlike toSuccessParams.
     */
    fun toDefaultSuccessParams(): SuccessScreenParams
}
