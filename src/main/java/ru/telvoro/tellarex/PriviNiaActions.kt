/*
 * Single-method contract that passes an OptionPacksModel to priviNia for handling.
 */
package ru.telvoro.tellarex

import ru.telvoro.businessmodel.loan.OptionPacksModel

interface PriviNiaActions {
    fun priviNia(loans: OptionPacksModel)
}
