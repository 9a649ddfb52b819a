/*
 * Picks an action by caseId: case 0 passes the owner's eventChannel and 300L to c_2.w, prepares
 * the result with FlowUtils and collects it into an EventCollector; other cases emit the current
 * calcModel.
 */
package qualetra.calculation

import accountpayments.EventCollector
import com.bumptech.glide.c_2
import app.flow.FlowUtils

internal class CalcUpdateLambda(private val caseId: Int, private val owner: QualeTraCalcViewModel) {
    @Suppress("UNUSED", "UNUSED")
    suspend operator fun invoke() = when(caseId) {
        0 -> {
            FlowUtils.prepareUpdates(c_2.w(owner.eventChannel, 300L))
                .collect(EventCollector(owner, 25))
        }
        else -> {
            owner.eventChannel.emit(owner.calcModel)
        }
    }
}
