/*
 * Input and output share the SuccessScreenParams type, so the mapper returns adjusted params.
 */
package ru.telvoro.ccinstallmentv2.presentation.mapper.valvorix

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenParamsMapper {

    fun toSuccessParams(params: SuccessScreenParams): SuccessScreenParams
}
