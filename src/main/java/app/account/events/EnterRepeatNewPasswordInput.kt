/*
 * State update with the repeated password; toString shares EnterRepeatNewPasswordEvent's output
 * format.
 */
package app.account.events

data class EnterRepeatNewPasswordInput(
    val password: String
) : ChangePasswordStateUpdate {
    override fun toString() = "EnterRepeatNewPassword(password=$password)"
}
