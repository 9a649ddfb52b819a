/*
 * Screen for searching a work position: typed text is sent to PositionViewModel as search events,
 * and each rendered PositionState switches between the result list, the empty layout and the error
 * layout, or opens the next screen once a position is selected. The isRendering flag is false
 * while renderState changes the views, so the text and click listeners ignore changes that
 * rendering itself causes, such as setText firing the text-change action. selectedPosition is
 * cleared on every render and restored only for StartSearch. It is the value the validation rule
 * checks before the Done key may close the screen.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.text.InputType
import android.transition.TransitionInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import loanform.PositionViewModel
import positions.PositionAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafPositionSearchFmtBinding
import ru.telvoro.teldedex.domain.entity.PositionEntity
import ru.telvoro.teldedex.presentation.model.PositionEvent
import ru.telvoro.teldedex.presentation.model.PositionSearch
import ru.telvoro.teldedex.presentation.model.PositionState
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.hideKeyboard
import ru.telvoro.uiext.requestFocusWhenReady
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.show
import textchange.addTextChangeAction
import validation.ValidationRule

class PositionSearchFragment :
    CoreMvvmFragment<PositionState, PositionEvent, PositionViewModel>(R.layout.paf_position_search_fmt) {

    override val viewModel: PositionViewModel by providesViewModel { }

    /**
     * Вью байндинг.
     */
    private val viewBinding by viewBinding(PafPositionSearchFmtBinding::bind)

    /**
     * Адаптер с позициями.
     */
    private lateinit var positionAdapter: PositionAdapter

    /**
     * Идет обновление UI или нет.
     */
    internal var isRendering = false

    /**
     * Позиция которая в текущий момент выделена.
     */
    internal var selectedPosition: PositionEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition is assigned before super.onCreate so it is in place before the
        // fragment runs its transition, using the platform move transition for shared elements.
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(android.R.transition.move)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.handleEvent(PositionEvent.TrackScreenViewEvent("PL_Form_Work_Position"))
        // A tap on an adapter item sends that item as the selection, but only outside rendering.
        positionAdapter = PositionAdapter {
            if (isRendering) viewModel.handleEvent(PositionEvent.SelectPositionEvent(it))
        }
        viewBinding.positionsRecyclerView.adapter = positionAdapter
        with(viewBinding.searchEditText) {
            imeOptions = EditorInfo.IME_ACTION_DONE
            setRawInputType(InputType.TYPE_CLASS_TEXT)
            // The field fails validation with the position error text while no position is
            // selected; the meaning of the third argument is not shown here.
            addValidationRule(
                ValidationRule(
                    getString(R.string.paf_loan_form_position_error),
                    { selectedPosition != null },
                    1
                )
            )
            addTextChangeAction {
                // setText in renderState triggers this action too, and the isRendering check keeps
                // that programmatic text from starting a new search.
                if (isRendering) viewModel.handleEvent(PositionEvent.SearchPositionEvent(it))
            }
            // Done closes the screen only when validation passes; returning false otherwise leaves
            // the editor action to default handling.
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && validate()) {
                    findNavController().navigateUp()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
        // Tapping the main content re-sends the currently held selection; with nothing selected
        // the tap does nothing.
        viewBinding.mainContentConstraintLayout.setOnClickHandler {
            val position = selectedPosition
            if (isRendering && position != null) viewModel.handleEvent(
                PositionEvent.SelectPositionEvent(position)
            )
        }
        // Tapping the error layout retries the search with the text currently in the field.
        viewBinding.errorLayout.setOnClickHandler {
            if (isRendering) viewModel.handleEvent(
                PositionEvent.SearchPositionEvent(
                    viewBinding.searchEditText.getText()
                )
            )
        }
    }

    override fun renderState(state: PositionState) {
        // Cleared first so listeners fired by the view changes below are ignored until the final
        // line sets it back.
        isRendering = false
        val positionSearch = state.positionSearch
        selectedPosition = null
        when (positionSearch) {
            is PositionSearch.StartSearch -> {
                // Restores the previous choice, puts its name in the field with the cursor at the
                // end, and asks for focus both immediately and through requestFocusWhenReady.
                selectedPosition = positionSearch.prevSelectedPosition
                with(viewBinding.searchEditText) {
                    positionSearch.prevSelectedPosition?.let {
                        setText(it.name)
                        setSelection(it.name.length)
                    }
                    requestFocus()
                    requestFocusWhenReady()
                }
            }

            is PositionSearch.PositionSelected -> {
                showWorkCheckScreen()
            }

            is PositionSearch.SearchResultEmpty -> {
                // The list is cleared and only the empty layout stays visible.
                positionAdapter.setItems(listOf())
                with(viewBinding) {
                    positionsRecyclerView.hide()
                    errorLayout.hide()
                    emptyLayout.show()
                }
            }

            is PositionSearch.SearchResultError -> {
                // The list is cleared and only the error layout stays visible, giving the retry
                // tap target.
                positionAdapter.setItems(listOf())
                with(viewBinding) {
                    positionsRecyclerView.hide()
                    emptyLayout.hide()
                    errorLayout.show()
                }
            }

            is PositionSearch.SearchResult -> {
                // Results replace the adapter items and only the list is shown.
                positionAdapter.setItems(positionSearch.positions)
                with(viewBinding) {
                    positionsRecyclerView.show()
                    emptyLayout.hide()
                    errorLayout.hide()
                }
            }

            is PositionSearch.PreSearch -> {
                // Before any search, all three content views are hidden and the list is emptied.
                with(viewBinding) {
                    positionsRecyclerView.hide()
                    emptyLayout.hide()
                    errorLayout.hide()
                }
                positionAdapter.setItems(listOf())
            }

            else -> {
                // Any other search state is treated the same as a completed selection.
                showWorkCheckScreen()
            }
        }
        isRendering = true
    }

    /**
     * Открыть следующий экран с задержкой, чтобы успела спрятаться клавиатура.
     */
    private fun showWorkCheckScreen() {
        // Hides the keyboard, then navigates after FOCUS_REQUEST_DELAY_MILLISECONDS; if the view
        // is already gone, only the tracking event is sent and no navigation happens.
        viewModel.handleEvent(PositionEvent.TrackScreenViewEvent("PL_Form_Work_Check"))
        view?.let {
            it.hideKeyboard()
            it.postDelayed(
                { findNavController().navigate(R.id.paf_workCheckFragment) },
                FOCUS_REQUEST_DELAY_MILLISECONDS
            )
        }
    }

    companion object {
        private const val FOCUS_REQUEST_DELAY_MILLISECONDS = 60L
    }
}
