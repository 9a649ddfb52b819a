/*
 * Hosts Compose content in a fragment. The view comes from createComposeView, and the view model
 * comes from ViewModelProvider with no custom factory.
 */
package ru.telvoro.brinenor.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.currentComposer
import app.brinenor.ui2.LimitOrderTimeContent
import composeview.createComposeView
import brinenor.limitorder.DatePickerEvent
import brinenor.limitorder.LimitOrderTimeState
import brinenor.limitorder.LimitOrderTimeViewModel
import ru.telvoro.core.view.CoreMvvmFragment

class LimitOrderTimeFragment : CoreMvvmFragment<LimitOrderTimeState, DatePickerEvent, LimitOrderTimeViewModel>() {

    /**
     * Created lazily without locking. ViewModelProvider returns the same instance for this
     * fragment across configuration changes.
     */
    override val viewModel: LimitOrderTimeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[LimitOrderTimeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      // Builds the content with this fragment and 0, then invokes the result with the current
      // composer.
      return createComposeView(this) { LimitOrderTimeContent(this, 0).invoke(currentComposer, 0) }
    }
}
