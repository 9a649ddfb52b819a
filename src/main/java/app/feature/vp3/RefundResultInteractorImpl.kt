/*
 * Each refund request emits true into a private flow, and callers observe that flow through the
 * value that u_2.f builds from it.
 */
package app.feature.vp3

import app.flow.b2_2
import app.flow.h2_2
import app.flow.u_2
import ru.telvoro.telbetec.domain.interactor.RefundResultInteractor

internal class RefundResultInteractorImpl : RefundResultInteractor {

    private val resultFlow: h2_2<Boolean> = u_2.b(0, 0, null, 7)

    override suspend fun requestRefund() {
        resultFlow.emit(true)
    }

    override fun getRefundResult(): b2_2<Boolean> {
        return u_2.f(resultFlow)
    }
}
