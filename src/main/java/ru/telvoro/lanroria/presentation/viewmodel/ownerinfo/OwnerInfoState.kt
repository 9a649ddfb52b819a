package ru.telvoro.lanroria.presentation.viewmodel.ownerinfo

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Marker type for owner info screen states; it declares no members.
 */
interface OwnerInfoState : CoreViewState
