/*
 * Carries the file of a document-click sign event; SignViewModel opens that file's url and name
 * through the router.
 */
package ru.telvoro.lanroria.presentation.viewmodel.sign

import ru.telvoro.lanroria.domain.entity.SignDetailsEntity
import ru.telvoro.lanroria.presentation.viewmodel.sign.SignEvent

data class DocumentClickedEvent(val file: SignDetailsEntity.SignFile) : SignEvent {
    override fun toString(): String = "DocumentClicked(file=$file)"
}
