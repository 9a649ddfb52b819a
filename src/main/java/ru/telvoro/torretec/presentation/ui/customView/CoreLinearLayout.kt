/*
 * Abstract LinearLayout base that ties a custom view to a view-model type, so
 * CoreViewContainer.bindLayout can wire any subclass the same way.
 */
package ru.telvoro.torretec.presentation.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState

/**
 * Базовый LinearLayout, связанный с ViewModel.
 */
abstract class CoreLinearLayout<S, E, VM : BaseViewModel> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), CoreView<S, E, VM>,
    CoreViewContainer where S : CoreViewState, E : CoreViewEvent {

    open fun setupInjection() {
        // do nothing
    }

    /**
     * Left unset until the subclass's setupViewModel assigns it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
}
