/*
 * Shows the income origins as a multi-select list and sends the user's picks and the save and
 * close actions to the view model as events. renderState builds the selector from the enum
 * entries, ticks the ones in the state's selected set, and wires the check listener and the save
 * button. When a save state arrives, the selected origins go to the parent fragment manager in a
 * bundle, and a close event follows. The start button of the states container, set up in
 * onViewCreated, sends the same close event.
 */
package ru.telvoro.lanroria.presentation.ui.additionalinfo.belnomex

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import androidx.core.os.bundleOf
import app.animation.values.SelectorItem
import databinding.OpenbusinessaccountIncomeOriginsFragmentBinding
import app.belnomex.DefaultBelnoMexState
import app.belnomex.BelnoMexEventImpl
import app.belnomex.BelnoMexViewModel
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex.SaveBelnoMexState
import kotlin.LazyThreadSafetyMode
import app.lanroria.LayoutResources
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex.BelnoMexEvent
import ru.telvoro.lanroria.presentation.viewmodel.additionalinfo.belnomex.BelnoMexState
import ru.telvoro.uiext.setOnClickHandler
import viewbinding.ViewBindingCallbacks

class BelnoMexFragment : CoreMvvmFragment<BelnoMexState, BelnoMexEvent, BelnoMexViewModel>(
    LayoutResources.lanroria_income_origins_fragment,
) {
    /**
     * The view model is created on first access through the viewModel getter. NONE mode skips
     * locking, so this must only be read from the main thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[BelnoMexViewModel::class.java]
    }

    private val binding: OpenbusinessaccountIncomeOriginsFragmentBinding by e_2.K(
        this,
        OpenbusinessaccountIncomeOriginsFragmentBinding::bind,
        ViewBindingCallbacks.EMPTY,
    )

    override val viewModel: BelnoMexViewModel
        get() = viewModelLazy.value

    override fun renderState(state: BelnoMexState) {
        when (state) {
            is DefaultBelnoMexState -> {
                with(binding) {
                    // Selector positions follow BelnoMexEnum.entries order. The check
                    // listener below indexes the same list, so the two must stay in step.
                    selector.setSelectors(
                        *FullFormEntity.CrmData.BelnoMexEnum.entries.map {
                            // An entry is ticked only when state.selectedOrigins contains it, so
                            // every render rebuilds the whole list from state.
                            SelectorItem(
                                title = getString(it.titleRes),
                                isChecked = state.selectedOrigins.contains(it),
                            )
                        }.toTypedArray(),
                    )

                    // This is reassigned on every DefaultBelnoMexState render, and only the
                    // latest assignment is active.
                    selector.onCheckListener = { position ->
                        val item = FullFormEntity.CrmData.BelnoMexEnum.entries[position]
                        viewModel.perform(BelnoMexEventImpl.OriginChecked(item))
                    }

                    // Like the check listener, this handler is set again on every default render.
                    saveButton.setOnClickHandler {
                        viewModel.perform(BelnoMexEventImpl.SAVE)
                    }
                }
            }

            is SaveBelnoMexState -> {
                // The selected origins are copied into an ArrayList under "income origins key" and
                // passed with "income origins request key". Both strings must match wherever this
                // result is read.
                parentFragmentManager.i0(
                    bundleOf("income origins key" to ArrayList(state.selectedOrigins)),
                    "income origins request key",
                )

                // This runs after the result is handed over, so the origins are passed on before
                // the close event is sent. viewModelLazy gives the same instance as viewModel.
                viewModelLazy.value.perform(BelnoMexEventImpl.CLOSE)
            }

            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            statesContainer.setOnStartButtonClickListener {
                viewModel.perform(BelnoMexEventImpl.CLOSE)
            }
        }
    }
}
