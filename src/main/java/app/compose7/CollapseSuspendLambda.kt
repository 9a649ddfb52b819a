/*
 * Suspend callback that runs the controller's collect for case 0, or animates its bottom sheet to
 * Collapsed for any other index.
 */
package app.compose7

import kotlinx.coroutines.CoroutineScope

class CollapseSuspendLambda(private val caseIndex: Int, private val controller: CollapseController) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		when (caseIndex) {
			0 -> {
				controller.collect()
			}
			else -> animateSheetTo(controller.bottomSheetScaffoldState, CollapseState.Collapsed)
		}
	}
}
