/*
 * Shows the templates loading screen as Compose content driven by a TemplateLoadingViewModel
 * scoped to this fragment. When the fragment is destroyed, it resets the shared
 * TemplatesComponentHolder, so state held there does not outlive this screen.
 */
package ru.telvoro.valvorio.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeutils.content
import app.templates.presenter.TemplateLoadingViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.valvorio.presentation.model.loading.LoadingEvent
import ru.telvoro.valvorio.presentation.model.loading.LoadingState
import app.templates.ui.TemplatesLoadingContent
import app.templateres.TemplatesComponentHolder

class TemplatesLoadingFragment : CoreMvvmFragment<LoadingState, LoadingEvent, TemplateLoadingViewModel>() {

    /**
     * Lazy without locking. The first read creates the view model, or returns the existing one,
     * from this fragment's store, and the same instance serves both viewModel and the content.
     */
    private val loadingViewModel: TemplateLoadingViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[TemplateLoadingViewModel::class.java]
    }

    override fun onFragmentDestroyed() {
        // Calls reset, whereas the add-template fragment clears only its own delegate.
        TemplatesComponentHolder.reset()
    }

    override val viewModel: TemplateLoadingViewModel get() {
        return loadingViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return content {
            TemplatesLoadingContent(loadingViewModel)
        }
    }
}
