package app.customdetails

import app.elnolio.InputModelViewModel
import ru.telvoro.lantato.di.NorviRoComponent
import ru.telvoro.lantato.di.InputModelComponent
import ru.telvoro.businessmodel.inputform.InputForm

class InputModelComponentImpl(
    private val norviRoComponent: NorviRoComponent
) : InputModelComponent {
    /**
     * Every argument comes from the given component, so this view model shares that component's
     * interactors and router. With NorviRoComponentImpl, formSettings and
     * navigationActions are new objects per call.
     */
    override fun createInputModel(inputForm: InputForm): InputModelViewModel {
        return InputModelViewModel(
            norviRoInteractor = norviRoComponent.norviRoInteractor,
            inputInteractor = norviRoComponent.getInputInteractor(),
            router = norviRoComponent.getRouter(),
            formSettings = norviRoComponent.getFormSettings(),
            navigationActions = norviRoComponent.getNavigationActions(),
            inputForm = inputForm
        )
    }

}
