/*
 * Lets the user pick a counterparty and its role, then returns the result to the parent screen as
 * either a new counterparty or an edit of an existing one. onViewCreated reads the edit flag from
 * the arguments into editMode and sets the toolbar title from it. It also wires the cell, the save
 * button and, in edit mode only, the delete button to view-model events. renderState draws the
 * organization name, the INN description and the role selector from DefaultState. On
 * SaveCounterpartiesState it picks the result keys by editMode and then sends CLOSE.
 */
package ru.telvoro.lanroria.presentation.ui.additionalinfo.counterparty

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import app.animation.values.SelectorItem
import app.counterparty.events.CounterpartyClickEvent
import app.counterparty.events.CounterpartyViewModel
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.DefaultState
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.SaveCounterpartiesState
import databinding.OpenbusinessaccountCounterpartyFragmentBinding
import kotlin.LazyThreadSafetyMode
import app.lanroria.LayoutResources
import app.lanroria.LanroRiaStrings
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.CounterpartyEvent
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.counterparty.CounterpartyState
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import viewbinding.ViewBindingCallbacks

class CounterpartyFragment : CoreMvvmFragment<CounterpartyState, CounterpartyEvent, CounterpartyViewModel>(
    LayoutResources.lanroria_counterparty_fragment,
) {
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CounterpartyViewModel::class.java]
    }

    /**
     * This starts as false and only changes in onViewCreated. renderState reads it to choose
     * between the edit result and the new result.
     */
    private var editMode = false

    private val binding: OpenbusinessaccountCounterpartyFragmentBinding by e_2.K(
        this,
        OpenbusinessaccountCounterpartyFragmentBinding::bind,
        ViewBindingCallbacks.EMPTY,
    )

    override fun renderState(state: CounterpartyState) {
        when (state) {
            is DefaultState -> {
                val formModel = state.formModel
                with(binding) {
                    counterpartyCell.setTitle(formModel.organizationName)
                    // formModel.inn fills the argument of the description string resource.
                    counterpartyCell.setDescription(
                        getString(
                            LanroRiaStrings.lanroria_counterparties_cell_description,
                            formModel.inn,
                        ),
                    )
                    // The selector positions and the check listener below both index this same
                    // list. For example, position 0 always maps to the first enum entry.
                    val entries = FullFormEntity.CrmData.Counterparties.CounterpartiesTypeEnum.entries
                    selector.setSelectors(
                        *entries.map {
                            // Only the entry equal to formModel.roleSelected is ticked, so at most
                            // one role shows as selected. If roleSelected matches no entry, none
                            // is ticked.
                            SelectorItem(
                                title = getString(it.descriptionRes),
                                isChecked = formModel.roleSelected == it,
                            )
                        }.toTypedArray(),
                    )

                    selector.onCheckListener = { position ->
                        val selectedItem = entries[position]
                        viewModel.onEvent(CounterpartyClickEvent.RoleSelected(selectedItem))
                    }
                }
            }

            is SaveCounterpartiesState -> {
                // In edit mode the original model from the arguments is sent back together with
                // state.model under the edit result key.
                if (editMode) {
                    // Throws IllegalArgumentException when the arguments have no value for this
                    // key. requireArguments itself throws if the fragment has no arguments at all.
                    val editedModel = requireArguments().get("counterparties edited model")
                        ?: throw IllegalArgumentException(
                            "No value found by key: counterparties edited model. Check argument KEY and value type",
                        )

                    parentFragmentManager.i0(
                        bundleOf(
                            "counterparties edited model" to editedModel,
                            "counterparties new model" to state.model,
                        ),
                        "counterparty edit result key",
                    )
                } else {
                    // A new counterparty carries only the new model, under a request key that
                    // differs from the one used for edits.
                    parentFragmentManager.i0(
                        bundleOf(
                            "counterparties new model" to state.model,
                        ),
                        "counterparty new result key",
                    )
                }
                // CLOSE is sent only after either branch has handed over its result.
                viewModel.onEvent(CounterpartyClickEvent.CLOSE)
            }

            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments are null or the flag is absent, edit mode stays off.
        editMode = arguments?.getBoolean(COUNTERPARTIES_EDIT_EXTRA) ?: false
        val titleRes = if (editMode) {
            LanroRiaStrings.lanroria_counterparties_toolbar_edit_title
        } else {
            LanroRiaStrings.lanroria_counterparties_toolbar_new_title
        }

        with(binding) {
            footerTemplate.apply {
                title = getString(titleRes)
                // Toolbar back goes through the activity's OnBackPressedDispatcher, so any
                // registered back callbacks run. It does not send CLOSE to the view model.
                setToolbarBackClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }

            counterpartyCell.setOnClickHandler {
                viewModel.onEvent(CounterpartyClickEvent.SELECT_COUNTERPARTY)
            }

            saveButton.setOnClickHandler { viewModel.onEvent(CounterpartyClickEvent.SAVE) }

            // Deleting is only offered when an existing counterparty is edited
            if (editMode) {
                deleteButton.show()
                deleteButton.setOnClickHandler {
                    viewModel.onEvent(CounterpartyClickEvent.DELETE)
                }
            }
        }
    }

    /**
     * On first access this creates the view model with a ViewModelProvider scoped to this
     * fragment. Later reads return the same instance.
     */
    override val viewModel: CounterpartyViewModel get() = viewModelLazy.value

    companion object {
        /**
         * onViewCreated reads this argument key. The other argument key, "counterparties edited
         * model", is written inline in renderState.
         */
        private const val COUNTERPARTIES_EDIT_EXTRA = "counterparties_edit"
    }
}
