/*
 * Hosts the screener as a Compose screen that only reads state, passing the fragment's current
 * model state to the content each time it is asked.
 */
package ru.telvoro.fennolia.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import composeutils.composeView
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaEvent
import ru.telvoro.fennolia.presentation.model.screener.FennoLiaState
import ru.telvoro.core.view.CoreMvvmFragment
import app.valletia.viewmodel.FennoLiaViewModel

internal class FennoLiaFragment :
    CoreMvvmFragment<FennoLiaState, FennoLiaEvent, FennoLiaViewModel>() {

    override val viewModel: FennoLiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[FennoLiaViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return composeView(this) {
            ScreenerScreenContent(
                getState = {
                    getModelState()
                }
            )
        }
    }
}
