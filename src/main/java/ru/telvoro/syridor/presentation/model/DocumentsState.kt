package ru.telvoro.syridor.presentation.model

import ru.telvoro.core.mvvm.CoreViewState

/**
 * Список состояний, которые Шторка документов использует для отображения данных.
 */
sealed class DocumentsState : CoreViewState {

    /**
     * Состояние загрузки.
     */
    data object Loading : DocumentsState()

    /**
     * Происходит после подгрузки шторки и отображает документы.
     * @param documents параметры документов для подписания.
     */
    data class DocumentsReady(
        val documents: DocumentParams
    ) : DocumentsState()
}
