/*
 * Shows the licenses screen as Compose content. onCreateView returns a view built from
 * LicensesScreenContent, called with this fragment and 0 and used as a composable lambda.
 * isClosingAccountSuccessScreen sends LicensesSimpleEvents.back to the view model and returns
 * true.
 */
package ru.telvoro.lanroria.presentation.ui.licenses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.lanroria.licenses.LicensesSimpleEvents
import app.lanroria.licenses.LicensesViewModel
import composeview.createComposeView
import licenses.ui.LicensesScreenContent
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesEvent
import ru.telvoro.lanroria.presentation.viewmodel.licenses.LicensesState

class LicensesFragment : CoreMvvmFragment<LicensesState, LicensesEvent, LicensesViewModel>() {

    /**
     * Koin supplies the view model lazily, on first access.
     */
    override val viewModel: LicensesViewModel by viewModel<LicensesViewModel>()

    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleEvent(LicensesSimpleEvents.back)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(
            LicensesScreenContent(this, 0) as @Composable () -> Unit
        )
    }
}
