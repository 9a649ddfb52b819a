/*
 * Receives a JSON element, turns it into draft initial parameters for the A2D flow and starts that
 * flow through the mediator's A2D API, which it uses as a ScreenNavigator.
 */
package app.bridge3

import app.profile.ScreenNavigator
import app.util.ext.GeneralUtils
import kotlinx.serialization.json.JsonElement
import ru.telvoro.a2d.presentation.model.amount.InitialParamsEntity
import ru.telvoro.qrscanner.A2DActions

class A2DDelegate : A2DActions {

    override fun handleJsonData(jsonElement: JsonElement) {
        // The unchecked `as` cast throws ClassCastException when the mediator's A2D API does not
        // implement ScreenNavigator.
        val a2dApi = A2DMediator.getA2DApi() as ScreenNavigator
        val initialExParams = InitialParamsEntity.FromDraft.createFromJson(
            jsonElement = jsonElement,
            json = GeneralUtils.getTracker(AppComponent.INSTANCE)
        )
        a2dApi.init(initialParams = initialExParams)
    }
}
