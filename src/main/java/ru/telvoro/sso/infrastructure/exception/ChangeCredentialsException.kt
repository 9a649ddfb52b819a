/*
 * BL-tagged error whose message is a required non-null string; its module code is authsettings,
 * not sso like the other RmException errors here.
 */
package ru.telvoro.sso.infrastructure.exception

import app.screen.content.BlTag

import ru.telvoro.core.exception.RmException

class ChangeCredentialsException(override val message: String) : RmException(BlTag.BL, null) {

    override val localCode: String get() = "change_credentials_exception"

    override val moduleCode: String get() = "authsettings"
}
