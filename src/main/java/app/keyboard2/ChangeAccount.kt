/*
 * Wraps ChangeAccountParams as a serializable SubscriptionState; that params type must itself be
 * serializable for encoding to work.
 */
package app.keyboard2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.galrodex.presentation.model.ChangeAccountParams

@Serializable
@SerialName("ru.telvoro.galrodex.presentation.navigation.Route.ChangeAccount")
data class ChangeAccount(val params: ChangeAccountParams) : SubscriptionState() {
    companion object
}
