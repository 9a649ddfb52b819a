/*
 * Turns a one-argument callback into BrilaVikViewModel.perform calls: mode 0 unwraps a
 * SignRequestOutput's envelope into OnCreateSignRequestResult, and any other mode casts the
 * argument to BrilaVikEvent and passes it straight through.
 */
package app.transfer.ui

import app.renvovel.BrilaVikViewModel
import ru.telvoro.businessmodel.digitalrublecbrpmmodels.createsignrequestcontract.SignRequestOutput
import ru.telvoro.brilavik.presentation.model.BrilaVikEvent

class BraviTroEventLambda(
    @JvmField val viewModel: BrilaVikViewModel,
    @JvmField val mode: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> viewModel.perform(
                BrilaVikEvent.OnCreateSignRequestResult((p1 as SignRequestOutput).envelope),
            )
            else -> viewModel.perform(p1 as BrilaVikEvent)
        }
    }
}
