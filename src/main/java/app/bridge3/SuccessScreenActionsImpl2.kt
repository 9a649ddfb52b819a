/*
 * Handles success-screen actions. Template creation goes to the template navigator, while openMain
 * and close switch the bottom nav bar to main and to history.
 */
package app.bridge3

import app.templates.TemplateNavigator
import ru.telvoro.bottomnavbar.presentation.model.BottomNavParams
import ru.telvoro.businessmodel.template.TemplateCreateData
import ru.telvoro.successscreenv2.AppActions

class SuccessScreenActionsImpl2 : AppActions
{
    // The cast requires ForkStartup.templateApi() to be a TemplateNavigator.
    override fun openTemplateCreate(
        templateCreateData: TemplateCreateData,
        entryPoint: String
    ) {
        (ForkStartup.templateApi() as TemplateNavigator).openTemplate(templateCreateData, entryPoint)
    }

    override fun openMain() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.main())
    }

    override fun close() {
        ActionsRegistry.getBottomNavBarApi().navigate(BottomNavParams.history())
    }
}
