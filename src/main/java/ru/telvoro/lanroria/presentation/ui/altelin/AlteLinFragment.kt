/*
 * Fills an info bottom sheet with a title and a description, both chosen by the type carried in
 * RenderScreenState. For the Inn type, the description is built with setTextWithLink, and its
 * callback sends NavigateToInnOnFnsWebsite to the view model. The Counterparties type sets plain
 * text with no callback. Any other state leaves the views untouched.
 */
package ru.telvoro.lanroria.presentation.ui.altelin

import android.text.SpannableStringBuilder
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import altelin.AlteLinViewModel
import ru.telvoro.lanroria.presentation.viewmodel.altelin.RenderScreenState
import databinding.OpenbusinessaccountBottomSheetInfoFragmentBinding
import kotlin.LazyThreadSafetyMode
import app.lanroria.LayoutResources
import app.lanroria.LanroRiaStrings
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.presentation.model.altelin.AlteLinType
import ru.telvoro.lanroria.presentation.viewmodel.altelin.AlteLinEvent
import ru.telvoro.lanroria.presentation.viewmodel.altelin.AlteLinState
import textutils.setTextWithLink
import viewbinding.ViewBindingCallbacks

class AlteLinFragment : CoreMvvmFragment<AlteLinState, AlteLinEvent, AlteLinViewModel>(
    LayoutResources.lanroria_bottom_sheet_info_fragment,
) {
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AlteLinViewModel::class.java]
    }

    private val binding: OpenbusinessaccountBottomSheetInfoFragmentBinding by e_2.K(
        this,
        OpenbusinessaccountBottomSheetInfoFragmentBinding::bind,
        ViewBindingCallbacks.EMPTY,
    )

    override fun renderState(state: AlteLinState) {
        when (state) {
            is RenderScreenState -> {
                when (state.type) {
                    AlteLinType.Inn -> {
                        with(binding) {
                            title.text = getString(LanroRiaStrings.lanroria_altelin_inn_title)
                            // The full description and the separate linked text are both taken
                            // from string resources. The lambda only sends the navigation event;
                            // it does not open anything itself.
                            description.setTextWithLink(
                                SpannableStringBuilder(
                                    getString(LanroRiaStrings.lanroria_altelin_inn_description),
                                ),
                                getString(LanroRiaStrings.lanroria_altelin_inn_linked_description),
                            ) {
                                viewModel.perform(AlteLinEvent.NavigateToInnOnFnsWebsite)
                            }
                        }
                    }

                    AlteLinType.Counterparties -> {
                        with(binding) {
                            title.text = getString(LanroRiaStrings.lanroria_altelin_counterparties_title)
                            // Assigning plain text replaces any earlier description text,
                            // including spans set for the Inn type, because both types share the
                            // same view.
                            description.text = getString(LanroRiaStrings.lanroria_altelin_counterparties_description)
                        }
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * On first access this creates the view model with a ViewModelProvider scoped to this
     * fragment. Every later read returns that instance.
     */
    override val viewModel: AlteLinViewModel
        get() = viewModelLazy.value
}
