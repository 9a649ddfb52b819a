/*
 * Contract for passing a chosen OptionPacksModel to an implementer.
 */
package ru.telvoro.refin

import ru.telvoro.businessmodel.loan.OptionPacksModel

interface InsuranceInfoActions {
    fun selectOptionPack(optionPacksModel: OptionPacksModel)
}
