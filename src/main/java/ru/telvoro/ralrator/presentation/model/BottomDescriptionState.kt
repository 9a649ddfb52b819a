/*
 * Declares a sealed view-state type with an empty body and no nested cases.
 */
package ru.telvoro.ralrator.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

sealed class BottomDescriptionState: CoreViewState {}
