/*
 * Holds a loan application's display values as ready-made strings, plus an option pack that may be
 * absent.
 */
package ru.telvoro.syridor.presentation.model

import ru.telvoro.businessmodel.loan.loanrequestwidgetv2.MiroVanV2OptionPackEntity

data class ApplicationContent(
    val appId: String,
    val applicationSum: String,
    val applicationTerm: String,
    val applicationRate: String,
    val applicationMonthpay: String,
    val applicationValidText: String,
    val optionPack: MiroVanV2OptionPackEntity?
)
