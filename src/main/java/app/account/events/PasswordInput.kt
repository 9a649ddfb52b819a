/*
 * Side-effect event carrying a single password string, with default toString.
 */
package app.account.events

data class PasswordInput(
    val password: String
) : SideEffectEvent
