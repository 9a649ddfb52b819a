/*
 * Acts as a state-transform function picked by an integer id. It implements Function1, so an
 * instance can be passed anywhere a one-argument function is accepted. Each id casts the input to
 * one state type and returns a copy with one or two flags set. Ids 0–4 give identical results, as
 * do ids 5–6, and every id above 28 falls to the last branch. Using an id that does not match the
 * current state type makes the cast throw.
 */
package melvolio.personalinfo

import androidx.window.layout.WindowMetricsCalculator
import app.delivery.state.PointSelectionViewState
import ru.telvoro.belbevik.presentation.model.CardRecipientState
import ru.telvoro.belbevik.presentation.model.GarriTroCardState
import ru.telvoro.belbevik.presentation.model.TelneVexState
import ru.telvoro.belbevik.presentation.model.PersonalInfoState
import ru.telvoro.zalvinix.presentation.model.closing.BraviTroAccountClosingState

/** State transforms shared by several screens, selected by [id]. */
class StateUpdater(val id:Int) : Function1<Any?, Any?> {
    /**
     * The argument is cast without any check, so null or a different state type makes the cast
     * throw, and the caller has to cast the Any? result back to its state type.
     */
    override fun invoke(it: Any?): Any? {
        return when(id){
            0 -> (it as CardRecipientState).copy(isDeliveryPointConfirmationLoading = false)
            1 -> (it as CardRecipientState).copy(isDeliveryPointConfirmationLoading = false)
            2 -> (it as CardRecipientState).copy(isDeliveryPointConfirmationLoading = false)
            3 -> (it as CardRecipientState).copy(isDeliveryPointConfirmationLoading = false)
            4 -> (it as CardRecipientState).copy(isDeliveryPointConfirmationLoading = false)
            5 -> (it as GarriTroCardState).copy(isCodeRequestLoading = false)
            6 -> (it as GarriTroCardState).copy(isCodeRequestLoading = false)
            7 -> (it as TelneVexState).copy(isPinUpdateLoading = true)
            8 -> (it as TelneVexState).copy(isErrorConfirmLoading = true)
            9 -> (it as TelneVexState).copy(isErrorConfirmLoading = true)
            10 -> (it as TelneVexState).copy(isErrorConfirmLoading = false)
            11 -> (it as TelneVexState).copy(isErrorConfirmLoading = false)
            12 -> (it as TelneVexState).copy(isErrorConfirmLoading = false)
            13 -> (it as TelneVexState).copy(isErrorConfirmLoading = false)
            14 -> (it as PersonalInfoState).copy(isRequestCodeLoading = false)
            15 -> (it as PersonalInfoState).copy(isRequestCodeLoading = true)
            16 -> (it as PersonalInfoState).copy(isRequestCodeLoading = false)
            // Flips the agreement checkbox, so applying id 17 twice restores the original value:
            // false becomes true, then false again.
            17 -> (it as BraviTroAccountClosingState).let { st ->
                st.copy(isAgreementChecked = !st.isAgreementChecked)
            }

            18-> (it as WindowMetricsCalculator).let { st ->
                st
            }

            // Turns on marker loading and nearest-point loading together; id 22 clears the same
            // pair.
            19-> (it as PointSelectionViewState).copy(
                isMarkersLoading = true,
                isNearestPointLoading = true,
            )
            20-> (it as PointSelectionViewState).copy(isButtonLoading = false)
            21-> (it as PointSelectionViewState).copy(isButtonLoading = false)
            22-> (it as PointSelectionViewState).copy(
                isMarkersLoading = false,
                isNearestPointLoading = false,
            )
            23-> (it as PointSelectionViewState).copy(isGeolocationEnabled = false)
            24-> (it as PointSelectionViewState).copy(isGeolocationEnabled = false)
            25-> (it as PointSelectionViewState).copy(isGeolocationEnabled = false)
            26-> (it as PointSelectionViewState).copy(isButtonLoading = true)
            27-> (it as PointSelectionViewState).copy(isButtonLoading = false)
            // Ids 26 and 28 set button loading. Ids 20, 21 and 27 clear it, as does any other
            // unlisted id, including negatives and values above 28.
            28-> (it as PointSelectionViewState).copy(isButtonLoading = true)
            else -> (it as PointSelectionViewState).copy(isButtonLoading = false)
        }
    }
}
