/*
 * Hosts the EldeRia screen, pairing a Koin-provided EldeRiaViewModel with a Compose UI. No layout
 * resource is given to CoreMvvmFragment, because the view comes from onCreateView.
 */
package ru.telvoro.dorlevan.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import app.transactionhistory.actions.EldeRiaContentLambda
import composeui.composeView
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaEvent
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaState
import elderia.EldeRiaViewModel

internal class EldeRiaFragment :
    CoreMvvmFragment<EldeRiaState, EldeRiaEvent, EldeRiaViewModel>() {

    override val viewModel: EldeRiaViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The content lambda receives this fragment and is cast to a parameterless composable so
        // that composeView accepts it.
        return composeView(EldeRiaContentLambda(this, 0) as @Composable () -> Unit)
    }
}
