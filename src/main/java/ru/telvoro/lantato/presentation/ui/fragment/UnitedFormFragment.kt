/*
 * Shows a form as a vertical list whose content and transfer button come from UnitedFormState.
 * onViewCreated wires the close and transfer clicks to the view model, attaches the adapter and
 * spacing decoration to the RecyclerView, and starts observing view-model commands. Each state
 * update hands the same content list to both the decoration and the adapter, so spacing follows
 * the items on screen.
 */
package ru.telvoro.lantato.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import delegates.clearableLazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.lantato.R
import ru.telvoro.lantato.databinding.A2dformFmtUnitedBinding
import ru.telvoro.lantato.presentation.viewmodel.united.UnitedFormEvent
import forms.united.UnitedFormState
import forms.united.UnitedFormViewModel
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.setOnClickHandler

class UnitedFormFragment : CoreMvvmFragment<UnitedFormState, UnitedFormEvent, UnitedFormViewModel>(
    R.layout.a2dform_fmt_united
) {

    override val viewModel: UnitedFormViewModel by viewModel()

    /**
     * Builds an adapter that also handles TextItemV2, SelectorUIModel and LoadingModel entries;
     * like any Kotlin lazy, it is built only when its value is first read.
     */
    internal val adapterLazy = lazy {
        CompositeAdapterBuilder()
            .registerForTypedViews(
                TextModel::class to TextItem(),
                TextItemV2::class to TextItemV2(),
                OfferPreModel::class to OfferPreModel(),
                SelectorUIModel::class to SelectorUIModelItem(),
            )
            .registerItem<LoadingModel>(LoadingItem())
            .build()
    }

    internal val viewBinding: A2dformFmtUnitedBinding by viewBinding(
        A2dformFmtUnitedBinding::bind
    )

    override fun renderState(state: UnitedFormState) {
        itemDecoration.items = state.content
        // compositeAdapter is nullable, so a null value skips the item update.
        compositeAdapter?.setItems(state.content)

        // Visibility and label are both reapplied on every state, so a hidden button still holds
        // the latest text.
        viewBinding.transferButton.isVisible = state.isTransferButtonVisible
        viewBinding.transferButton.title = state.transferButtonText
    }

    override fun onDestroyView() {
        compositeAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.transferButton.setOnClickHandler { viewModel.onTransferClicked() }
        viewBinding.screenCloseIcon.setOnClickHandler { viewModel.onCloseClicked() }
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = compositeAdapter
            addItemDecoration(itemDecoration)
        }
        // Each command the view model emits goes to onCommand, with observation tied to the
        // fragment's lifecycle rather than the view's.
        viewModel.commands.observe(this, ::onCommand)
    }

    /**
     * Built on first use with requireContext(), so it must not be read before the fragment is
     * attached; it is not reset in onDestroyView.
     */
    private val itemDecoration by lazy {
        TipsSpacingDecoration(requireContext())
    }

    // Released in onDestroyView so the adapter does not outlive the view.
    private var compositeAdapter: CompositeAdapter? by clearableLazy {
        // Registers only text and offer models; this is the adapter the RecyclerView receives.
        CompositeAdapterBuilder()
            .registerForTypedViews(
                TextModel::class to TextItem(),
                OfferPreModel::class to OfferPreModel()
            )
            .build()
    }

    companion object
}
