/*
 * Shows the inbox as Compose content built from the EntryPoint that the hosting activity stores in
 * the fragment arguments under the "entry_point_data" key.
 */
package ru.telvoro.elrovex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import composeview.createComposeView
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.elrovex.presentation.model.EntryPoint
import inbox.InboxEntryPointContent

class InboxFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // requireArguments throws if the fragment has no arguments, while a null entry point is
        // passed on as is.
        val entryPoint =
            BundleCompat.getParcelable(requireArguments(), "entry_point_data", EntryPoint::class.java) as EntryPoint?

        return createComposeView(
            InboxEntryPointContent(entryPoint, 0) as @Composable () -> Unit
        )
    }
}
