/*
 * Android fragment that shows the main popup as Compose content and sends lifecycle and back
 * events to a view model scoped to this fragment.
 */
package ru.telvoro.mainpopup.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelProvider
import app.mainpopup.MainPopUpContent
import composeutils.composeView
import popupscreen.MainPopupViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.mainpopup.presentation.model.MainPopUpEvent
import ru.telvoro.mainpopup.presentation.model.MainPopUpState

class MainPopUpFragment :
    CoreMvvmFragment<MainPopUpState, MainPopUpEvent, MainPopupViewModel>() {

    /**
     * Each call sends BackClick to the view model before it returns true.
     */
    override fun isClosingAccountSuccessScreen(): Boolean = true.also {
        viewModel.perform(MainPopUpEvent.BackClick)
    }

    /**
     * Created on first access, with no locking; ViewModelProvider(this) keeps one instance for
     * this fragment across configuration changes.
     */
    override val viewModel: MainPopupViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[MainPopupViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        MainPopUpScreen(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first, so coming back to the screen sends Show again.
        viewModel.perform(MainPopUpEvent.Show)
    }

    /** The popup drawn from the view model's state; its events go to perform. */
    @Composable
    private fun MainPopUpScreen(viewModel: MainPopupViewModel) {
        MainPopUpContent.MainPopUp(viewModel.state().observeAsState(), viewModel::perform)
    }
}
