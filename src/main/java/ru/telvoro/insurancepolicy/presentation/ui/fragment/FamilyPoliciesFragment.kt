/*
 * Hosts the family policies screen in a Compose fragment that turns off navigation bar contrast
 * enforcement.
 */
package ru.telvoro.insurancepolicy.presentation.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.View

import policyui.PolicyScreenKind

import ru.telvoro.core.view.ComposeFragment

internal class FamilyPoliciesFragment : ComposeFragment(PolicyScreenKind.FAMILY_POLICIES) {

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The property exists only from API 29. The change is made on the host activity's window,
        // so it affects that whole window; with no activity attached, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            activity?.window?.isNavigationBarContrastEnforced = false
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
