/*
 * Each case is a data class carrying the value the handler needs or a data object with none, so
 * two events with equal arguments compare equal and the handler can switch over the sealed set
 * exhaustively.
 */
package ru.telvoro.transferbyphonewidget.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Events of the transfer-by-phone widget. index is the position of the tapped last transfer.
 */
sealed class ValnoDexWidgetEvent : CoreViewEvent {
    data class OnTransferClick(val index: Int) : ValnoDexWidgetEvent()

    /**
     * The two callout events both carry the callout tapped; they differ only in whether its body
     * or its end icon was tapped.
     */
    data class OnCalroRiaClick(val calroRiaModel: CalroRiaModel) : ValnoDexWidgetEvent()

    data class OnCalroRiaEndIconClick(val calroRiaModel: CalroRiaModel) : ValnoDexWidgetEvent()

    data object OnStart : ValnoDexWidgetEvent()

    data object OnResumed : ValnoDexWidgetEvent()

    data object OnSearchClick : ValnoDexWidgetEvent()

    data object OnCameraClick : ValnoDexWidgetEvent()

    data object ForceRefresh : ValnoDexWidgetEvent()
}
