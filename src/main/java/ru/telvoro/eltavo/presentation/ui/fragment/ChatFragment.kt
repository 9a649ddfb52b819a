/*
 * Binds the chat layout to a ChatViewModel obtained from ViewModelProvider with this fragment as
 * owner, so the view model is scoped to the fragment and kept across configuration changes.
 */
package ru.telvoro.eltavo.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.eltavo.R
import ru.telvoro.eltavo.databinding.EltavoFmtChatBinding
import ru.telvoro.eltavo.presentation.model.ChatEvent
import ru.telvoro.eltavo.presentation.model.ChatState
import ru.telvoro.uiext.setOnClickHandler
import viewbinding.BindingCallbacks
import sylerix.ChatViewModel

/**
 * Every state is ignored. The only action is sending ClickEnableCameraEvent when enableCameraButton is
 * pressed.
 */
class ChatFragment : CoreMvvmFragment<ChatState, ChatEvent, ChatViewModel>(
    R.layout.eltavo_fmt_chat
) {

    private val binding by androidx.camera.core.e_2.K(
        this,
        EltavoFmtChatBinding::bind,
        BindingCallbacks.EMPTY
    )

    /**
     * LazyThreadSafetyMode.NONE skips locking; in this file the view model is read only from
     * lifecycle and click callbacks on the main thread.
     */
    override val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ChatViewModel::class.java]
    }


    override fun renderState(state: ChatState) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is set on each view creation, so a recreated view gets a fresh listener.
        binding.enableCameraButton.setOnClickHandler {
            viewModel.perform(ChatEvent.ClickEnableCameraEvent)
        }
    }

    companion object
}
