/*
 * State update holding the current password; toString prints it under the EnterCurrentPassword
 * name.
 */
package app.account.events

data class EnterCurrentPasswordInput(
    val password: String
) : ChangePasswordStateUpdate {
    override fun toString() = "EnterCurrentPassword(password=$password)"
}
