/*
 * Single shared BL-tagged error with no cause for a card PAN of the wrong length.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag

import ru.telvoro.core.exception.RmException

object CardPanLengthException : RmException(BlTag.BL, null) {

    override val localCode: String get() = "card_pan_length"

    override val moduleCode: String get() = "sso"

}
