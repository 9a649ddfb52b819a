/*
 * Transforms success-screen parameters into another value of the same type.
 */
package ru.telvoro.bralelor.presentation.mapper

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

interface SuccessScreenMapper {

    fun map(successScreenParams: SuccessScreenParams): SuccessScreenParams
}
