/*
 * Maps success screen parameters to a new value of the same type.
 */
package ru.telvoro.c2cv2.presentation.mapper.transfer

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessParamsMapper {

    fun mapSuccessParams(source: SuccessScreenParams): SuccessScreenParams
}
