/*
 * Builds a CustomDetailsViewModel for one InputForm, with the interactor and router read from the
 * supplied NorviRoComponent each time createItemChooser is called.
 */
package app.customdetails

import customdetails.CustomDetailsViewModel
import ru.telvoro.lantato.di.NorviRoComponent
import ru.telvoro.lantato.di.ItemChooserComponent
import ru.telvoro.businessmodel.inputform.InputForm

class ItemChooserComponentImpl(
    private val norviRoComponent: NorviRoComponent
) : ItemChooserComponent {
    override fun createItemChooser(inputForm: InputForm): CustomDetailsViewModel {
        return CustomDetailsViewModel(
            norviRoComponent.norviRoInteractor,
            norviRoComponent.getRouter(),
            inputForm
        )
    }
}
