/*
 * Implements Router by forwarding each navigation request: opening templates goes to the templates
 * V2 actions and closing goes to the global navigator, while the other injected dependencies are
 * only exposed as public properties.
 */
package templates.navigation2

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.norvitro.AccrualsActions
import ru.telvoro.norvitro.TordeFenWelviTroActions
import ru.telvoro.norvitro.TemplatesV2Actions
import ru.telvoro.norvitro.presentation.navigation.Router

class TemplatesRouter(
    val templatesV2Actions: TemplatesV2Actions,
    val accrualsActions: AccrualsActions,
    val tordeFenWelviTroActions: TordeFenWelviTroActions,
    val navigator: GlobalNavigator,
    val resourceManager: ResourceManager
) : Router {

    /**
     * Delegates entirely to the templates V2 actions, so this router adds no navigation state or
     * argument handling of its own.
     */
    override fun openTemplates() {
        templatesV2Actions.openTemplates()
    }

    override fun close() {
        navigator.close()
    }
}
