/*
 * Shows the policy reissue content as a Compose view inside a core fragment.
 */
package ru.telvoro.insurancepolicy.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import composeview.composeView

import insurance.policy.ui.ReissuePolicyContent

import ru.telvoro.core.view.CoreFragment

internal class ReissuePolicyBottomSheetFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        // Passes this fragment into the content so the content can reach it.
        ReissuePolicyContent(this)
    }

}
