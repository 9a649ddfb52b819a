/*
 * Widget view state holding one integer, telneVexCount, and nothing else.
 */
package ru.telvoro.belbevik.presentation.model.orderedcardswidget

import ru.telvoro.core.mvvm.CoreViewState

internal data class TelneVexWidgetState(val telneVexCount: Int): CoreViewState
