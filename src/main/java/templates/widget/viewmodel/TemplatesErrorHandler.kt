/*
 * Turns a failed coroutine's RmException into user feedback chosen by kind. Kinds 0 and 1 send a
 * TemplatesLoadError command to the view. Any other kind launches a further view-model action and
 * shows an error message with a tinted warning icon and the reordering-error string.
 */
package templates.widget.viewmodel

import actions.ViewModelSuspendLambda
import android.graphics.drawable.Drawable
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.norvitro.presentation.model.TemplatesLoadError
import ru.telvoro.uiext.tintDrawable
import templates.widget.NorviTroStrings

internal class TemplatesErrorHandler(
    private val viewModel: TemplatesViewModel,
    private val kind: Int,
) : ConsumerForAll {

    override fun consume(value: RmException) {
        when (kind) {
            0 -> viewModel.commands.send(TemplatesLoadError)
            1 -> viewModel.commands.send(TemplatesLoadError)
            else -> {
                // consume is not suspending, so the message below is shown without waiting for
                // this launch.
                viewModel.launchCoroutine(block = ViewModelSuspendLambda(viewModel, null, 6))
                val router = viewModel.router
                val resourceManager: ResourceManager = router.resourceManager
                // If the drawable is missing, the safe call leaves icon null and the message is
                // built without one.
                val icon: Drawable? = resourceManager.getDrawable(ViennaIconIds.vienna_icon_warning_ring)
                    ?.tintDrawable(resourceManager.getInteger(ViennaColorIds.vienna_text_and_icons_opposite_primary))
                router.coreRouter.showMessage(
                    MessageBundle.Builder.error()
                        .setIcon(icon)
                        .setMessageString(resourceManager.getString(NorviTroStrings.templates_widget_reordering_error))
                        .build()
                )
            }
        }
    }
}
