/*
 * Pairs the first payment date with its BelnoLorRule.
 */
package ru.telvoro.belnolor.presentation.model

import java.time.LocalDate
import ru.telvoro.businessmodel.belnolor.BelnoLorRule

internal data class FirstPaymentModel(

    val date: LocalDate,

    val rule: BelnoLorRule
)
