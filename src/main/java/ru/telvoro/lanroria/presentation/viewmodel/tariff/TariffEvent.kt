/*
 * Sealed root of tariff-screen view events; its subtypes must share this module and package.
 */
package ru.telvoro.lanroria.presentation.viewmodel.tariff

import ru.telvoro.core.mvvm.CoreViewEvent

sealed interface TariffEvent : CoreViewEvent
