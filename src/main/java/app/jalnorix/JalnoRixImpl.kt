/*
 * Opens the screen by invoking the supplied property reference, casting its result to Router and
 * calling openJalnoRix on it.
 */
package app.jalnorix

import app.meltevan.ComponentPropertyReference
import ru.telvoro.jalnorix.JalnoRixApi
import ru.telvoro.jalnorix.presentation.navigation.Router

class JalnoRixImpl(
    private val router: ComponentPropertyReference
) : JalnoRixApi {

    override fun openScreen() {
        (router.invoke() as Router).openJalnoRix()
    }
}
