/*
 * The parameter is typed TariffsType.Card, so other TariffsType kinds are rejected.
 */
package ru.telvoro.ccdetails.di

import ru.telvoro.businessmodel.valdetor.TariffsType

interface CardTariffsActions {

    fun openTariffs(tariffsType: TariffsType.Card)
}
