/*
 * Fragment that draws the success screen in Compose. It passes the current state value to the
 * screen and forwards every UI event to the view model, which comes from
 * SuccessScreenComponentHolder. The back hook turns a back press into an OnBackClick event for the
 * view model.
 */
package ru.telvoro.successscreenv2.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import composeview.komposeView
import kotlin.LazyThreadSafetyMode
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.successscreenv2.presentation.model.SuccessScreenEvent
import ru.telvoro.successscreenv2.presentation.model.SuccessScreenState
import ru.telvoro.successscreenv2.presentation.ui.compose.SuccessScreen
import successscreen2.SuccessScreenComponentHolder
import successscreen5.SuccessScreenViewModel

class SuccessScreenFragment : CoreMvvmFragment<SuccessScreenState, SuccessScreenEvent, SuccessScreenViewModel>() {

    /**
     * Created on first access without synchronization, so it must be read from one thread only,
     * and the holder's component must exist by then.
     */
    override val viewModel: SuccessScreenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        SuccessScreenComponentHolder.get().viewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The modifier fills the screen and insets the content by the system and navigation bars.
        return komposeView {
            SuccessScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .systemBarsPadding()
                    .navigationBarsPadding(),
                state = state.value,
                onEvent = { viewModel.handleViewEvent(it) }
            )
        }
    }

    /**
     * Sends OnBackClick to the view model and then always returns true, whatever the view model
     * does with the event.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.handleViewEvent(SuccessScreenEvent.OnBackClick)
        return true
    }
}
