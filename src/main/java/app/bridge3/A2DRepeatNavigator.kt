package app.bridge3

import a2dlauncher.A2DInitialParamsConfigurator
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.valvorio.A2DActions

class A2DRepeatNavigator : A2DActions {
    /**
     * Both callbacks launch the same flow with the same request id. Only the Repeat source
     * differs.
     */
    override fun onTemplateSelected(requestId: String) {
        (A2DMediator.getA2DApi() as A2DInitialParamsConfigurator).launch(
            InitialParamsEntity.Repeat.FromWidget(requestId = requestId)
        )
    }

    /**
     * Deleting a template still launches the flow, marked as coming from the template list.
     */
    override fun onTemplateDeleted(requestId: String) {
        (A2DMediator.getA2DApi() as A2DInitialParamsConfigurator).launch(
            InitialParamsEntity.Repeat.FromTemplateList(requestId = requestId)
        )
    }
}
