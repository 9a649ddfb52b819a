/*
 * Shows a portfolio screen whose state comes from PortfolioV2ViewModel. renderState drives the
 * swipe-refresh indicator and hands the products result to one of three callbacks, while a view
 * pager with tabs shows header, ghost and error product pages. Services come from the QualaNor
 * component in onAttachInit, and those lateinit fields must be set before onViewCreated reads
 * them, or Kotlin throws UninitializedPropertyAccessException. Lifecycle callbacks become view
 * events: RetryClick on create, ScreenShowed on resume and ScreenHidden on pause. The latest
 * RenderModel arrives through an observer registered in onActivityCreated and is dropped again in
 * onDestroyView.
 */
package ru.telvoro.qualanor.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import bindingdefaults.ViewBindingDefaults
import app.binding2.FragmentBindingFactory
import com.google.android.material.tabs.TabLayoutMediator
import app.presentation.commands.CommandObserver
import eventflows.eventFlow
import kotlinx.coroutines.CoroutineScope
import util.LazyFactory.lazyInit
import app.streaming.MultiRoleMapper
import app.rendaRio.DelegatingObserver
import ge5.OutlineProvider
import app.qualanor.ErrorProductDelegate
import app.qualanor.GhostProductDelegate
import app.qualanor.PortfolioHeaderDelegate
import portfoliofragment.C2GQrResources
import app.portfolio.PortfolioPageChangeListener
import app.portfolio.PortfolioV2EventLambda
import app.portfolio.ToolbarOffsetListener
import qualevex.QualaNorComponentHolder
import portfoliomodule.R
import portfoliorender.ProductsContentCallback
import app.analytics6.PortfolioV2ViewModel
import priceformat.PriceFormatParams
import priceformat.PriceFormatter
import profitability.B2IndicatorsRepository
import app.callbacks.DelegatingCallbacks
import ru.telvoro.elrarix.ui.TabScreenStyle
import ru.telvoro.elrarix.ui.view.MainTabContainer
import ru.telvoro.qualanor.TorveLinActions
import ru.telvoro.qualanor.TorraVanActions
import ru.telvoro.qualanor.databinding.QualanorV2FmtBinding
import ru.telvoro.qualanor.di.QualaNorComponent
import ru.telvoro.qualanor.presentation.model.AggregatedProductModel
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewEvent
import ru.telvoro.qualanor.presentation.model.portfolio.PortfolioV2ViewState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.compositeadapter.rendermodel.RenderModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.trackViewOpened
import styling.applyContentStyle
import styling.applyRootStyle
import viewext.setScaledClickListener
import viewext.show
import kotlin.LazyThreadSafetyMode

class PortfolioV2Fragment : MainTabContainer, CoreMvvmFragment<PortfolioV2ViewState, PortfolioV2ViewEvent, PortfolioV2ViewModel>(R.layout.qualanor_v2_fmt) {

