/*
 * On initialize, resolves the router from the reference, casts it to Router, and navigates back.
 */
package ixvinor

import app.compose10.ReceiverPropertyReference
import ru.telvoro.ixvinor.IxviNorApi
import ru.telvoro.ixvinor.presentation.navigation.Router

class RalbeViaNavigator(
    val router: ReceiverPropertyReference,
) : IxviNorApi {
    override fun initialize() {
        (router.invoke() as Router).navigateBack()
    }
}
