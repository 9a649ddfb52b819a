/*
 * Shows the add-template screen as Compose content driven by an AddTemplatePresenter scoped to
 * this fragment. When the fragment is destroyed, it sets the holder's shared add-template
 * component delegate to null.
 */
package ru.telvoro.valvorio.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeutils.content
import app.templates.presenter.AddTemplatePresenter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.valvorio.presentation.model.addtemplate.AddTemplateEvent
import ru.telvoro.valvorio.presentation.model.addtemplate.AddTemplateState
import app.templates.ui.AddTemplateContent
import app.templateres.TemplatesComponentHolder

class AddTemplateFragment : CoreMvvmFragment<AddTemplateState, AddTemplateEvent, AddTemplatePresenter>() {

    /**
     * Lazy without locking, which is fine for main-thread access. The first read creates the
     * presenter, or returns the existing one, from this fragment's ViewModel store.
     */
    private val presenter: AddTemplatePresenter by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AddTemplatePresenter::class.java]
    }

    override fun onFragmentDestroyed() {
        // Resets shared state held on the holder object, not on the fragment.
        TemplatesComponentHolder.addTemplateComponentDelegate = null
    }

    override val viewModel: AddTemplatePresenter get() {
        return presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return content {
            AddTemplateContent(presenter)
        }
    }
}
