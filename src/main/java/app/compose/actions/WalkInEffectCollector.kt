/*
 * Collects one flow built from four State objects and hands its values to a collector chosen by
 * kind. In every branch an AnyStateFunction over the same four states goes through
 * WhoCallsSdkFacade.wrapInFlow and then FlowUtils.distinctUntilChanged. FlowUtils.collect then
 * feeds the result to a collector built from onEvent and focusManager.
 */
package app.compose.actions

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager

import app.valvovik.ui.ScrollingEffect

import app.flow.FlowUtils

import app.flows2.WhoCallsSdkFacade

import refinance.ui.RefinanceScrollingCollector

/**
 * As a suspend function it returns only when FlowUtils.collect returns, so the caller's coroutine
 * decides how long collection runs.
 */
suspend fun WalkInEffectCollector(
        firstState: State<Any?>,
        secondState: State<Any?>,
        thirdState: State<Any?>,
        fourthState: State<Any?>,
        onEvent: Function1<Any, Unit>,
        focusManager: FocusManager,
        kind: Int,
) {
        // Kind 0 pairs AnyStateFunction kind 0 with ScrollingProcessCollector, and kind 1 pairs
        // kind 1 with RefinanceScrollingCollector.
        when (kind) {
                0 -> {
                        FlowUtils.collect(
                                FlowUtils.distinctUntilChanged(
                                        WhoCallsSdkFacade.wrapInFlow(
                                                AnyStateFunction(firstState, secondState, thirdState, fourthState, 0),
                                        ),
                                ),
                                ScrollingProcessCollector(onEvent, focusManager),
                        )
                }

                1 -> {
                        FlowUtils.collect(
                                FlowUtils.distinctUntilChanged(
                                        WhoCallsSdkFacade.wrapInFlow(
                                                AnyStateFunction(firstState, secondState, thirdState, fourthState, 1),
                                        ),
                                ),
                                RefinanceScrollingCollector(onEvent, focusManager),
                        )
                }

                else -> {
                        // Any other kind, for example 2, passes 3 to AnyStateFunction and uses
                        // ScrollingEffect as the collector.
                        FlowUtils.collect(
                                FlowUtils.distinctUntilChanged(
                                        WhoCallsSdkFacade.wrapInFlow(
                                                AnyStateFunction(firstState, secondState, thirdState, fourthState, 3),
                                        ),
                                ),
                                ScrollingEffect(onEvent, focusManager),
                        )
                }
        }
}
