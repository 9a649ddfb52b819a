/*
 * Shows the accruals found for one identifier in a pull-to-refresh list and decorates the toolbar
 * by the identifier's type. The params property supplies the type and identifier, and the title,
 * description, banner tag and toolbar icons all follow from them. renderState takes
 * GarlaVexViewModel states much like the FNS list does. A loaded state also sets toolbar icons for
 * the type, and an empty state sets them for bailiff debts only. Toolbar clicks and refresh are
 * forwarded as events to the view model. Unlike AccrualsForFnsFragment, onViewCreated here
 * dispatches no event.
 */
package ru.telvoro.garlavex.presentation.ui.fragment

import accrualsbyidmodule.DrawableIds
import app.accruals.factory.GarlaVexActions
import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.graphics.drawable.toDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import appcompatcolors.MaterialColorIds
import a2d.ui.ViewBindingFactory
import callbacks.BindingCallbacks
import databinding.AccrualsByIdFragmentBinding
import drawables.getDrawableCompat
import fragmentscope.ViewModelInitializer
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.presentation.model.GarlaVexViewEvent
import ru.telvoro.garlavex.presentation.model.GarlaVexViewState
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.toCenteredBitmap
import app.squircle.CornerBadgeSize
import ui.transfers.res.DrawableResources
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import garlavex.flow.GarlaVexViewModel

class GarlaVexFragment :
    CoreMvvmFragment<GarlaVexViewState, GarlaVexViewEvent, GarlaVexViewModel>(w30.LayoutIds.accruals_by_id_fragment) {

    private val presenter: GarlaVexViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, this, 18))

    private val viewBinding: AccrualsByIdFragmentBinding by e_2.K(this, ViewBindingFactory(1, 14), BindingCallbacks.EMPTY)

    private val adapter: CompositeAdapter by lazy(GarlaVexActions(this, 2))

    /**
     * Internal rather than private, so other code in the module can read the same params the
     * fragment renders from.
     */
    internal val params: GarlaVexParams by lazy(GarlaVexActions(this, 3))

    override val viewModel: GarlaVexViewModel
        get() = presenter

    override fun renderState(state: GarlaVexViewState) {
        when (val screenState = state) {
            is GarlaVexViewState.LoadingState -> {
                viewBinding.refreshLayout.isRefreshing = true
            }
            is GarlaVexViewState.LoadedState -> {
                viewBinding.refreshLayout.isRefreshing = false
                adapter.setItems(screenState.listEntity)
                // This is chosen again on every loaded render, and each branch only sets toolbar
                // properties, so repeating it after a refresh gives the same result. SCA and INN
                // keep the default toolbar. Bailiff debts swap the right button text for a trash
                // icon and show the bailiff badge. Any other type shows the SBP logo, sized
                // CornerBadgeSize.M on a grey_100 background.
                when (params.identifierType) {
                    IdentifierType.SCA, IdentifierType.INN -> {
                        /* NOTHING */
                    }
                    IdentifierType.FEDERAL_BAILIFF_DEBTS -> {
                        // The text is cleared so the right button shows only the icon set next.
                        viewBinding.recyclerTemplate.setRightButtonText(null)
                        viewBinding.recyclerTemplate.setButtonRightIcon(ViennaIconIds.vienna_icon_trash_delete)
                        showBailiffIcon()
                    }
                    else -> {
                        viewBinding.recyclerTemplate.setSquircleIcon(
                            requireContext().getDrawableCompat(DrawableResources.uitransfers_logo_sbp)
                                .toCenteredBitmap(
                                    requireContext().resources.getDimensionPixelSize(CornerBadgeSize.M.size),
                                    requireContext().getThemeColor(MaterialColorIds.material_grey_100)
                                ).toDrawable(requireContext().resources)
                        )
                    }
                }
            }
            is GarlaVexViewState.ErrorState -> {
                viewBinding.refreshLayout.isRefreshing = false
                adapter.setItems(listOf(screenState.errorModel))
            }
            is GarlaVexViewState.EmptyState -> {
                viewBinding.refreshLayout.isRefreshing = false
                adapter.setItems(listOf(screenState.emptyModel))
                // Only bailiff debts get toolbar decoration when nothing is found. Other types
                // keep whatever toolbar they had before.
                if (params.identifierType == IdentifierType.FEDERAL_BAILIFF_DEBTS) {
                    showBailiffIcon()
                    viewBinding.recyclerTemplate.setRightButtonText(null)
                    viewBinding.recyclerTemplate.setButtonRightIcon(ViennaIconIds.vienna_icon_trash_delete)
                }
            }
        }
    }

    /**
     * Prefixes the identifier type's type string, so each identifier type gets its own banner tag.
     */
    override fun getBannerTag(): String {
        return "GarlaVexScreen_" + params.identifierType.type
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerTemplate.setTitle(
            viewBinding.recyclerTemplate.context.getString(params.identifierType.shortNameResId)
        )

        // Bailiff debts show only the title. Every other type also shows its identifier, formatted
        // according to its type.
        if (params.identifierType != IdentifierType.FEDERAL_BAILIFF_DEBTS) {
            viewBinding.recyclerTemplate.setDescription(
                IdentifierType.getFormattedIdentifier(
                    params.identifier,
                    params.identifierType
                )
            )
        }
        viewBinding.refreshLayout.setColorSchemeColors(requireContext().getThemeColor(ViennaColorIds.vienna_background_brand))
        viewBinding.setListeners()
        with(viewBinding.recyclerTemplate.recycler) {
            adapter = this@GarlaVexFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun AccrualsByIdFragmentBinding.setListeners() {
        recyclerTemplate.toolbarBackClickListener = {
            presenter.perform(GarlaVexViewEvent.CloseScreen)
        }
        // Always sends OpenDetailsFnsScreen, whatever text or icon the right button currently
        // shows.
        recyclerTemplate.toolbarOnRightButtonClickListener = {
            presenter.perform(GarlaVexViewEvent.OpenDetailsFnsScreen)
        }
        // Refresh re-sends Init, so a swipe reloads through the same event as a full load.
        refreshLayout.setOnRefreshListener {
            presenter.perform(GarlaVexViewEvent.Init)
        }
    }

    /**
     * Uses the smaller CornerBadgeSize.S for the bailiff badge, compared with M for the SBP logo,
     * on the same grey_100 background.
     */
    private fun showBailiffIcon() {
        viewBinding.recyclerTemplate.setSquircleIcon(
            requireContext().getDrawableCompat(DrawableIds.ic_icon_fssp).toCenteredBitmap(
                requireContext().resources.getDimensionPixelSize(CornerBadgeSize.S.size),
                requireContext().getThemeColor(MaterialColorIds.material_grey_100)
            ).toDrawable(requireContext().resources)
        )
    }

    companion object {

    }
}
