/*
 * View event holding a new password; toString prints it as EnterNewPassword.
 */
package app.account.events

data class EnterNewPasswordEvent(
    val password: String
) : ChangePasswordViewEvent {
    override fun toString() = "EnterNewPassword(password=$password)"
}
