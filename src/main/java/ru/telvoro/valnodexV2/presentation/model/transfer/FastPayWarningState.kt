/*
 * The fast pay warning has one fixed state with no data.
 */
package ru.telvoro.valnodexV2.presentation.model.transfer

import ru.telvoro.core.mvvm.CoreViewState

data object FastPayWarningState : CoreViewState
