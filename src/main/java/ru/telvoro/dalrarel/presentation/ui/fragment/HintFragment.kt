/*
 * Shows a hint screen whose title and text are read from the fragment arguments. The router comes
 * from the component on attach, and the toolbar's start button goes back through it. The toolbar
 * is kept below the system bars by a top margin taken from window insets.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.camera.core.e_2
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import bindingdelegate.BindingCallbacks
import app.dalrarel.DalraRelComponentHolder
import dalrarel.R
import databinding.BrokerquotesHintDialogFmtBinding
import ru.telvoro.dalrarel.presentation.navigation.Router
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.uiext.trackViewTapped

class HintFragment : CoreFragment(R.layout.dalrarel_hint_dialog_fmt) {

    /**
     * Assigned in onAttachInit, before the view and its click listener exist.
     */
    internal lateinit var router: Router

    override fun onAttachInit() {
        router = DalraRelComponentHolder.INSTANCE.getDalraRelComponent().getRouter()
    }

    private val binding by e_2.K(this, BrokerquotesHintDialogFmtBinding::bind, BindingCallbacks.EMPTY)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // requireArguments throws when the fragment has no arguments; a missing key gives a
            // null title.
            toolbar.setTitle(requireArguments().getString(ARG_HINT_TITLE))
            toolbar.setOnStartButtonClickListener { router.back() }
            // System-window fitting is turned off. Instead, the listener sets the top margin to
            // the system bars' top inset (a 24 px bar gives a 24 px margin) and returns the insets
            // unchanged.
            toolbar.fitsSystemWindows = false
            ViewCompat.setOnApplyWindowInsetsListener(toolbar) { toolbarView, insets ->
                toolbarView.updateLayoutParams<MarginLayoutParams> {
                    topMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                }
                insets
            }
            titleText.text = requireArguments().getString(ARG_HINT_CONTENT)
            container.trackViewTapped()
        }
    }

    /**
     * Keys under which the title and content strings are read from the arguments.
     */
    companion object {
        private const val ARG_HINT_TITLE = "HINT_TITLE_KEY"
        private const val ARG_HINT_CONTENT = "HINT_CONTENT_KEY"
    }
}
