/*
 * Fragment whose view is a Compose view showing AllProductsScreen. The inflater, container and
 * saved state are ignored, and the view is built by createComposeView from a content lambda.
 */
package ru.telvoro.mainv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import composeview.createComposeView
import ru.telvoro.core.view.CoreFragment

internal class AllProductsFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        val content: @Composable () -> Unit = {
            AllProductsScreen()
        }

        return createComposeView(content)
    }
}
