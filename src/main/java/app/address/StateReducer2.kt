/*
 * Picks one of many small transforms by a kind number fixed at construction, so one class can
 * serve as a (Any?) -> Any? function for different screens. Most kinds cast the argument to a
 * screen state and return a copy with loading, error, selection or editor fields reset. A few
 * return a view model, the result of WidgetEntitySerializer.configure, or Unit. The argument must
 * match the type its branch casts to.
 */
package app.address

import androidx.compose.ui.text.input.TextFieldValue
import app.brametro.BraviTroComponentHolder
import collections.StableList
import ru.telvoro.businessmodel.alrelio.serialization.WidgetEntitySerializer
import ru.telvoro.core.exception.RmException
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.model.state.DeliveryGeoAreasState
import ru.telvoro.talsara.presentation.model.state.DocReviewState
import ru.telvoro.talsara.presentation.model.state.InputEmailState
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState
import ru.telvoro.talsara.presentation.model.state.SetMeetingDetailsState
import ru.telvoro.talsara.presentation.model.state.WhereWishToGetCardState
import ru.telvoro.talsara.presentation.model.state.XSellProductDetailsState
import ru.telvoro.privinia.presentation.model.WalkInV2State
import androidx.lifecycle.viewmodel.CreationExtras

class StateReducer2(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Every branch casts p1 first, so a value of the wrong type throws ClassCastException; kind 0,
     * for example, needs a DeliveryGeoAreasState.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Sets both isLoading and isError to true while clearing the region query and its results.
        0 -> (p1 as DeliveryGeoAreasState).copy(
            regionQuery = null,
            regions = null,
            isLoading = true,
            isError = true,
        )
        1 -> (p1 as DeliveryGeoAreasState).copy(regionQuery = null)
        2 -> (p1 as DocReviewState).copy(
            addWebViewConfig = FormEditorModel.None,
            shouldReload = false,
        )
        // Same transform as kind 2; likewise kind 12 repeats kind 9, and kind 11 repeats kind 8.
        3 -> (p1 as DocReviewState).copy(
            addWebViewConfig = FormEditorModel.None,
            shouldReload = false,
        )
        // The cast only checks that the argument is an RmException; the result is Unit whatever it
        // holds.
        4 -> {
            p1 as RmException
            Unit
        }
        5 -> {
            p1 as RmException
            Unit
        }
        6 -> (p1 as InputEmailState).copy(errorMessage = null)
        7 -> (p1 as InputEmailState).copy(applied = null)
        8 -> (p1 as PersonalDataFormState).copy(isSaveBtnLoaderActive = false)
        9 -> (p1 as PersonalDataFormState).copy(
            fieldEditorModel = FormEditorModel.None,
            isFieldEditorDisplayed = false,
            formType = PersonalDataFormState.FormType.NONE,
        )
        10 -> (p1 as PersonalDataFormState).copy(isSaveBtnLoaderActive = true)
        11 -> (p1 as PersonalDataFormState).copy(isSaveBtnLoaderActive = false)
        12 -> (p1 as PersonalDataFormState).copy(
            fieldEditorModel = FormEditorModel.None,
            isFieldEditorDisplayed = false,
            formType = PersonalDataFormState.FormType.NONE,
        )
        13 -> (p1 as SetMeetingDetailsState).copy(
            selectedDate = null,
            intervalText = TextFieldValue(),
        )
        14 -> (p1 as SetMeetingDetailsState).copy(isTimeLoading = false)
        15 -> (p1 as SetMeetingDetailsState).copy(
            isCallMeIfEarlierMeetingAvailableSelected = !p1.isCallMeIfEarlierMeetingAvailableSelected,
        )
        16 -> (p1 as WhereWishToGetCardState).copy(
            isLoading = false,
            selectedPickUpPoint = null,
            pickUpPoints = StableList(emptyList()),
            selectedCity = null,
            cityQuery = TextFieldValue(),
        )
        17 -> (p1 as WhereWishToGetCardState).copy(selectedPickUpPoint = null)
        18 -> (p1 as WhereWishToGetCardState).copy(
            isLoading = false,
            pickUpPoints = StableList(emptyList()),
        )
        19 -> (p1 as XSellProductDetailsState).copy(isLoading = false)
        20 -> (p1 as XSellProductDetailsState).copy(isLoading = true)
        21 -> (p1 as XSellProductDetailsState).copy(
            isLoading = false,
            isError = true,
        )
        22 -> WidgetEntitySerializer.configure(p1 as mq.a_2)
        23 -> {
            p1 as Int
            Unit
        }
        // The extras only pass the type check; the returned view model comes from
        // BraviTroComponentHolder's instance.
        24 -> (p1 as CreationExtras).let {
            BraviTroComponentHolder.Companion.instance.detailsViewModel()
        }
        25 -> (p1 as CreationExtras).let {
            BraviTroComponentHolder.Companion.instance.mainViewModel()
        }
        // Kinds 26 to 28 set isViewShowed to false; any kind not listed, including negative
        // numbers or values above 28, falls to the else branch and sets it to true.
        26 -> (p1 as WalkInV2State).copy(isViewShowed = false)
        27 -> (p1 as WalkInV2State).copy(isViewShowed = false)
        28 -> (p1 as WalkInV2State).copy(isViewShowed = false)
        else -> (p1 as WalkInV2State).copy(isViewShowed = true)
    }
}
