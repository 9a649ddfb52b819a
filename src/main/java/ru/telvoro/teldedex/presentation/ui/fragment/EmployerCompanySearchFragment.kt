/*
 * Lets the user search for and pick an employer company. Text typed into formEditText goes to the
 * activity-scoped EmployerFormViewModel as SearchCompanyEvent. renderState then fills
 * CompanyAdapter and shows the results list, or hides and empties it for any state other than
 * StartSearch and SearchResults. Tapping a result sends CompanySelected, while tapping the already
 * selected name, or tapping mainContentConstraintLayout with nothing selected, sends
 * ClearCompanySearch. The rendering flag and selectedCompany are shared between renderState and
 * the input callbacks, so search events are sent only after a render has finished.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import app.paf.adapters.CompanyAdapter
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import app.view.helpers.UiHelpers
import loanform.EmployerFormViewModel
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafEmployerCompanySearchFmtBinding
import ru.telvoro.teldedex.presentation.model.CompanyState
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.model.EmployerState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.requestFocusWhenReady
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import viewbinding.ViewBindingCallbacks

internal class EmployerCompanySearchFragment : CoreMvvmFragment<EmployerState, EmployerEvent, EmployerFormViewModel>(
    R.layout.paf_employer_company_search_fmt
) {

    /**
     * Scoped to the activity, so this fragment shares one view model instance and its state with
     * EmployerContentFragment and EmployerFragment, which obtain it the same way.
     */
    override val viewModel: EmployerFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[EmployerFormViewModel::class.java]
    }
    private val viewBinding: PafEmployerCompanySearchFmtBinding by e_2.K(
        this,
        PafEmployerCompanySearchFmtBinding::bind,
        ViewBindingCallbacks.EMPTY
    )
    /**
     * Company shown as chosen; it is cleared on each render and set again only by a StartSearch
     * state or a tap in the list.
     */
    private var selectedCompany: Dadata.Organization? = null
    /**
     * False while renderState runs and before the first render, so setText calls made by the code
     * do not echo back as SearchCompanyEvent.
     */
    private var rendering: Boolean = false
    private lateinit var companiesAdapter: CompanyAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        companiesAdapter = CompanyAdapter { item, position, itemView -> selectCompany(item, position, itemView) }
        viewBinding.companyRecyclerView.adapter = companiesAdapter
        viewBinding.formEditText.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            UiHelpers.addTextChangeAction(this) { textChange() }
            // Pressing Done only hides the keyboard; returning true marks the action as consumed.
            setOnEditorActionListener { _, _, _ ->
                editorAction()
                true
            }
        }
        // A tap here closes the search only when no company is chosen, as checkClose shows.
        viewBinding.mainContentConstraintLayout.setOnClickHandler { checkClose() }
    }

    override fun renderState(state: EmployerState) {
        rendering = false
        selectedCompany = null
        when (val companyState = state.companyState) {
            is CompanyState.StartSearch -> {
                selectedCompany = companyState.company
                viewBinding.formEditText.apply {
                    val companyName = selectedCompany?.name
                    companyName?.let {
                        setText(it)
                        setSelection(it.length)
                    }
                }
                viewBinding.formEditText.requestFocus()
                viewBinding.formEditText.requestFocusWhenReady()
            }

            is CompanyState.SearchResults -> {
                // Items are replaced wholesale and the whole list is redrawn; an empty companies
                // list leaves the list shown but empty.
                companiesAdapter.items.clear()
                companiesAdapter.items.addAll(companyState.companies)
                companiesAdapter.notifyDataSetChanged()
                viewBinding.companyRecyclerView.show()
            }

            else -> {
                viewBinding.companyRecyclerView.hide()
                companiesAdapter.items.clear()
                companiesAdapter.items.addAll(emptyList())
                companiesAdapter.notifyDataSetChanged()
            }
        }
        rendering = true
    }

    internal fun selectCompany(item: Dadata.Organization, position: Int, view: View) {
        // Matching is by name: tapping the company already in the field, for example one filled in
        // by StartSearch, closes the search instead of selecting it again.
        if (selectedCompany?.name == item.name) {
            closeSearch()
        } else {
            selectedCompany = item
            // If the text-change action fires on setText, a SearchCompanyEvent for this name goes
            // out before CompanySelected, because rendering is true here.
            viewBinding.formEditText.setText(item.name)
            viewBinding.formEditText.setSelection(viewBinding.formEditText.text.length)
            viewBinding.formEditText.requestFocus()

            viewModel.handleEvent(EmployerEvent.CompanySelected(item))
        }
    }

    internal fun checkClose() {
        if (selectedCompany == null) {
            closeSearch()
        }
    }

    internal fun textChange() {
        if (rendering) {
            viewModel.handleEvent(EmployerEvent.SearchCompanyEvent(viewBinding.formEditText.text.toString()))
        }
    }

    internal fun editorAction() {
        UiHelpers.hideSoftKeyboard(viewBinding.formEditText)
    }

    private fun closeSearch() {
        viewModel.handleEvent(EmployerEvent.ClearCompanySearch)
    }

    companion object {
        fun newInstance(): EmployerCompanySearchFragment = EmployerCompanySearchFragment()
    }
}
