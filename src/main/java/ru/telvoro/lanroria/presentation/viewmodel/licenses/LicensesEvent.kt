package ru.telvoro.lanroria.presentation.viewmodel.licenses

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Marker type for licenses screen events; it declares no members.
 */
interface LicensesEvent : CoreViewEvent
