/*
 * Hosts the main transfers screen as a fragment built with composeView. Once its view exists, it
 * asks StoriesActions to open stories tied to the fragment's lifecycle.
 */
package ru.telvoro.transfersv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import outline.service
import composeview.composeView
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.transfersv2.StoriesActions

internal class TransfersFragment : CoreFragment() {

    private val viewModel: TransfersViewModel by viewModels()
    /**
     * Obtained through the service delegate.
     */
    private val storiesActions by service<StoriesActions>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, and passes the fragment's own lifecycle rather than the view lifecycle
        // to openStories.
        storiesActions.openStories(lifecycle)
    }

}
