/*
 * Renders a single-field search screen from DataSearchState. An input state reveals its own text
 * field, sends that field's edits to the view model as the matching changed event, fills it with
 * the initial query and rebuilds the suggestion list for its search type. onViewCreated reads the
 * DataSearchInputModel from the arguments and uses it to set the toolbar title. The toolbar start
 * button and isClosingAccountSuccessScreen both send SecondaryAction. A ShowJalneFen only reaches
 * the list after some input state has run setupRecyclerView.
 */
package ru.telvoro.lanroria.presentation.ui.datasearch

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.lanroria.LayoutResources
import datasearch.AddressChangedEvent
import datasearch.AddressInputState
import datasearch.CompanyChangedEvent
import datasearch.CompanyInputState
import datasearch.CountryChangedEvent
import datasearch.CountryInputState
import datasearch.DataSearchAction
import datasearch.DataSearchViewModel
import datasearch.FioChangedEvent
import datasearch.FioInputState
import datasearch.IdleDataSearchState
import datasearch.InnChangedEvent
import datasearch.InnInputState
import datasearch.IssueByChangedEvent
import datasearch.IssueByInputState
import datasearch.IssueCodeChangedEvent
import datasearch.IssueCodeInputState
import datasearch.ShowJalneFen
import org.koin.androidx.viewmodel.ext.android.viewModel
import lansaria.mapping.configureInput
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.databinding.OpenbusinessaccauntDataSearchFragmentBinding
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchEvent
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.DataSearchState
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show
import datasearch2.DataSearchAdapter
import viewbinding.ViewBindingCallbacks

/**
 * Hosts one single-field search screen. Each input state shows its own field and builds a
 * suggestion list for that search type. ShowJalneFen only replaces the list items.
 */
class DataSearchFragment :
    CoreMvvmFragment<DataSearchState, DataSearchEvent, DataSearchViewModel>(LayoutResources.openbusinessaccaunt_data_search_fragment) {

    private val binding by e_2.K(this, OpenbusinessaccauntDataSearchFragmentBinding::bind, ViewBindingCallbacks.EMPTY)

    /**
     * Stays null until an input state has been rendered. A ShowJalneFen that arrives earlier
     * is dropped by the safe call below.
     */
    private var adapter: DataSearchAdapter? = null

    override val viewModel by viewModel<DataSearchViewModel>()

    /**
     * Sends the same SecondaryAction as the toolbar start button, then returns true to the base
     * class.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(DataSearchAction.SecondaryAction)
        return true
    }

    /**
     * Each call runs at most one branch of the when, but the progress and content toggles at the
     * end run for every state, including states that fall into the empty else branch.
     */
    override fun renderState(state: DataSearchState) {
        when (state) {
            is InnInputState -> {
                binding.innInput.apply {
                    show()
                    configureInput { viewModel.handleEvent(InnChangedEvent(it)) }
                    // The text is set after the listener is attached, so the field always opens
                    // showing the initial query from the input model.
                    text = state.dataSearchInputModel.initialQuery
                }
                // Every input state creates a fresh adapter, so earlier suggestions are gone until
                // the next ShowJalneFen.
                setupRecyclerView(state.dataSearchInputModel.searchType)
            }
            is CompanyInputState -> {
                binding.companyInput.apply {
                    show()
                    configureInput { viewModel.handleEvent(CompanyChangedEvent(it)) }
                    text = state.dataSearchInputModel.initialQuery
                }
                setupRecyclerView(state.dataSearchInputModel.searchType)
            }
            is FioInputState -> {
                binding.fioInput.apply {
                    show()
                    configureInput { viewModel.handleEvent(FioChangedEvent(it)) }
                    text = state.dataSearchInputModel.initialQuery
                }
                setupRecyclerView(state.dataSearchInputModel.searchType)
                // Unlike the Inn, Company, IssueCode, IssueBy and Address branches, this one also
                // sends the initial query straight away. The view model gets it without waiting
                // for the user to edit the field.
                viewModel.handleEvent(FioChangedEvent(state.dataSearchInputModel.initialQuery))
            }
            is IssueCodeInputState -> {
                binding.issueCodeInput.apply {
                    show()
                    configureInput { viewModel.handleEvent(IssueCodeChangedEvent(it)) }
                    text = state.dataSearchInputModel.initialQuery
                }
                setupRecyclerView(state.dataSearchInputModel.searchType)
            }
            is IssueByInputState -> {
                binding.issueByInput.apply {
                    show()
                    configureInput { viewModel.handleEvent(IssueByChangedEvent(it)) }
                    text = state.dataSearchInputModel.initialQuery
                }
                setupRecyclerView(state.dataSearchInputModel.searchType)
            }
            is AddressInputState -> {
                binding.addressInput.apply {
                    show()
                    configureInput { viewModel.handleEvent(AddressChangedEvent(it)) }
                    text = state.dataSearchInputModel.initialQuery
                }
                setupRecyclerView(state.dataSearchInputModel.searchType)
            }
            is CountryInputState -> {
                binding.countryInput.apply {
                    show()
                    configureInput { viewModel.handleEvent(CountryChangedEvent(it)) }
                    text = state.dataSearchInputModel.initialQuery
                }
                setupRecyclerView(state.dataSearchInputModel.searchType)
                // Like the Fio branch, this sends the initial query at once instead of waiting for
                // an edit.
                viewModel.handleEvent(CountryChangedEvent(state.dataSearchInputModel.initialQuery))
            }
            is ShowJalneFen -> {
                adapter?.apply {
                    items = state.items
                    // The whole item list is replaced, so the entire adapter is refreshed instead
                    // of single rows.
                    notifyDataSetChanged()
                }
            }
            else -> {

            }
        }
        // For example, a ShowJalneFen hides the progress layout and shows the content, just like
        // an input state does.
        binding.progressLayout.setShownState(state is IdleDataSearchState)
        binding.content.setShownState(state !is IdleDataSearchState)
    }

    /**
     * Replaces the adapter field, the RecyclerView's adapter and its layout manager on every call.
     * The new adapter holds the view model and the current search type.
     */
    fun setupRecyclerView(searchType: DataSearchInputModel.DataSearchType) {
        adapter = DataSearchAdapter(viewModel, searchType)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key or a value of another type ends in IllegalArgumentException, so the title
        // below never reads from a null model.
        val dataSearchInputModel: DataSearchInputModel =
            requireArguments().get(ARG_DATA_SEARCH_INPUT_MODEL) as? DataSearchInputModel
                ?: throw IllegalArgumentException(
                    "No value found by key: $ARG_DATA_SEARCH_INPUT_MODEL. Check argument KEY and value type"
                )
        binding.toolbar.apply {
            // The model's title is a string resource, resolved here through getString.
            setTitle(getString(dataSearchInputModel.title))
            setOnStartButtonClickListener {
                viewModel.handleEvent(DataSearchAction.SecondaryAction)
            }
        }
    }

    companion object {

        /**
         * Key under which onViewCreated expects the DataSearchInputModel.
         */
        private const val ARG_DATA_SEARCH_INPUT_MODEL = "data_search_input_model"
    }
}
