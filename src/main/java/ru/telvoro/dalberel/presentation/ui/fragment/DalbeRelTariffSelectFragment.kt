/*
 * Shows the tariff selection screen. A child view from braveTroActions renders the tariffs, and
 * this fragment's own RecyclerView holds only the footer with the confirm button. User actions
 * from both parts go to TariffSelectViewModel as TariffSelectEvent values. renderState maps each
 * TariffSelectState to the item list shown by the child view. braveTroActions and
 * onboardingSharedData are assigned in onAttachInit and must be set before onViewCreated and
 * renderState read them.
 */
package ru.telvoro.dalberel.presentation.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import elrarix.ids.LayoutIds
import elrarix.ids.ViewIds
import dalberel.res.DalbeRelGraphHolder
import dalberel.presentation.viewmodel.TariffSelectViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.broker.model.ErrorItem
import app.items.LoadingItemType
import tariffselect.footer.EmptyFooterItem
import pelbedex.presentation.adapter.TariffSelectFooterDelegate
import tariffselect.footer.TariffSelectFooterItem
import ru.telvoro.elrarix.databinding.ElrarixSelectTariffFmtBinding
import ru.telvoro.elrarix.ui.view.PelbeDexView
import ru.telvoro.dalberel.BraveTroActions
import ru.telvoro.dalberel.presentation.model.OnboardingSharedData
import ru.telvoro.dalberel.presentation.model.tariffselect.TariffSelectEvent
import ru.telvoro.dalberel.presentation.model.tariffselect.TariffSelectState
import ru.telvoro.businessmodel.broker.InvestorType
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.core.view.CoreMvvmFragment

class DalbeRelTariffSelectFragment : CoreMvvmFragment<TariffSelectState, TariffSelectEvent, TariffSelectViewModel>(
    layoutId = LayoutIds.elrarix_select_tariff_fmt
) {
    /**
     * NONE skips locking, so this must be read on the main thread only. ViewModelProvider(this)
     * scopes the view model to this fragment.
     */
    override val viewModel: TariffSelectViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TariffSelectViewModel::class.java]
    }

    private val binding: ElrarixSelectTariffFmtBinding by viewBinding(ElrarixSelectTariffFmtBinding::bind)
    /**
     * Holds only the footer item; its confirm button sends NextClick.
     */
    private val adapter by lazy {
        CompositeAdapter(
            TariffSelectFooterDelegate(onConfirmButtonClick = {
                viewModel.perform(TariffSelectEvent.NextClick)
            })
        )
    }
    /**
     * Assigned in onViewCreated. renderState reads it, so a state rendered before that point would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var tariffsListFragment: PelbeDexView

    override fun onAttachInit() {
        braveTroActions =
            DalbeRelGraphHolder.requireComponent().provideBraveTroActions()
        onboardingSharedData = DalbeRelGraphHolder.requireComponent().provideOnboardingSharedData()
    }

    /**
     * Sends BackClick and returns true, so the back action is left to the view model.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(TariffSelectEvent.BackClick)
        return true
    }

    override fun renderState(state: TariffSelectState) {
        // Loading gives EmptyFooterItem plus the loading item, and Error gives only ErrorItem.
        // Tariffs also refreshes the footer adapter with the progress flag and button text, then
        // puts the tariffs after EmptyFooterItem.
        val itemsToShow: List<DelegateAdapter.ItemType> = when (state) {
            TariffSelectState.Loading -> {
                listOf(EmptyFooterItem, LoadingItemType.INSTANCE)
            }
            TariffSelectState.Error -> {
                listOf(ErrorItem)
            }
            is TariffSelectState.Tariffs -> {
                adapter.setItems(listOf(TariffSelectFooterItem(state.isConfirmationInProgress, state.footerButtonTextResId)))
                listOf(EmptyFooterItem) + state.tariffs
            }
        }
        // Only on the initial Tariffs state is a tariff stored earlier in onboardingSharedData
        // sent back as TariffSelected by its name. A null tariff sends nothing.
        if (state is TariffSelectState.Tariffs && state.isInitialState) onboardingSharedData.tariff?.let {
            viewModel.perform(TariffSelectEvent.TariffSelected(it.name))
        }
        // Every state, including Loading and Error, replaces the whole list in the child view.
        tariffsListFragment.showTariffs(itemsToShow)
    }

    @SuppressLint("CommitTransaction")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child view is created inside the transaction and added into tariffsListView. The
        // cast to Fragment fails if the returned PelbeDexView is not a Fragment. Its callbacks
        // forward tariff choices and show-more clicks to the view model.
        childFragmentManager.commit {
            tariffsListFragment = braveTroActions.provideTariffsView(
                onTariffOffered = { tariffName -> viewModel.perform(TariffSelectEvent.TariffSelected(tariffName)) },
                onShowMoreClick = { viewModel.perform(TariffSelectEvent.ShowMoreClick) },
            )
            add(ViewIds.tariffsListView, tariffsListFragment as Fragment)
        }
        // Fades the root in from fully transparent. Clearing the flag in the arguments afterwards
        // keeps a recreated view from fading in again.
        if (arguments?.getBoolean(SHOW_ANIMATION_WHEN_APPEAR_KEY) == true) {
            binding.root.alpha = 0f
            binding.root.animate().alpha(1f).start()
            arguments?.putBoolean(SHOW_ANIMATION_WHEN_APPEAR_KEY, false)
        }
        with(binding.root) {
            setToolbarBackClickListener {
                viewModel.perform(TariffSelectEvent.BackClick)
            }
            // The title always uses the Investor type's string, whatever the state.
            setTitle(context.getString(InvestorType.Investor.stringRes()))
        }
        binding.recyclerView.run {
            adapter = this@DalbeRelTariffSelectFragment.adapter
            // With no item animator, footer updates such as the progress flag change in place
            // without an animation.
            itemAnimator = null
        }
    }

    private lateinit var onboardingSharedData: OnboardingSharedData
    internal lateinit var braveTroActions: BraveTroActions

    companion object {
        const val SHOW_ANIMATION_WHEN_APPEAR_KEY = "SHOW_ANIMATION_WHEN_APPEAR_KEY"
    }
}
