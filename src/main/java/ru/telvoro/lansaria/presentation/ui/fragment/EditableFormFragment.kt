/*
 * Shows the editable paperless form in a Compose view built from Content(). A
 * PaperlessEditableFormViewModel scoped to this fragment receives the back action.
 */
package ru.telvoro.lansaria.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeview.createComposeView
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lansaria.presentation.model.event.EditableFormEvent
import ru.telvoro.lansaria.presentation.model.state.EditableFormState
import app.actions4.PaperlessEditableFormViewModel

class EditableFormFragment : CoreMvvmFragment<EditableFormState, EditableFormEvent, PaperlessEditableFormViewModel>() {

    /**
     * Created lazily with no locking; ViewModelProvider returns the same instance for this
     * fragment across configuration changes.
     */
    override val viewModel: PaperlessEditableFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[PaperlessEditableFormViewModel::class.java]
    }

    override fun isClosingAccountSuccessScreen(): Boolean {
        // Every back action becomes EditableFormEvent.OnBackPressed, and the method returns true
        // each time.
        viewModel.onViewEvent(EditableFormEvent.OnBackPressed)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        Content()
    }
}
