/*
 * Shows insurer contacts as Compose content inside a core fragment.
 */
package ru.telvoro.insurancepolicy.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import composeview.composeView

import policyui.InsurerContactsContent

import ru.telvoro.core.view.CoreFragment

internal class InsurerContactsBottomSheetFragment : CoreFragment() {
    private val lazyComponent = lazy { requireArguments() }

    /**
     * Builds the view from Compose content instead of inflating a layout, so inflater, container
     * and saved state go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView {
        InsurerContactsContent()
    }
}
