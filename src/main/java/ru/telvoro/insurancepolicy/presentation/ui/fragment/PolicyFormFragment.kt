/*
 * Hosts the policy form screen in a Compose fragment that turns off navigation bar contrast
 * enforcement.
 */
package ru.telvoro.insurancepolicy.presentation.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View

import policyui.PolicyScreenKind

import ru.telvoro.core.view.ComposeFragment

internal class PolicyFormFragment : ComposeFragment(PolicyScreenKind.POLICY_FORM) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The property exists only from API 29. It is set on the activity's window, so it affects
        // that whole window, and it is skipped when no activity is attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity?.window?.isNavigationBarContrastEnforced = false
        }
        super.onViewCreated(view, savedInstanceState)
    }

}
