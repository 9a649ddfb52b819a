/*
 * Declares two mappings from SuccessScreenParams to SuccessScreenParams, named primary and
 * secondary.
 */
package ru.telvoro.a2a.presentation.mapper

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenParamsMapper {
    fun toPrimary(successScreenParams: SuccessScreenParams): SuccessScreenParams
    fun toSecondary(successScreenParams: SuccessScreenParams): SuccessScreenParams
}
