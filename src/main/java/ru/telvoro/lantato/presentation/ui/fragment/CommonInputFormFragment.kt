/*
 * Base class for fragments that show one form page. Subclasses get their InputForm lazily from the
 * arguments, which must hold it under ARG_FORM. Subclasses pick the no-layout constructor or the
 * layout-id constructor.
 */
package ru.telvoro.lantato.presentation.ui.fragment

import androidx.annotation.LayoutRes
import util.LazyFactory.createLazy
import ru.telvoro.businessmodel.inputform.InputForm
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment

internal const val ARG_FORM = "arg_form"

abstract class CommonInputFormFragment<VS : CoreViewState,
        VE : CoreViewEvent,
        VM : BaseViewModel> : CoreMvvmFragment<VS, VE, VM> {

    // The form passed to the fragment in its arguments
    protected val lazyViewModel: Lazy<InputForm> = createLazy {
        // This runs on the first read of value, not at construction, so arguments may be set after
        // the constructor. A missing entry or a non-InputForm entry makes that read throw.
        @Suppress("DEPRECATION")
        requireArguments().get(ARG_FORM) as InputForm
    }

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
}
