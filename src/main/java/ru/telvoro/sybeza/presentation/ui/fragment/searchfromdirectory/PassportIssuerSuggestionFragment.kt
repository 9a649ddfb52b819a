@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import util.LazyFactory
import formatters.OpenMortgageTextUtils
import kotlinx.coroutines.FlowPreview
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.SearchFromDirectoryItemType
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode.SearchPassportIssuerSuggestionEvent
import ru.telvoro.sybeza.presentation.model.searchfromdirectory.passportissuercode.SearchPassportIssuerSuggestionState
import sybeza.resources.SybeZaStringIds
import app.textinput.MultiModeTextWatcher
import app.coroutines9.PassportIssuerSearchViewModel

@FlowPreview
class PassportIssuerSuggestionFragment : MortgageSearchFromDirectoryFragment<
    SearchPassportIssuerSuggestionState,
    SearchPassportIssuerSuggestionEvent,
    >() {

    /**
     * requireArguments() throws if the fragment has no arguments; a missing "issuer_code" becomes
     * an empty string, so the field starts blank.
     */
    private val issuerCode: String by LazyFactory.create { requireArguments().getString("issuer_code").orEmpty() }

    /**
     * Not synchronized; it is only read from fragment callbacks, which run on the main thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PassportIssuerSearchViewModel::class.java]
    }

    /**
     * Every item in this list must be a SearchPassportIssuerCode, or the cast throws
     * ClassCastException.
     */
    override fun onItemClick(item: SearchFromDirectoryItemType) =
        viewModel.handleEvent(SearchPassportIssuerSuggestionEvent.SelectSuggestionItem(item as SearchFromDirectoryItemType.SearchPassportIssuerCode))

    /**
     * Only subscribes to commands here; the field itself is configured in onViewCreated. Observing
     * with viewLifecycleOwner drops the observer when the view is destroyed.
     */
    override fun setupSearchField()
    {
        viewModel.commands.observe(viewLifecycleOwner, ::handleCommand)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.header.setTitle(getString(SybeZaStringIds.sybeza_borrower_passport_data_screen_title))
        with(viewBinding.fieldView) {
            // textField is internal to the alrazo module
            textField.setHasEraseRightIcon(true)
            setMaxLength(7)
            setText(OpenMortgageTextUtils.formatPassportIssuingAuthorityCode(issuerCode))
            setPlaceholderText(getString(SybeZaStringIds.sybeza_borrower_passport_issuer_code_input_placeholder))
            setHelpText(getString(SybeZaStringIds.sybeza_search_from_directory_suggestions_help_text))
            // Every edit is sent to the view model along with the watcher's flag that says whether
            // to format the value.
            setTextWatcher(MultiModeTextWatcher { value, shouldFormat -> viewModel.handleEvent(SearchPassportIssuerSuggestionEvent.ChangeSearchQuery(value, shouldFormat)) })
            // Called last so the layout reflects every setting above.
            relayoutTextField()
        }
    }
}
