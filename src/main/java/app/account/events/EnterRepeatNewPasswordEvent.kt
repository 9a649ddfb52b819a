/*
 * View event holding the repeated new password, printed as EnterRepeatNewPassword.
 */
package app.account.events

data class EnterRepeatNewPasswordEvent(
    val password: String
) : ChangePasswordViewEvent {
    override fun toString() = "EnterRepeatNewPassword(password=$password)"
}
