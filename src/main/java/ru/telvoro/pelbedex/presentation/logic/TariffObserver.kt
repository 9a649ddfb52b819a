/*
 * Pairs a nullable tariff-code stream with a setter taking a new tariff code.
 */
package ru.telvoro.pelbedex.presentation.logic

import app.flow.Flow2

internal interface TariffObserver {

    val tariffSource: Flow2<String?>

    fun setSelectedTariff(newTariffCode: String)

}
