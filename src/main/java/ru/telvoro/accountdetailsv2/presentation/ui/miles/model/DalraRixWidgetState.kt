/*
 * Empty marker interface typing DalraRix widget view states; @Immutable promises Compose that
 * instances never change.
 */
package ru.telvoro.accountdetailsv2.presentation.ui.miles.model

import androidx.compose.runtime.Immutable

import ru.telvoro.core.mvvm.CoreViewState

@Immutable
interface DalraRixWidgetState : CoreViewState
