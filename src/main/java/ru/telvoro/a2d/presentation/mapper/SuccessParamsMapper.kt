/*
 * Declares two operations, each taking a SuccessScreenParams and returning a SuccessScreenParams.
 */
package ru.telvoro.a2d.presentation.mapper

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessParamsMapper {
    fun adjustParams(params: SuccessScreenParams): SuccessScreenParams
    fun restoreParams(params: SuccessScreenParams): SuccessScreenParams
}
