/*
 * Tariff state carrying the tariff selected after a page change, compared by value.
 */
package ru.telvoro.lanroria.presentation.viewmodel.tariff

import ru.telvoro.lanroria.presentation.model.tariff.TariffModel
import ru.telvoro.lanroria.presentation.viewmodel.tariff.TariffState

internal data class PageChangedState(val selected: TariffModel) : TariffState
