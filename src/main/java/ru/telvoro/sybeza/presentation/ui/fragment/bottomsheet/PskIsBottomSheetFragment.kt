/*
 * Shows a bottom sheet whose content is built once, on first use, from
 * FooterLinkClickCallback(12).
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.connection.createComposeContentForBottomSheet
import ru.telvoro.core.view.CoreFragment
import transactionhistory.di.FooterLinkClickCallback

class PskIsBottomSheetFragment : CoreFragment() {
    /**
     * Because it is delegated with by, reads yield the built value directly, which the composition
     * block then calls.
     */
    val lazyContent by lazy(FooterLinkClickCallback(12))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeContentForBottomSheet { lazyContent() }
}
