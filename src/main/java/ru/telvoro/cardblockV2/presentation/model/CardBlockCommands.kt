/*
 * Sealed set of view commands for the card-block screen, so a handler's when can cover every case.
 */
package ru.telvoro.cardblockV2.presentation.model

import ru.telvoro.cardblockV2.domain.entity.BlockReasonEntity
import ru.telvoro.core.mvvm.command.ViewCommand

sealed class CardBlockCommands : ViewCommand {
    data class EnableBlockButton(val enable: Boolean) : CardBlockCommands()

    data class ErrorVisible(val visible: Boolean) : CardBlockCommands()

    /**
     * The phone string is nullable and travels together with the visibility flag.
     */
    data class PhoneEditTextVisible(val visible: Boolean, val mobilePhone: String?) :
        CardBlockCommands()

    /**
     * Carries the reasons list and a digital-card flag together.
     */
    data class ShowBlockReasons(val isDigital: Boolean, val reasons: List<BlockReasonEntity>) :
        CardBlockCommands()
}
