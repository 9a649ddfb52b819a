package ru.telvoro.syridor.presentation.model

import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * Список событий, которые Шторка документов использует для взаимодействия с UI.
 */
sealed class DocumentsEvent : CoreViewEvent {

    /**
     * Происходит при клике на документ.
     * @param documentModel Объект представления документа.
     */
    data class DocumentClicked(val documentModel: DocumentModel) : DocumentsEvent()
}
