/*
 * Holds the signing files of the default sign state; toString prints the short name Default
 * instead of the class name.
 */
package ru.telvoro.lanroria.presentation.viewmodel.sign

import ru.telvoro.lanroria.domain.entity.SignDetailsEntity
import ru.telvoro.lanroria.presentation.viewmodel.sign.SignState

data class DefaultSignState(
    val documents: List<SignDetailsEntity.SignFile>
) : SignState {
    override fun toString(): String = "Default(documents=$documents)"
}
