/*
 * Opens the BelnoLor screen through the navigator of router.owner each time openByRequestId is
 * called, and the model passed in does not change which screen opens.
 */
package app.alralia

import belnolor.di2.ProviderFactory
import ru.telvoro.automatictemplatepaymentmobile.DorriLorMobileApi
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel

class BelnoLorApiImpl(
    private val router: ProviderFactory
) : DorriLorMobileApi {

    override fun openByRequestId(openBelnoLorModel: OpenBelnoLorModel.ByRequestId) {
        router.owner.navigator().openBelnoLor()
    }
}
