/*
 * Position code search screen built on MortgageSearchFromDirectoryFragment. The base calls
 * setupSearchField, which attaches the view model's commands. This class then sets the title and
 * configures searchInput with the erase icon, placeholder and help text, optional initial text and
 * an input handler. Tapping a list item sends only its positionCode to the view model as
 * SelectPositionCodeItem. The file-level suppression lets this code use the module-internal
 * textField.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory

import android.os.Bundle
import android.view.View

import kotlinx.coroutines.FlowPreview

import app.personaldata.callbacks.ViewModelCreator
import presentation.commands.CommandObserver
import app.dynamicui.DynamicActionFunction
import inputs.configureInput
import app.miverix.listeners.EventCallback
import sybeza.resources.SybeZaStringIds
import app.coroutines9.PositionCodeSearchViewModel

import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SearchPositionCodeSuggestionsEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.positioncode.SearchPositionCodeSuggestionsState

@FlowPreview
class MortgageSearchFromDirectoryPositionCodeSuggestionsFragment :
    MortgageSearchFromDirectoryFragment<SearchPositionCodeSuggestionsState, SearchPositionCodeSuggestionsEvent>() {

    /**
     * Created on first access by ViewModelCreator(14, this, this), without locking.
     */
    override val viewModel: PositionCodeSearchViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(14, this, this))

    /**
     * Produced once by EventCallback(this, 26); a null value leaves the search field's text
     * untouched.
     */
    internal val initialText: String? by lazy(EventCallback(this, 26))

    /**
     * Left empty, so this class renders nothing from the state object.
     */
    override fun renderState(state: SearchPositionCodeSuggestionsState) {}

    /**
     * Casts to SearchPositionCode and unwraps positionCode; an item of any other type throws
     * ClassCastException.
     */
    override fun onItemClickCallback(item: SearchFromDirectoryItemType) {
        viewModel.handleSearchEvent(
            SearchPositionCodeSuggestionsEvent.SelectPositionCodeItem(
                (item as SearchFromDirectoryItemType.SearchPositionCode).positionCode
            )
        )
    }

    override fun setupSearchField() {
        viewModel.commands.g(
            viewLifecycleOwner, CommandObserver(
                this@MortgageSearchFromDirectoryPositionCodeSuggestionsFragment,
                13
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            with(toolbar) {
                setTitle(getString(SybeZaStringIds.sybeza_work_info_title))
            }

            searchInput.also { searchInput ->
                with(searchInput) {
                    // textField is internal to the alrazo module
                    textField.setHasEraseRightIcon(true)
                    setPlaceholderText(getString(SybeZaStringIds.sybeza_search_from_directory_position_code_title))
                    setHelpText(getString(SybeZaStringIds.sybeza_search_from_directory_position_code_help_text))

                    // Applied after the placeholder and help text here, whereas the parties screen
                    // sets its text before them.
                    initialText?.let(::setText)

                    configureInput(DynamicActionFunction(this@MortgageSearchFromDirectoryPositionCodeSuggestionsFragment, 26))
                }
            }
        }
    }
}
