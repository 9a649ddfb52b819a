/*
 * Hosts NtbTopUpFragmentContent in a Compose view; being a plain CoreFragment, it has no
 * view-model state rendering.
 */
package ru.telvoro.dorlevan.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import composeui.composeView
import ntbtopup.NtbTopUpDependency
import ru.telvoro.core.view.CoreFragment

internal class NtbTopUpFragment : CoreFragment() {

    /**
     * Being lateinit, reading either field before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var topUpState: NtbTopUpDependency
    lateinit var topUpContent: NtbTopUpDependency

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView { NtbTopUpFragmentContent() }
    }
}
