/*
 * Changes the owner's widget from NONE to GUIDE only when the first flag is true and the second is
 * false. Any other widget value stays as it is.
 */
package app.mainproducts

import ru.telvoro.mainv2.domain.entity.ToolbarWidgetType

public class ToolbarGuideFlagLambda(
  private val owner: ToolbarViewTypeInteractorImpl,
) : suspend (Boolean, Boolean) -> Unit {
  override suspend fun invoke(guideShown: Boolean, isGhost: Boolean) {
    val show = guideShown && !isGhost
    if (show && owner.lceState.value == ToolbarWidgetType.NONE) {
      owner.lceState.value = ToolbarWidgetType.GUIDE
    }
  }
}
