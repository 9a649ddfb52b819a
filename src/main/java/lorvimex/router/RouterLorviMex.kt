/*
 * Connects LorviMex transaction tracking to navigation by getting the Router when it is needed and
 * opening that reference's details.
 */
package lorvimex.router

import app.di.lazy.ReceiverPropertyReference
import ru.telvoro.lorvimex.LorviMexApi
import ru.telvoro.lorvimex.presentation.navigation.Router

class RouterLorviMex(private val router: ReceiverPropertyReference) : LorviMexApi {
    override fun trackTransaction(reference: String) {
        (router.invoke() as Router).openDetails(reference)
    }
}
