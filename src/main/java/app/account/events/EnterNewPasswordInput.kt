/*
 * State update holding a new password; toString output matches EnterNewPasswordEvent's format.
 */
package app.account.events

data class EnterNewPasswordInput(
    val password: String
) : ChangePasswordStateUpdate {
    override fun toString() = "EnterNewPassword(password=$password)"
}
