/*
 * Holds no data, so the hard unblock sheet has one fixed state.
 */
package ru.telvoro.securebankmoneyblock.presentation.model.bottomunblockhard

import ru.telvoro.core.mvvm.CoreViewState

data object UnblockBottomHardSheetState : CoreViewState
