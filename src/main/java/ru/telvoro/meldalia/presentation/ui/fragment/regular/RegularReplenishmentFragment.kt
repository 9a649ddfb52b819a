/*
 * Fragment whose view is a Compose host for ReplenishmentContent, built from this fragment and 0.
 */
package ru.telvoro.meldalia.presentation.ui.fragment.regular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import composeview.createComposeView
import regular.ui.ReplenishmentContent
import ru.telvoro.core.view.CoreFragment

class RegularReplenishmentFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content object is cast to a composable lambda and passed directly. If it is not that
        // function type, the cast throws ClassCastException when the view is created.
        return createComposeView(
            ReplenishmentContent(this, 0) as @Composable () -> Unit
        )
    }
}
