/*
 * Shows the personal data form: a view model created on first use is handed to PersonalDataScreen
 * inside a Compose-backed view.
 */
package ru.telvoro.talsara.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.composeView
import kotlin.LazyThreadSafetyMode
import app.lambdas.ViewModelInitializer
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.talsara.presentation.model.event.PersonalDataFormEvent
import ru.telvoro.talsara.presentation.model.state.PersonalDataFormState
import app.address.PersonalDataFormViewModel

class PersonalDataFragment : CoreMvvmFragment<PersonalDataFormState, PersonalDataFormEvent, PersonalDataFormViewModel>() {

    /**
     * The initializer runs once, on first read and without locking, so reads must stay on one
     * thread.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(11, this, this))

    /**
     * Casts the lazy value, so an initializer yielding another type fails here with
     * ClassCastException.
     */
    override val viewModel: PersonalDataFormViewModel
        get() = viewModelLazy.value as PersonalDataFormViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        PersonalDataScreen(viewModel)
    }
}
