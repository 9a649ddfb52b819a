package ru.telvoro.privilege.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Состояние боттом шита.
 */
data class BottomSheetState(
    val isLoading: Boolean = false,
    val payrollPrivilegesModel: PayrollPrivilegesModel? = null,
) : CoreViewState
