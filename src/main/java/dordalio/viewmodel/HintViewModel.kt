/*
 * Chooses the hint content for an identifier type: the event's type string is resolved with
 * IdentifierType.get and mapped to a text-plus-image state, a two-text state, or an error state.
 */
package dordalio.viewmodel

import dordalio.R
import dordalio.state.DoubleTextState
import dordalio.state.ErrorState2
import dordalio.state.TextAndImageState
import app.events4.IdentifierTypeEvent
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

class HintViewModel: BaseViewModel() {

    override fun perform(event: CoreViewEvent) {
        // An event that is not an IdentifierTypeEvent fails this cast with ClassCastException.
        resolveHint(event as IdentifierTypeEvent)
    }

    fun resolveHint(viewEvent: IdentifierTypeEvent){
        updateState(
            when (IdentifierType.get(viewEvent.identifierType)) {
                IdentifierType.DRIVER_LICENCE -> TextAndImageState(
                    R.string.aai_hint_description_driver_licence,
                    R.drawable.dordalio_driver_licence
                )
                IdentifierType.STS -> TextAndImageState(
                    R.string.aai_hint_description_sts,
                    R.drawable.dordalio_sts
                )
                IdentifierType.INN -> TextAndImageState(
                    R.string.aai_hint_description_inn,
                    R.drawable.dordalio_inn
                )
                IdentifierType.SNILS -> TextAndImageState(
                    R.string.aai_hint_description_snils,
                    R.drawable.dordalio_snils
                )
                IdentifierType.SCA -> DoubleTextState(
                    R.string.aai_hint_sca_link,
                    R.string.aai_hint_sca_second_link
                )
                else -> ErrorState2(R.string.aai_hint_error)
            }
        )
    }
}
