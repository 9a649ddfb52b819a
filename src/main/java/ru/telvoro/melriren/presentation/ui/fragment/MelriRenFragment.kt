/*
 * Shows the email list screen: the Compose content renders the view model's emailListFlow inside
 * PetalsApp, and view model commands are observed for the view's lifetime. A callback registered
 * under the key email_input_request_key asks the view model to update the email list.
 */
package ru.telvoro.melriren.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.d_2
import composeview.createComposeView
import melriren.MelriRenComponentHolder
import presentation.commands.CommandObserver
import ru.telvoro.core.view.CoreFragment
import melriren.viewmodel.MelriRenViewModel

class MelriRenFragment : CoreFragment() {

    internal val viewModel: MelriRenViewModel by lazy { MelriRenComponentHolder.melriRenViewModel }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Both callback arguments are ignored, so any call under this key only triggers
        // updateEmailList.
        d_2.Q(this, "email_input_request_key") { _,
                                                 _: Bundle ->

            viewModel.updateEmailList()

        }

        viewModel.commands.observe(viewLifecycleOwner, CommandObserver(this))

        return createComposeView(content = {
            PetalsApp { paddingValues ->
                MelriRenScreenCompose(
                    viewModel.emailListFlow,
                    paddingValues
                )
            }
        })
    }

}