    /**
     * Created without synchronization, so it must only be read from one thread; the viewModel
     * getter casts its value on each read.
     */
    internal val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(11, this, this))

    internal val viewBinding: QualanorV2FmtBinding by e_2.K(
            this,
            FragmentBindingFactory(1, 17),
            ViewBindingDefaults.callback,
    )

    private val toolbarCallbacks = lazyInit(C2GQrResources(this, 0))

    private val refreshCallbacks = lazyInit(C2GQrResources(this, 1))

    /**
     * Its isEnabled result decides in onViewCreated whether the app bar gets an offset listener or
     * the root view is clipped to an outline with the toolbar hidden.
     */
    private val tabScreenStyle = lazyInit(C2GQrResources(this, 2))

    private lateinit var coroutineScope: CoroutineScope

    private val renderEvents = eventFlow<Unit>()

    private val navigationEvents = eventFlow<Unit>()

    internal lateinit var priceFormatter: PriceFormatter

    internal lateinit var profitabilityFormatter: B2IndicatorsRepository

    private lateinit var torveLinActions: TorveLinActions

    internal lateinit var torraVanActions: TorraVanActions

    internal var pendingScrollPosition: Int? = null

    /**
     * Holds the latest model from the view model's render-model holder; it is cleared in
     * onDestroyView so it does not outlive the view.
     */
    private var renderModel: RenderModel? = null

    internal var renderPending: Boolean = false

    /**
     * Pulls every collaborator from the shared component holder; the two formatters are read
     * later, when onViewCreated builds the pager adapter.
     */
    override fun onAttachInit() {
        val qualaNorComponent: QualaNorComponent = QualaNorComponentHolder.INSTANCE.qualaNorComponent
        profitabilityFormatter = qualaNorComponent.getFeatureFlags()
        priceFormatter = qualaNorComponent.getStatusRepository()
        torveLinActions = qualaNorComponent.getTorveLinActions()
        torraVanActions = qualaNorComponent.getCapitalDetailsActions()
        coroutineScope = qualaNorComponent.getScope()
    }

    /**
     * The refresh flag is set from the state first, and the products result can then override it.
     * For example, a loading result calls renderLoading, so the spinner shows even when
     * state.isRefreshing is false.
     */
    override fun renderState(state: PortfolioV2ViewState) {
        viewBinding.refreshLayout.isRefreshing = state.isRefreshing
        state
                .products
                .handle(
                    this::renderLoading,
                    ProductsContentCallback(13, this, state),
                    PortfolioV2EventLambda(this, 1),
                )
    }

    private fun renderLoading() {
        viewBinding.refreshLayout.isRefreshing = true
    }

    private fun onRenderModelChanged(renderModel: RenderModel) {
        this.renderModel = renderModel
    }

    /**
     * The lazy value is cast on every read, so a value of another type would throw
     * ClassCastException here.
     */
    override val viewModel: PortfolioV2ViewModel get() {
        return viewModelLazy.value as PortfolioV2ViewModel
    }

    /**
     * For a ProductModel the subtitle is the planned assets value formatted with the currency
     * symbol, and the title is the product title.
     */
    fun showToolbarProduct(model: AggregatedProductModel) {
        // Ghost and error products have no price, so their title goes into the subtitle line
        val (subtitle, title) = when (model) {
            is AggregatedProductModel.ProductModel -> priceFormatter.format(
                model.plannedAssetsValue,
                PriceFormatParams(model.currency.symbol),
            ) to model.title
            is AggregatedProductModel.GhostProductModel -> model.title to ""
            is AggregatedProductModel.ErrorProductModel -> model.title to ""
        }
        // The performance view is hidden whenever a product is shown; for ghost and error products
        // the title view is still made visible, but with empty text.
        with(viewBinding) {
            toolbarPerformaceView.hide()
            toolbarTitleTextView.text = title
            toolbarTitleTextView.show()
            toolbarSubtitleTextView.text = subtitle
            toolbarSubtitleTextView.show()
        }
    }

    /**
     * Render-model updates are paired with the view lifecycle owner, while commands are paired
     * with the fragment itself, so the two registrations follow different lifecycles.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val delegatingObserver: DelegatingObserver = DelegatingObserver(2, ::onRenderModelChanged)
        viewModel.renderModelHolder.g(getViewLifecycleOwner(), delegatingObserver)
        viewModel.commands.g(this, CommandObserver(this, 9))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends RetryClick at creation, before any view exists, so loading starts as soon as the
        // fragment is created.
        viewModel.handleEvent(PortfolioV2ViewEvent.RetryClick)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released each time the view is torn down, together with the cached render model.
        torveLinActions.destroy()
        renderModel = null
    }

    override fun onPause() {
        super.onPause()
        // Paired with ScreenShowed in onResume, so the view model gets one hidden event for each
        // visible period.
        viewModel.handleEvent(PortfolioV2ViewEvent.ScreenHidden)
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleEvent(PortfolioV2ViewEvent.ScreenShowed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            refreshLayout.setOnRefreshListener(
                DelegatingCallbacks(this@PortfolioV2Fragment, 26)
            )
            portfolioRecycler.layoutManager = LinearLayoutManager(requireContext())
            // With a null item animator, adapter changes are applied without animation.
            portfolioRecycler.itemAnimator = null

            errorContainer.errorView.setOnButtonClickListener(
                C2GQrResources(this@PortfolioV2Fragment, 3)
            )

            summaryBinding.emptyRefreshButton.setOnClickHandler(
                PortfolioV2EventLambda(this@PortfolioV2Fragment, 2)
            )

            contentBinding.openOrdersButton.setOnClickHandler(
                PortfolioV2EventLambda(this@PortfolioV2Fragment, 3)
            )

            // In the non-tab style, the fragment's root view is clipped to an outline from
            // OutlineProvider, and content and root are restyled in place of the toolbar.
            if ((tabScreenStyle.value as TabScreenStyle).isEnabled()) {
                appBar.a(ToolbarOffsetListener(this@PortfolioV2Fragment))
                appBar.trackViewOpened()
            } else {
                val outlineProvider = OutlineProvider(this@PortfolioV2Fragment, 1)
                getView()?.outlineProvider = outlineProvider
                getView()?.clipToOutline = true
                portfolioRecycler.applyContentStyle()
                root.applyRootStyle()
                toolbar.hide()
            }

            toolbarPerformaceView.setScaledClickListener(
                PortfolioV2EventLambda(this@PortfolioV2Fragment, 4)
            )

            // Pages are rendered by three delegates, for the portfolio header and for ghost and
            // error products; the header delegate takes both formatters, so onAttachInit must
            // already have run.
            viewPager.setAdapter(
                CompositeAdapter(
                    arrayOf(
                        PortfolioHeaderDelegate(
                            profitabilityFormatter,
                            priceFormatter,
                            PortfolioV2EventLambda(this@PortfolioV2Fragment, 5),
                            C2GQrResources(this@PortfolioV2Fragment, 4),
                            C2GQrResources(this@PortfolioV2Fragment, 5),
                            PortfolioV2EventLambda(this@PortfolioV2Fragment, 0),
                        ),
                        GhostProductDelegate(),
                        ErrorProductDelegate(),
                    )
                )
            )

            viewPager.setUserInputEnabled(true)
            // Starts on the first page.
            viewPager.setCurrentItem(0)

            // Binds tabLayout to viewPager, with MultiRoleMapper as the tab configuration.
            TabLayoutMediator(
                tabLayout,
                viewPager,
                MultiRoleMapper(12),
            )
                .a()
            // The listener gets both the binding, which is what this means inside with, and the
            // fragment.
            viewPager.b(
                PortfolioPageChangeListener(
                    this,
                    this@PortfolioV2Fragment
                )
            )
        }
    }

    companion object
}
