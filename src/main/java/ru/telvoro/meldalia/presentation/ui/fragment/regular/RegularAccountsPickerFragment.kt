/*
 * Fragment whose entire view is a Compose host rendering AccountsPickerContent. The inflater,
 * container and saved state passed to onCreateView are not used.
 */
package ru.telvoro.meldalia.presentation.ui.fragment.regular

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import composeview.createComposeView
import regular.ui.AccountsPickerContent
import ru.telvoro.core.view.CoreFragment

class RegularAccountsPickerFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            // AccountsPickerContent is built from this fragment and 0, then invoked by hand with
            // currentComposer and 0 inside the compose block.
            AccountsPickerContent(this@RegularAccountsPickerFragment, 0).invoke(currentComposer, 0)
        }
    }
}
