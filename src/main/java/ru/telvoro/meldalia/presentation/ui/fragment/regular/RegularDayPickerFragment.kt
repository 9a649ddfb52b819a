/*
 * Fragment whose entire view is a Compose host rendering DayPickerContent. The inflater, container
 * and saved state passed to onCreateView are ignored.
 */
package ru.telvoro.meldalia.presentation.ui.fragment.regular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import composeview.createComposeView
import regular.ui.DayPickerContent
import ru.telvoro.core.view.CoreFragment

class RegularDayPickerFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // DayPickerContent is built from this fragment and 0, then invoked manually with
            // currentComposer and 0.
            DayPickerContent(this@RegularDayPickerFragment, 0).invoke(currentComposer, 0)
        }
    }
}
