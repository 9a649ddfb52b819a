/*
 * Picks the owner's toolbar widget in priority order: PREMIUM for a privileged segment, then
 * PREMIUM_GHOST_OFFER, then GUIDE, otherwise NONE. visibleState is true while the choice is made
 * and false on every return path.
 */
package app.mainproducts

import app.mainscreen2.MainScreenEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import ru.telvoro.mainv2.domain.entity.ToolbarWidgetType

public class GuideToolbarLambda(
  private val owner: ToolbarViewTypeInteractorImpl,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.performanceSender.startChildSpan(
        MainScreenEvent.ToolbarViewType,
        MainScreenEvent.MainScreenRender
    )
    owner.visibleState.value = true
    if (owner.clientManager.segment.hasPrivileges()) {
      owner.lceState.value = ToolbarWidgetType.PREMIUM
      owner.visibleState.value = false
      return
    }
    if (owner.prireLixActions.isGhostOffer()) {
      owner.lceState.value = ToolbarWidgetType.PREMIUM_GHOST_OFFER
      owner.visibleState.value = false
      return
    }
    val guideShown = owner.adventActions.shouldShowGuide(scope)
    if (guideShown) {
      owner.lceState.value = ToolbarWidgetType.GUIDE
    } else {
      owner.lceState.value = ToolbarWidgetType.NONE
      // In the NONE case, advent updates are combined with visibleState in the given scope, so
      // ToolbarGuideFlagLambda can still switch the widget to GUIDE later.
      val advFlow = owner.adventActions.observeAdvents()
      val combined = combine(
              advFlow,
              owner.visibleState,
              ToolbarGuideFlagLambda(owner),
          )
      combined.launchIn(scope)
    }
    // The combined flow then sees false as the latest visibleState value.
    owner.visibleState.value = false
  }
}
