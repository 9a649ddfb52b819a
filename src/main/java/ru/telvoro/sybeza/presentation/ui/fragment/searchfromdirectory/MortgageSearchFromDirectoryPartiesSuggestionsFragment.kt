/*
 * Parties search screen built on MortgageSearchFromDirectoryFragment. The base calls
 * setupSearchField to attach the view model's commands. This class's onViewCreated then sets the
 * title and configures searchInput with the erase icon, optional initial text, placeholder, help
 * text and an input handler. A tapped list item goes to the view model as SelectPartiesItem. The
 * file-level suppression is what lets this code reach the module-internal textField.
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
import app.coroutines9.SearchPartiesViewModel

import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties.SearchPartiesSuggestionsEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.parties.SearchPartiesSuggestionsState

@FlowPreview
class MortgageSearchFromDirectoryPartiesSuggestionsFragment :
    MortgageSearchFromDirectoryFragment<SearchPartiesSuggestionsState, SearchPartiesSuggestionsEvent>() {

    override val viewModel: SearchPartiesViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(13, this, this))

    /**
     * Computed once by EventCallback(this, 25) under default synchronized lazy; when it is null,
     * setText is skipped and the field keeps its current text.
     */
    internal val initialText: String? by lazy(EventCallback(this, 25))

    /**
     * Casts to SearchParties, so any other item type coming from the list throws
     * ClassCastException.
     */
    override fun onItemClickCallback(item: SearchFromDirectoryItemType) {
        viewModel.handleSearchEvent(
            SearchPartiesSuggestionsEvent.SelectPartiesItem(item as SearchFromDirectoryItemType.SearchParties)
        )
    }

    override fun setupSearchField() {
        viewModel.commands.g(
            viewLifecycleOwner,
            CommandObserver(
                this,
                12
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            toolbar.setTitle(getString(SybeZaStringIds.sybeza_work_info_title))

            with(searchInput) {
                // textField is internal to the alrazo module
                textField.setHasEraseRightIcon(true)
                initialText?.let(::setText)
                setPlaceholderText(getString(SybeZaStringIds.sybeza_search_from_directory_parties_title))
                setHelpText(getString(SybeZaStringIds.sybeza_search_from_directory_suggestions_help_text))
                configureInput(DynamicActionFunction(this@MortgageSearchFromDirectoryPartiesSuggestionsFragment, 25))
                // Called last, after the text, placeholder, help text and input handler are set.
                relayoutTextField()
            }
        }
    }
}
