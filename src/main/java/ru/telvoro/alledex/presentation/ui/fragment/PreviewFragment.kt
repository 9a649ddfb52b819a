/*
 * Fragment that shows the preview screen in a Compose view and, in onFragmentDestroyed, clears the
 * component stored in AlleDexComponentHolder.
 */
package ru.telvoro.alledex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.composeView
import ru.telvoro.core.view.CoreFragment
import androidx.compose.runtime.currentComposer
import app.lambdas4.PreviewComposable
import app.alledex.AlleDexComponentHolder

internal class PreviewFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView {
            PreviewComposable(this, 0).invoke(currentComposer, 0)
        }
    }

    /**
     * Once this hook runs, AlleDexComponentHolder.component reads null until something assigns it
     * again.
     */
    override fun onFragmentDestroyed() {
        AlleDexComponentHolder.component = null
    }
}
