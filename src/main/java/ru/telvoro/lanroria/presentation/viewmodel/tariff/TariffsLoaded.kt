/*
 * Tariff state holding the loaded tariff list together with the currently selected tariff.
 */
package ru.telvoro.lanroria.presentation.viewmodel.tariff

import ru.telvoro.lanroria.presentation.model.tariff.TariffModel
import ru.telvoro.lanroria.presentation.viewmodel.tariff.TariffState

internal data class TariffsLoaded(val tariffs: List<TariffModel>, val selected: TariffModel) : TariffState
