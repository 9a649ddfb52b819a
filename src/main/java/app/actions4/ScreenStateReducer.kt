/*
 * Runs one of several small transformations on its input, with the branch fixed by the integer
 * given at construction. Most branches cast the input to a screen state and return a copy with one
 * or two flags changed. Others build a view model from an application component, map a card
 * feature into Feature2, return a hash or an id, add items to a lazy list, or only check the
 * input's type and return Unit. A wrong input type makes the cast throw ClassCastException.
 */
package app.actions4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.state3.PdConsentViewState
import ge5.Feature2
import gi4.AppComponentHolder
import deeplinks.DeepLinksComponentHolder
import lazyitems.ListItemContent
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.valnovia.presentation.model.fenbelia.FenbeLiaState
import ru.telvoro.lansaria.presentation.model.FormEditorStateModel
import ru.telvoro.lansaria.presentation.model.state.BankCardFormState
import ru.telvoro.lansaria.presentation.model.state.EditableFormState
import ru.telvoro.lansaria.presentation.model.state.FormReviewState
import ru.telvoro.paymentproviders.presentation.model.UiProviderItem
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel
import ru.telvoro.privilege.presentation.model.BottomSheetState
import ru.telvoro.privilege.presentation.model.PayrollTariffViewState
import ru.telvoro.rmobile.pojo.obj.productOpen.OpenCardDebitFeature
import ru.telvoro.search.presentation.model.results.base.ResultByCategoryItemModel

/** Several small state-update and factory lambdas sharing one class, picked by [variant]. */
class ScreenStateReducer(
    val variant: Int
) : (Any?) -> Any? {

    /**
     * One instance always runs the same branch; a null input also fails the cast.
     */
    override fun invoke(input: Any?): Any? = when (variant) {
        // copy returns a new Content with only isReadOnly changed and leaves the input as it was.
        0 -> (input as BankCardFormState.Content).copy(isReadOnly = true)
        // Closes any open field editor and stops the save-button loader in a single copy.
        1 -> (input as EditableFormState).copy(
            fieldEditorState = FormEditorStateModel.None,
            isSaveBtnLoaderActive = false
        )

        // Variant 2 sets the screen-wide loading flag, while variant 3 sets only
        // isPrimaryButtonLoading and keeps isLoading unchanged.
        2 -> (input as FormReviewState).copy(isLoading = true)
        3 -> (input as FormReviewState).copy(isPrimaryButtonLoading = true)

        // Variants 4 through 7 give the same result, clearing isLoading.
        4 -> (input as FormReviewState).copy(isLoading = false)
        5 -> (input as FormReviewState).copy(isLoading = false)
        6 -> (input as FormReviewState).copy(isLoading = false)
        7 -> (input as FormReviewState).copy(isLoading = false)
        // Passes value and description to Feature2 by position.
        8 -> (input as OpenCardDebitFeature).let {
            Feature2(
                it.value,
                it.description
            )
        }

        9 -> (input as UiProviderItem).hashCode()
        10 -> {
            // The cast only checks the type; the branch returns Unit for any card type.
            input as CardModel.CardType
            Unit
        }
        11 -> {
            input as CardModel.CardType
            Unit
        }
        12 -> {
            // The extras are checked but not read; the view model comes from the application
            // component.
            input as CreationExtras
            AppComponentHolder.component().bankFilesViewModel()
        }
        13 -> {
            input as CreationExtras
            AppComponentHolder.component().waysToStartViewModel()
        }
        14 -> {
            input as String
            Unit
        }
        15 -> {
            input as TextFieldValue
            Unit
        }
        16 -> (input as FenbeLiaState).copy(isLoading = true)
        17 -> (input as FenbeLiaState).copy(isLoading = false)
        18 -> (input as FenbeLiaState).copy(isLoading = false)
        19 -> {
            input as CreationExtras
            DeepLinksComponentHolder.component().deepLinksViewModel()
        }
        20 -> (input as PdConsentViewState).copy(isLoading = false)
        21 -> (input as PdConsentViewState).copy(isLoading = true)
        22 -> (input as PdConsentViewState).copy(isLoading = false)
        23 -> (input as ResultByCategoryItemModel).id
        // Adds 25 items to the lazy list, each drawn by ListItemContent.content.
        24 -> (input as LazyListScope).items(
            25,
            itemContent = ListItemContent.content
        )

        25 -> (input as BottomSheetState).copy(isVisible = true)
        26 -> (input as BottomSheetState).copy(isVisible = false)
        // Variant 27 and every variant outside 0 to 28 set Loading; only 28 sets Error.
        27 -> (input as PayrollTariffViewState).copy(currentState = PayrollTariffViewState.ScreenState.Loading)
        28 -> (input as PayrollTariffViewState).copy(currentState = PayrollTariffViewState.ScreenState.Error)
        else -> (input as PayrollTariffViewState).copy(currentState = PayrollTariffViewState.ScreenState.Loading)
    }
}
