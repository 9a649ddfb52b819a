/*
 * Holds the chosen position for one input form field shown as a chooser, and publishes a matching
 * view state once at creation. Init starts collecting detail updates from the interactor, each of
 * which overwrites the position. It then derives a starting position and a checkbox, selector or
 * chips state from the form's model; other model kinds publish nothing. Later choices arrive as
 * view events, and SelectionCollector reads the shared position when the result is sent.
 */
package customdetails

import norviro.NorviRoHolder
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterIsInstance
import ru.telvoro.lantato.domain.interactor.NorviRoInteractor
import ru.telvoro.lantato.presentation.navigation.Router
import ru.telvoro.lantato.presentation.viewmodel.itemchooser.ItemChooserViewEvent
import ru.telvoro.businessmodel.inputform.InputForm
import ru.telvoro.businessmodel.inputform.formmodel.FormModel
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.alrazo.widget.ViennaChips
import ru.telvoro.lantato.presentation.viewmodel.itemchooser.ShowCheckBoxState
import ru.telvoro.lantato.presentation.viewmodel.itemchooser.ChipsState
import ru.telvoro.lantato.presentation.viewmodel.itemchooser.SelectorState

class CustomDetailsViewModel(
    val interactor: NorviRoInteractor,
    val router: Router,
    val inputForm: InputForm,
    ) : BaseViewModel() {

    /**
     * Null means nothing chosen; for checkboxes 0 is the positive and 1 the negative option,
     * otherwise it indexes the form's items.
     */
    var selectedIndex: Int? = null

    init {

        launchCoroutine {
            interactor.getDetail()
                .filterIsInstance<IntBottomSheetDetail>()
                .distinctUntilChangedBy { inputForm.model }
                .collect {
                    selectedIndex = it.value
                }
        }

        when (val model = inputForm.model) {
            is FormModel.CheckBox -> {
                model.value?.let { value ->
                    selectedIndex = if (value) 0 else 1
                }
                updateState(ShowCheckBoxState(
                    title = inputForm.title,
                    items = arrayListOf(model.positiveTitle, model.negativeTitle),
                    checkedItem = model.value?.let { if (it) 0 else 1 },
                    hint = inputForm.hint
                ))
            }
            is FormModel.Selector -> {
                if (model.value != null) {
                    // indexOfFirst yields -1 when no item carries the stored value, so
                    // selectedIndex can be -1 here rather than null.
                    selectedIndex = model.items.indexOfFirst { it.value == model.value }
                }
                updateState(
                    SelectorState(
                        title = inputForm.title,
                        items = ArrayList(model.items.map { item ->
                            SelectorItem(
                                title = item.title,
                                value = item.value,
                                isChecked = item.value == model.value,
                            )
                        }),
                        selectedItem = model.value,
                        hint = inputForm.hint
                    )
                )
            }
            is FormModel.Chips -> {
                if (model.value != null) {
                    // тут не value, а то какое название на каком индексе
                    selectedIndex = model.items.indexOfFirst { it.title == model.value }
                }
                updateState(
                    ChipsState(
                        title = inputForm.title,
                        items = ArrayList(model.items.map {
                            ViennaChips.Chip(
                                title = it.title,
                            )
                        }),
                        checkedItem = selectedIndex
                    )
                )
            }
            else -> Unit
        }
    }

    override fun perform(event: CoreViewEvent) = handleViewEvent(
        viewEvent = event as ItemChooserViewEvent
    )

    fun handleViewEvent(viewEvent: ItemChooserViewEvent) {
        // Only ItemChosenEvent changes state, by storing the chosen position; other events are
        // ignored.
        when (viewEvent) {
            is ItemChosenEvent -> selectedIndex = viewEvent.item
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears the shared holder reference to the item chooser component when this view model is
        // destroyed.
        NorviRoHolder.itemChooserComponent = null
    }
}
