/*
 * Shows an address details screen as Compose content and hands the Koin-provided view model to
 * AddressDetailsScreen. onCreateView requires a DataSearchInputModel under the "search model"
 * argument key and throws IllegalArgumentException when it is missing or of another type.
 * isClosingAccountSuccessScreen sends AddressDetailsBackEvent and returns true.
 */
package ru.telvoro.lanroria.presentation.ui.datasearch.addressdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import addressdetails.AddressDetailsBackEvent
import addressdetails.AddressDetailsViewModelImpl
import addressdetails.ui.AddressDetailsScreen
import composeview.createComposeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.presentation.model.datasearch.DataSearchInputModel
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails.AddressDetailsEvent
import ru.telvoro.lanroria.presentation.viewmodel.datasearch.addressdetails.AddressDetailsState

class AddressDetailsFragment : CoreMvvmFragment<AddressDetailsState, AddressDetailsEvent, AddressDetailsViewModelImpl>() {

    override val viewModel: AddressDetailsViewModelImpl by viewModel<AddressDetailsViewModelImpl>()

    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(AddressDetailsBackEvent)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The key is the literal "search model", not the data_search_input_model key used by
        // DataSearchFragment.
        val input = requireArguments().get("search model") as? DataSearchInputModel
            ?: throw IllegalArgumentException("No value found by key: search model. Check argument KEY and value type")
        input.title

        return createComposeView {
            AddressDetailsScreen(
                viewModel = viewModel
            )
        }
    }
}
