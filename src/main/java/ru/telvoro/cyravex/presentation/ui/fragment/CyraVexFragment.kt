/*
 * Fragment entry point that renders the flow as Compose content and hands it this fragment's
 * NavController for navigation.
 */
package ru.telvoro.cyravex.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.navigation.fragment.findNavController
import composeview.createComposeView
import cyravex.CyraVexContent
import ru.telvoro.core.view.CoreFragment

internal class CyraVexFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            // findNavController throws IllegalStateException unless this fragment sits inside a
            // NavHost.
            CyraVexContent(
                navController = findNavController(),
            )
        }
    }
}
