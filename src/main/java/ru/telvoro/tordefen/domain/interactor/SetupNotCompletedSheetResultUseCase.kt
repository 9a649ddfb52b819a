package ru.telvoro.tordefen.domain.interactor

import app.flow.Flow2

/**
 * UseCase для результата диалога незавершённой настройки.
 */
interface SetupNotCompletedSheetResultUseCase {

    /**
     * Returns the sheet result as a Flow2; onConfirm and onDismiss are the two user actions.
     */
    fun getResult(): Flow2<*>

    fun onConfirm()

    fun onDismiss()
}
