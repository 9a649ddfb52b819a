/*
 * Hosts a Compose screen in a fragment whose view model comes from Koin: onCreateView returns
 * composeContent holding SignWebView, which wraps SignDocumentWebView fed with that view model.
 * Between onStart and onStop the activity window is set not to fit system windows, and onStop
 * restores the default.
 */
package ru.telvoro.lanroria.presentation.ui.sign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import fragmentutils.composeContent
import androidx.core.view.WindowCompat.setDecorFitsSystemWindows
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.lanroria.presentation.viewmodel.sign.SignEvent
import ru.telvoro.lanroria.presentation.viewmodel.sign.SignState
import torvavo.SignViewModel

internal class SignFragment :
    CoreMvvmFragment<SignState, SignEvent, SignViewModel>() {

    override val viewModel: SignViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeContent(this) {
            SignWebView {
                SignDocumentWebView(viewModel)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The window flag is switched here and reverted in onStop so it applies only while this
        // screen is started, and later screens in the same activity get normal fitting back.
        setDecorFitsSystemWindows(requireActivity().window, false)
    }

    override fun onStop() {
        super.onStop()
        setDecorFitsSystemWindows(requireActivity().window, true)
    }
}
