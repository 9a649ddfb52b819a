/*
 * Drives a quote search screen: text typed in the field and taps on chips, buttons and rows go to
 * the view model as QuotesSearchEvent values, and each new QuotesSearchState it emits is drawn by
 * render into one recycler through a composite adapter. For each state, render submits one list: a
 * placeholder row, a loading, empty or error row, or grouped results. Grouped results have, per
 * security type, a title, up to three rows unless the group is expanded, an optional show-more
 * button and a divider. The injected actions and mapper are filled in onAttachInit and must be set
 * before render or a row click reads them. onCreate sets the shared element transition and
 * postpones the parent's enter transition, which onViewCreated resumes once the list is wired up.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import app.dalrarel.DalraRelComponentHolder
import fabutils.createFab
import recyclerutils.submitItems
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.ConfigActions
import ru.telvoro.dalrarel.R
import ru.telvoro.dalrarel.TorraVanActions
import ru.telvoro.dalrarel.databinding.DalrarelQuotesSearchFmtBinding
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchEvent
import ru.telvoro.dalrarel.presentation.model.search.QuotesSearchState
import ru.telvoro.dalrarel.presentation.model.search.SearchResultState
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.getThemeColor
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.moveCursorSafely
import ru.telvoro.uiext.requestFocusWhenReady
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import ru.telvoro.uiext.trackViewOpened
import ru.telvoro.alrazo.R as ViennaR
import app.dalrarel.items.QuoteItemTypeY
import app.dalrarel.items.QuotesGroupTitle
import app.dalrarel.items.SearchBottomDividerItem
import app.dalrarel.items.SecondaryButtonItem
import searchmapping.SearchItemsMapper
import app.dispatch8.QuotesSearchTransitionListener
import searchui.SearchItemDecoration
import dalrarel.impl.QuotesSearchViewModel
import app.broker.model.EmptyResultItem
import stateitems.ErrorItem
import app.items.LoadingItemType
import ru.symeno.StickyHeaderDecoration
import textinput.observeTextChanges
import app.animation.values.SuggestChipModel
import androidx.lifecycle.distinctUntilChanged

class QuotesSearchFragment :
    CoreMvvmFragment<QuotesSearchState, QuotesSearchEvent, QuotesSearchViewModel>(R.layout.dalrarel_quotes_search_fmt) {

    /**
     * Opens the quote detail screen when a result row is clicked; assigned in onAttachInit.
     */
    lateinit var capitalDetailsActions: TorraVanActions

    /**
     * Supplies the resource manager, item factory and strategy mapper that render uses to turn
     * Results data into rows.
     */
    lateinit var searchItemsMapper: SearchItemsMapper

    /**
     * Read in onViewCreated only, to choose whether the search hint is animated.
     */
    lateinit var configActions: ConfigActions

    /**
     * Obtained from the component holder on first access; the NONE lazy mode takes no lock, so
     * that first access has to come from one thread, such as the main thread.
     */
    override val viewModel: QuotesSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        DalraRelComponentHolder.INSTANCE.getDalraRelComponent().tabsSearchViewModel()
    }

    val viewBinding by e_2.K(this, DalrarelQuotesSearchFmtBinding::bind, da.b.a)

    /**
     * Registers a delegate for each row type that render submits, and SearchResultDiffItemCallback
     * compares old and new items when a list is replaced.
     */
    val adapter by lazy {
        CompositeAdapter.build {
            diffUtilCallBack(::SearchResultDiffItemCallback)

            addDelegateLambda(QuoteItemTypeX, QuoteItemDelegateX())
            addDelegateLambda(
                QuoteItemTypeY,
                QuoteItemDelegateY { securityItem, securityType ->
                    viewModel.handleViewEvent(QuotesSearchEvent.OnClick(securityItem))
                    // The click is reported to the view model first, and then the detail screen
                    // opens with dependencies built from the clicked item and its security type.
                    capitalDetailsActions.openQuoteDetail(
                        this@QuotesSearchFragment,
                        securityItem.detailsDependencies(this@QuotesSearchFragment, securityType)
                    )
                }
            )

            addDelegateLambda(
                QuotesGroupTitle,
                QuotesGroupTitleDelegate()
            )

            // The button carries its own event, such as ClickOnExpandType for a group, and that
            // event is forwarded to the view model unchanged.
            addDelegateLambda(SecondaryButtonItem, SecondaryBtnDelegate {
                viewModel.handleViewEvent(it)
            })

            addDelegateLambda(SearchBottomDividerItem, SearchBottomDividerDelegate())
            addDelegateLambda(EmptyResultItem, EmptyResultItemDelegate())
            addDelegateLambda(LoadingItemType.INSTANCE, ShimmerLoaderItemDelegate())
            addDelegateLambda(ErrorItem, ErrorItemDelegate())
        }.build()
    }

    /**
     * Held in a field so that the same decoration instance is attached in onViewCreated.
     */
    val itemDecoration = SearchItemDecoration()

    /**
     * Fills the three lateinit fields from the shared component; render, the click handlers and
     * onViewCreated read them later.
     */
    override fun onAttachInit() {
        capitalDetailsActions = DalraRelComponentHolder.INSTANCE.getDalraRelComponent().torraVanActions()
        configActions = DalraRelComponentHolder.INSTANCE.getDalraRelComponent().configActions()
        searchItemsMapper = DalraRelComponentHolder.INSTANCE.getDalraRelComponent().searchItemsMapper()
    }

    /** При нажатии на чип подсказки текст подставляется в инпут. */
    fun applySuggestion(query: String) = with(viewBinding) {
        // The event is sent before the text is set, so the OnSearchChange from the
        // doAfterTextChanged handler arrives after ClickOnSuggest.
        viewModel.handleViewEvent(QuotesSearchEvent.ClickOnSuggest(query))
        // The cursor moves to the end of the new text; for example, after a five-letter query is
        // inserted it sits at index 5.
        searchView.getEdit()
            .also { it.setText(query) }
            .moveCursorSafely(searchView.getEdit().length())
    }

    fun hideSuggestChips() {
        viewBinding.dalraRelSearchSuggestChips.hide()
    }

    /**
     * Used by every state except Results, which sets its own colors; both colors are resolved from
     * theme attributes at call time.
     */
    fun applyBackgrounds() {
        viewBinding.headerBackground.setBackgroundColor(requireContext().getThemeColor(ViennaR.attr.vienna_background_alt_primary))
        viewBinding.searchItemsRecycler.setBackgroundColor(requireContext().getThemeColor(ViennaR.attr.vienna_technical_transparent))
    }

    /**
     * Rebuilds the whole list for each state; every branch except Stub hides the suggestion chips,
     * so the chips show only in the Stub state.
     */
    override fun render(state: QuotesSearchState): Unit = with(viewBinding) {
        when (val resultState = state.searchResultState) {
            is SearchResultState.Stub -> {
                val suggestions = state.searchHistory
                applyBackgrounds()
                searchItemsRecycler.submitItems(listOf(QuoteItemTypeY))
                val suggestItems = suggestions.map {
                    SuggestChipModel(
                        text = it,
                        customIcon = true
                    )
                }
                dalraRelSearchSuggestChips.setChips(*suggestItems.toTypedArray())
                // The chips show only when there is history; an empty history sets no chips and
                // hides the row.
                dalraRelSearchSuggestChips.isVisible = suggestions.isNotEmpty()
                val edit = searchView.getEdit()
                // Focus is requested only when the field is empty; when text is already typed, the
                // current focus is left as it is.
                if (edit.text.isEmpty()) {
                    edit.requestFocusWhenReady()
                }
            }

            SearchResultState.Loading -> {
                hideSuggestChips()
                applyBackgrounds()
                searchItemsRecycler.submitItems(listOf(LoadingItemType.INSTANCE))
            }

            SearchResultState.Empty -> {
                hideSuggestChips()
                applyBackgrounds()
                searchItemsRecycler.submitItems(listOf(EmptyResultItem))
            }

            is SearchResultState.Error -> {
                hideSuggestChips()
                applyBackgrounds()
                searchItemsRecycler.submitItems(listOf(ErrorItem))
            }

            is SearchResultState.Results -> {
                hideSuggestChips()
                headerBackground.setBackgroundColor(requireContext().getThemeColor(ViennaR.attr.vienna_background_alt_tertiary))
                searchItemsRecycler.setBackgroundColor(requireContext().getThemeColor(ViennaR.attr.vienna_background_alt_primary))
                val resources = searchItemsMapper.resourceManager
                val utils = searchItemsMapper.itemFactory
                val data = buildList {
                    // Groups follow the iteration order of the data map, and each group adds its
                    // title, its rows, possibly a show-more button, and then a divider.
                    resultState.data.forEach { (type, result) ->
                        val itemType = when (type) {
                            SecurityType.STRATEGY -> resources.getString(R.string.dalrarel_quotes_strategies_tm)
                            SecurityType.UIF -> resources.getString(R.string.dalrarel_quotes_mutual_investment_funds)
                            SecurityType.STRATEGY_TM -> resources.getString(R.string.dalrarel_quotes_strategies_tm)
                            SecurityType.STOCK -> resources.getString(R.string.dalrarel_quotes_stocks)
                            SecurityType.BOND -> resources.getString(R.string.dalrarel_quotes_bonds)
                            SecurityType.ETF -> resources.getString(R.string.dalrarel_quotes_exchange_traded_funds)
                            SecurityType.CURRENCY -> resources.getString(R.string.dalrarel_quotes_currency)
                            else -> ""
                        }
                        // STRATEGY uses the dedicated strategy mapper, while the other branches
                        // build rows through the item factory with the group title attached.
                        val items = when (type) {
                            SecurityType.STRATEGY -> searchItemsMapper.strategyItemsMapper.mapStrategies(result.strategiesOrEmpty)

                            SecurityType.UIF -> result.uifsOrEmpty.map {
                                utils.createUifItem(
                                    it,
                                    itemType
                                )
                            }

                            SecurityType.STRATEGY_TM -> result.strategiesTmOrEmpty.map {
                                utils.createStrategyItem(
                                    it,
                                    itemType
                                )
                            }

                            else -> result.securitiesOrEmpty.map { utils.createSecurityItem(it, itemType) }
                        }
                        val qItems = mutableListOf<Any>().apply {
                            add(
                                QuotesGroupTitle(
                                    item = itemType
                                )
                            )
                            // A collapsed group shows only its first three items.
                            addAll(
                                items.take(if (resultState.expandedState[type] == true) items.size else 3)
                            )
                            // Example: a collapsed group of 7 items shows 3 rows and a button
                            // formatted with 4; with 3 or fewer items, or once the group is
                            // expanded, no button is added.
                            if (items.size > 3 && resultState.expandedState[type] != true) {
                                add(
                                    SecondaryButtonItem(
                                        text = resources.getFormattedString(
                                            R.string.dalrarel_search_show_more_button,
                                            items.size - 3
                                        ),
                                        event = QuotesSearchEvent.ClickOnExpandType(type),
                                        type = itemType
                                    )
                                )
                            }
                            // isLast compares against the last key of the map, so only the final
                            // group's divider is flagged; inside forEach the map is never empty,
                            // so keys.last() has an element.
                            add(
                                SearchBottomDividerItem(
                                    type = itemType,
                                    isLast = resultState.data.keys.last() == type
                                )
                            )
                        }
                        addAll(qItems)
                    }
                }
                searchItemsRecycler.submitItems(data)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Plain enter and exit transitions are cleared, leaving only the shared element transition
        // to animate.
        setEnterTransition(null)
        setExitTransition(null)
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(R.transition.dalrarel_shared_element)

        // Inflation may return null, so the listener is added only when a transition exists.
        transition?.addListener(QuotesSearchTransitionListener(this@QuotesSearchFragment))
        setSharedElementEnterTransition(transition)

        // The parent's enter transition waits until onViewCreated has bound the list and calls
        // startPostponedEnterTransition.
        parentFragment?.postponeEnterTransition()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.backIcon.show()
        // Runs on each resume and connects the field's text change stream to the view model.
        viewBinding.searchView.getEdit().observeTextChanges { viewModel.handleViewEvent(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            backIcon.setOnClickHandler {
                // Focus is cleared first, so the field releases it before the back stack changes.
                searchView.getEdit().clearFocus()
                parentFragmentManager.popBackStack()
            }

            // Returning false leaves the editor action unconsumed, so the default keyboard
            // handling still runs after ClickOnSearch is sent.
            searchView.getEdit().setOnEditorActionListener { _, _, _ ->
                viewModel.handleViewEvent(QuotesSearchEvent.ClickOnSearch)
                false
            }
            // Sends the event only when the Editable is non-null; the text itself is not part of
            // the event.
            searchView.getEdit().doAfterTextChanged { it?.let { viewModel.handleViewEvent(QuotesSearchEvent.OnSearchChange) } }

            // The hint is optional; when the argument is missing, null is passed to setHint.
            val hint = arguments?.getString(SEARCH_HINT_ARG)
            searchView.setHint(hint, configActions.isSearchHintAnimated())

            // The view model receives ClickOnClear before the field is emptied.
            clearButton.setOnClickListener {
                viewModel.handleViewEvent(QuotesSearchEvent.ClickOnClear)
                viewBinding.searchView.applyText("")
            }

            searchItemsRecycler.layoutManager = LinearLayoutManager(requireContext())
            // Group titles are drawn as sticky headers using the same layout and text view id as
            // the title rows.
            searchItemsRecycler.addItemDecoration(
                StickyHeaderDecoration(
                    requireContext(),
                    R.layout.dalrarel_quotes_group_title_item,
                    R.id.quotesGroupTitleTextView,
                )
            )
            searchItemsRecycler.adapter = adapter
            searchItemsRecycler.j(itemDecoration)
            dalraRelSearchSuggestChips.setOnChipClickListener { applySuggestion(it) }
            searchItemsRecycler.createFab()

            searchContainer.trackViewOpened()

            // distinctUntilChanged skips render when an emitted state equals the previous one, so
            // an identical state does not rebuild the list; observation follows the view
            // lifecycle.
            viewModel.state().distinctUntilChanged().observe(viewLifecycleOwner, ::render)

            parentFragment?.startPostponedEnterTransition()
        }
    }

    companion object {
        /**
         * Argument key read in onViewCreated for the search hint text.
         */
        private const val SEARCH_HINT_ARG = "SEARCH_HINT_ARG"
    }
}
