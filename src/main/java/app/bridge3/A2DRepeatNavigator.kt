/*
 * Forwards template callbacks to the A2D API's init, wrapping the request id in a repeat
 * parameter: selection uses the widget variant, deletion the template-list variant.
 */
package app.bridge3

import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.valvorio.A2DActions

class A2DRepeatNavigator : A2DActions {
    override fun onTemplateSelected(requestId: String) {
        A2DMediator.getA2DApi().init(
            InitialParamsEntity.Repeat.FromWidget(requestId = requestId)
        )
    }

    override fun onTemplateDeleted(requestId: String) {
        A2DMediator.getA2DApi().init(
            InitialParamsEntity.Repeat.FromTemplateList(requestId = requestId)
        )
    }
}
