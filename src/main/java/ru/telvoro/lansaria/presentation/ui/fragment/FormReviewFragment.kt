/*
 * Shows the form review screen as a Compose view driven by FormReviewViewModel. The view model is
 * passed both as the screen's source and, through perform, as its action handler.
 */
package ru.telvoro.lansaria.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import lansaria.ui.FormReviewScreen
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lansaria.presentation.model.event.FormReviewEvent
import ru.telvoro.lansaria.presentation.model.state.FormReviewState
import app.actions4.FormReviewViewModel

class FormReviewFragment : CoreMvvmFragment<FormReviewState, FormReviewEvent, FormReviewViewModel>() {

    /**
     * Created lazily without locking and scoped to this fragment by ViewModelProvider.
     */
    override val viewModel: FormReviewViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FormReviewViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        Content()
    }

    /** The screen composable, driven by this fragment's view model. */
    @Composable
    private fun Content() {
        // viewModel::perform is a bound reference, so each call the screen makes goes to this
        // fragment's view model instance.
        FormReviewScreen(viewModel, viewModel::perform, Modifier)
    }
}
