package ru.telvoro.lanroria.presentation.viewmodel.licenses

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Marker type for licenses screen states; it declares no members.
 */
interface LicensesState : CoreViewState
