/*
 * Attaches a bottom-sheet visibility collector to the activity's bottom fragment flow when
 * invoked. The tag picks the collector: 0 uses BottomSheetVisibilityCollector, and any other value
 * uses BottomSheetVisibilityEmitter. Nothing is attached when coreActivity or its flow is null.
 */
package accountdetails.ui

import app.carddetails.compose.BottomSheetVisibilityEmitter
import app.flow.CollectingFlow
import app.flow.FlowUtils

import kotlinx.coroutines.CoroutineScope

import ru.telvoro.core.view.CoreActivity

class ActivityFlowCollector(
    private val coreActivity: CoreActivity?,
    private val scope: CoroutineScope,
    private val onEvent: (Any?) -> Unit,
    // Selects which collector is attached to the activity's flow.
    private val tag: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection is started in the scope given to the constructor, through FlowUtils.collectIn,
     * not in launchScope.
     */
    override suspend fun invoke(launchScope: CoroutineScope) {
        when (tag) {
            0 -> {
                if (coreActivity != null) {
                    val flow = coreActivity.bottomFragments.flow
                    if (flow != null) {
                        val bottomSheetVisibilityCollector = BottomSheetVisibilityCollector(onEvent = onEvent)
                        // The CollectingFlow wraps the activity flow, the chosen collector and the
                        // constant 1. Both branches build the same wrapper and differ only in the
                        // collector.
                        FlowUtils.collectIn(CollectingFlow(flow, bottomSheetVisibilityCollector, 1), scope)
                    }
                }
            }

            else -> {
                if (coreActivity != null) {
                    val flow = coreActivity.bottomFragments.flow
                    if (flow != null) {
                        val bottomSheetVisibilityEmitter = BottomSheetVisibilityEmitter(onEvent, null)
                        FlowUtils.collectIn(CollectingFlow(flow, bottomSheetVisibilityEmitter, 1), scope)
                    }
                }
            }
        }
    }
}
