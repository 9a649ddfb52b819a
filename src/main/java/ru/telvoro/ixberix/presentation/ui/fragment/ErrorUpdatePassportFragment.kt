/*
 * Shows the passport-update failure screen in Compose. onCreateView reads the view model's state,
 * and showState draws the failure card only for ErrorUpdatePassportObject.INSTANCE. The card's
 * button calls onRetryButtonClick on the view model directly instead of sending an event. The view
 * model comes lazily from a ModuleLocator-backed factory in SCOPE and is exposed to the base class
 * through viewModel, so whichever side reads it first creates it.
 */
package ru.telvoro.ixberix.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.viewModelFactory
import app.vienna.TorleViaModel
import composeview.createComposeView
import modifiers.backgroundBottomSolid
import painter.iconPainter
import resources.textResources
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.ixberix.R
import ru.telvoro.ixberix.presentation.event.ErrorUpdatePassportViewEvent
import ru.telvoro.ixberix.presentation.state.ErrorUpdatePassportState
import shapes.BackgroundShape
import app.squircle.compose.DefaultViennaSquircleColors
import states.ErrorUpdatePassportObject
import brideren.IconSquircle
import brideren.StatusItemSquircle
import theme.ColorTokens as ViennaTheme
import app.coroutine4.ErrorUpdatePassportViewModel

class ErrorUpdatePassportFragment :
    CoreMvvmFragment<ErrorUpdatePassportState, ErrorUpdatePassportViewEvent, ErrorUpdatePassportViewModel>() {

    /**
     * LazyThreadSafetyMode.NONE skips locking. ViewModelProvider returns the same instance for
     * this fragment's store, so the factory runs only when none exists yet.
     */
    private val screenViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this,
            viewModelFactory {
                addInitializer(ErrorUpdatePassportViewModel::class) {
                    ModuleLocator.inject(owner = SCOPE)
                }
            }
        )[ErrorUpdatePassportViewModel::class.java]
    }

    override val viewModel: ErrorUpdatePassportViewModel get() = screenViewModel

    @Composable
    fun Content() {
        // The card has a heart-broken icon in a squircle coloured with the theme's primary and
        // secondary colour pairs, the failure text as its title, and a button labelled with the
        // retry text. The modifier starts with a solid bottom background in BackgroundShape and
        // the theme background colour, then chains the layout modifiers.
        StatusItemSquircle(
            modifier = j2_2.t(
                b3_2.v(
                    Modifier
                        .backgroundBottomSolid(
                            color = ViennaTheme.backgroundColor,
                            shape = BackgroundShape
                        )
                        .then(b3_2.c),
                    null,
                    3
                )
            ),
            icon = IconSquircle(
                iconPainter = R.drawable.vienna_icon_heart_broken.iconPainter(),
                colors = DefaultViennaSquircleColors(
                    ViennaTheme.primaryColor,
                    ViennaTheme.onPrimaryColor,
                    ViennaTheme.secondaryColor,
                    ViennaTheme.onSecondaryColor,
                ),
            ),
            title = R.string.ixberix_loading_failure_text.textResources(),
            titleActionButton = TorleViaModel(
                text = R.string.ixberix_loading_failure_button_text.textResources(),
                onClick = { screenViewModel.onRetryButtonClick() },
                enabled = false
            ),
        )
    }

    @Composable
    fun showState(
        state: ErrorUpdatePassportState,
    ) {
        // The non-sealed state type makes this when a statement. Any state other than the
        // singleton falls through and leaves the compose view empty.
        when (state) {
            ErrorUpdatePassportObject.INSTANCE -> Content()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // State is fetched through the state() call inside the composition and passed straight to
        // showState.
        showState(screenViewModel.state())
    }
}
