@file:JvmName("UiHelpers")

package login

import ru.telvoro.businessmodel.authentication.AuthType
import ru.telvoro.businessmodel.authentication.LoginType

/**
 * The login type that a successful authentication of this type stands for; each auth type has a
 * login type of the same name.
 */
fun AuthType.toLoginType(): LoginType = when (this) {
    AuthType.LOGIN_PASSWORD -> LoginType.LOGIN_PASSWORD
    AuthType.PASSWORD -> LoginType.PASSWORD
    AuthType.PIN -> LoginType.PIN
    AuthType.BIOMETRICS -> LoginType.BIOMETRICS
    AuthType.SILENT_BIOMETRICS -> LoginType.SILENT_BIOMETRICS
    AuthType.TEMPORARY -> LoginType.TEMPORARY
}
