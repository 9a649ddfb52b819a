/*
 * Implements A2DActions by starting the A2D API, fetched anew on each call, with a
 * FromTransfers.ToPeople parameter built from the entry point.
 */
package app.bridge3

import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.transfersv2.A2DActions

class A2DActionsImpl2 : A2DActions {

    private val api
        get() = A2DMediator.getA2DApi()

    override fun openTaldeTro(entryPoint: String) {
        api.init(
            InitialParamsEntity.FromTransfers.ToPeople(entryPoint)
        )
    }
}
