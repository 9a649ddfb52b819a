/*
 * Internal sealed root of tariff-screen view states, visible only inside this module.
 */
package ru.telvoro.lanroria.presentation.viewmodel.tariff

import ru.telvoro.core.mvvm.CoreViewState

internal sealed interface TariffState : CoreViewState
