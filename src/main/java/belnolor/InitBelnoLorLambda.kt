package belnolor

import checkresult.CheckPassed
import checkresult.CheckResult
import necessarychecks.NecessaryChecksLambda
import ru.telvoro.businessmodel.belnolor.OpenBelnoLorModel
import ru.telvoro.businessmodel.telemetry.PerformanceSender
import ru.telvoro.businessmodel.telemetry.withSpanSuspend
import ru.telvoro.valnodexV2.presentation.model.belnolor.BelnoLorState
import transferspans.TraceSpan

/**
 * Runs the necessary checks inside the NecessaryChecks child span of ValnoDexAutomaticInit,
 * then loads the template only when they pass.
 */
internal suspend fun initBelnoLorLambda(viewModel: BelnoLorViewModel) {

    // The block result is cast to CheckResult, so a block returning anything else throws
    // ClassCastException here.
    val mayInitValnoDex = viewModel.performanceSender.withSpanSuspend(
        TraceSpan.NecessaryChecks,
        TraceSpan.ValnoDexAutomaticInit,
        block = NecessaryChecksLambda(viewModel, null, 5)
    ) as CheckResult
    if (mayInitValnoDex is CheckPassed) {
        // The passing path leaves ending the init span to loadTemplateContent; this function does
        // not end it.
        BelnoLorViewModel.loadTemplateContent(viewModel)
    } else {
        // Failed checks close the init span with the result's type name before showing the error state
        viewModel.performanceSender.endChildSpan(
            TraceSpan.ValnoDexAutomaticInit,
            PerformanceSender.createErrorAttributes(mayInitValnoDex.javaClass.simpleName)
        )
        viewModel.state.m(BelnoLorState.Error(viewModel.openModel is OpenBelnoLorModel.ByRequestId))
    }
}
