/*
 * Shows the shared Compose loader content inside a surface, in a dialog with a transparent
 * background that fills the screen. At the same time it forwards the commands of the subclass's
 * view model to a CommandObserver.
 */
package ru.telvoro.rcapitalcommon.presentation.ui.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.compose.runtime.Composable
import androidx.fragment.app.DialogFragment

import composeview.composeView
import app.ui.vienna.ViennaUiUtils.Companion.viennaSurface
import androidx.compose.runtime.currentComposer

import presentation.commands.CommandObserver
import presentation.commands.LoaderContentHolder

import ru.telvoro.core.mvvm.CoroutineViewModel

/**
 * Dialog that shows the shared loader content. Subclasses supply the view model whose commands
 * CommandObserver handles (untyped or typed BaseViewModel alike: only its commands are read).
 */
abstract class LoaderFragment : DialogFragment() {

    abstract val viewModel: CoroutineViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts only once the view exists and follows the fragment's own lifecycle,
        // so commands are not handled before the view is created.
        viewModel.commands.observe(
            this,
            CommandObserver(this, 0)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned view hosts the Compose content. No XML layout is inflated.
        return composeView {
            renderContent()
        }
    }

    @Composable
    fun renderContent() {
        viennaSurface(
            content = { LoaderContentHolder.loaderContent(currentComposer, 0) }
        )
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only after the dialog has been created, and onStart comes after
        // that. requireNotNull throws if the window is still missing.
        val window = requireNotNull(requireDialog().window)
        // A transparent background means only the loader content is drawn. MATCH_PARENT on both
        // axes makes the dialog cover the whole screen instead of its default size.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(MATCH_PARENT, MATCH_PARENT)
    }
}
