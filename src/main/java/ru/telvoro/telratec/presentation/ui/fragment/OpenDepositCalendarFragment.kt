/*
 * Shows the deposit calendar screen as a Compose view and shares the activity-scoped
 * OpenDepositConfigViewModel with the other deposit screens. Its parameters arrive as a Parcelable
 * stored under the class name of OpenDepositCalendarParams.
 */
package ru.telvoro.telratec.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import composeview.composeView
import app.opendeposit.details.OpenDepositConfigViewModel
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.telratec.presentation.model.OpenDepositCalendarParams
import ru.telvoro.telratec.presentation.model.OpenDepositConfigEvent
import ru.telvoro.telratec.presentation.model.OpenDepositConfigState

internal class OpenDepositCalendarFragment :
    CoreMvvmFragment<
        OpenDepositConfigState,
        OpenDepositConfigEvent,
        OpenDepositConfigViewModel
        >() {

    override val viewModel by activityViewModels<OpenDepositConfigViewModel>()

    // Resolved on first access; requireArguments throws IllegalStateException when the fragment
    // has no arguments.
    private val calendarParams by lazy {
        BundleCompat.getParcelable(
            requireArguments(),
            OpenDepositCalendarParams::class.java.name,
            OpenDepositCalendarParams::class.java,
        )
    }

    // No layout id goes to the base constructor, so the view comes entirely from composeView.
    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView { Calendar() }

    @Composable
    private fun Calendar() = Unit
}
