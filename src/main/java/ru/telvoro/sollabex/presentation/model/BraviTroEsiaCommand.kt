/*
 * Declares commands sent to the view in the Esia flow; the one shown passes a registration info
 * entity for the view to start registration with.
 */
package ru.telvoro.sollabex.presentation.model

import androidx.compose.runtime.Stable

import ru.telvoro.businessmodel.digitalrublecbrpmmodels.registration.InitRegistrationInfoEntity
import ru.telvoro.core.mvvm.command.ViewCommand

@Stable
interface BraviTroEsiaCommand : ViewCommand {
    data class InitRegistrationCommand(val initRegistrationInfoEntity: InitRegistrationInfoEntity) :
        BraviTroEsiaCommand
}
