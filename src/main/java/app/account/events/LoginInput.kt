/*
 * Side-effect event carrying a login string as the user typed it.
 */
package app.account.events

data class LoginInput(
    val login: String
) : SideEffectEvent
