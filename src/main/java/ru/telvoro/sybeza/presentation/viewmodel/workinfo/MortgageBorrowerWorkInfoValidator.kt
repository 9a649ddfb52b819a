/*
 * Declares checks on work-info fields, each returning a nullable String; the start date is checked
 * using month and year together.
 */
package ru.telvoro.sybeza.presentation.viewmodel.workinfo

import ru.telvoro.sybeza.presentation.model.workinfo.WorkInfoModel

internal interface MortgageBorrowerWorkInfoValidator {

    fun validateWorkPhone(workPhone: WorkInfoModel.WorkPhone): String?

    fun validateRequired(data: Any?): String?

    fun validateStartDate(month: WorkInfoModel.StartMonth, year: WorkInfoModel.StartYear): String?
}
