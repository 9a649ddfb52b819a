/*
 * Shows the email input screen as Compose content inside PetalsApp, using the view model taken
 * lazily from the component holder.
 */
package ru.telvoro.melriren.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeview.createComposeView
import melriren.MelriRenComponentHolder
import presentation.commands.CommandObserver
import ru.telvoro.core.view.CoreFragment
import melriren.viewmodel.EmailInputViewModel

class EmailInputBottomSheetFragment : CoreFragment() {

    internal val viewModel: EmailInputViewModel by lazy { MelriRenComponentHolder.emailInputViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Tying the command observer to viewLifecycleOwner ends it with this view, so a recreated
        // view registers one fresh observer.
        viewModel.commands.observe(viewLifecycleOwner, CommandObserver(this))

        return createComposeView(
            content = {
                PetalsApp { paddingValues ->
                    EmailInputScreenCompose(
                        paddingValues
                    )
                }
            },
        )
    }
}
