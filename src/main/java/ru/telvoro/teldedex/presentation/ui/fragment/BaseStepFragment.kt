/*
 * Base for the screens of a stepped form. Each subclass supplies its step flow, its current step,
 * a toolbar and a ComposeView. onViewCreated uses them to install the toolbar as the action bar
 * and to draw a Stepper for that flow and step. onCreate and onCreateOptionsMenu are final, so
 * subclasses cannot change how the menu is enabled or filled.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import app.paf.res.MenuIds
import ru.telvoro.core.mvvm.CoroutineViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.presentation.model.Step
import ru.telvoro.teldedex.presentation.model.StepFlow
import ru.telvoro.uiext.show
import themeutils.isDarkTheme

abstract class BaseStepFragment<S : CoreViewState, E : CoreViewEvent, VM : CoroutineViewModel>(
    @LayoutRes layoutResId: Int
) : CoreMvvmFragment<S, E, VM>(layoutResId) {

    abstract fun getStepFlow(): StepFlow

    abstract fun getStep(): Step

    abstract fun getComposeView(): ComposeView

    abstract fun getToolbar(): Toolbar

    abstract fun onBack()

    abstract fun onClose()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu below is not called for this fragment.
        setHasOptionsMenu(true)
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The close menu is added only when no visible item is present. If any item is already
        // visible, this fragment adds nothing.
        if (!menu.hasVisibleItems()) {
            inflater.inflate(MenuIds.paf_menu_close, menu)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Asks for a light status bar only when the app is not in dark theme.
        setLightStatusBar(!requireContext().isDarkTheme)
        (activity as AppCompatActivity).let {
            it.setSupportActionBar(getToolbar())
        }

        getComposeView().apply {
            show()
            setContent {
                Stepper(getStepFlow(), getStep())
            }
        }
    }
}
