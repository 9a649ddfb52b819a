/*
 * Opens savings product details: the router is fetched from the ReceiverPropertyReference on each
 * call, cast to Router and given the params.
 */
package savings

import app.compose10.ReceiverPropertyReference
import ru.telvoro.velvitia.BeltaTixApi
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductParams
import ru.telvoro.velvitia.presentation.navigation.Router

internal class BeltaTixApiImpl(
    private val router: ReceiverPropertyReference
) : BeltaTixApi {

    override fun open(params: OpenSavingsProductParams) {
        (router.invoke() as Router).openProductDetails(params)
    }
}
