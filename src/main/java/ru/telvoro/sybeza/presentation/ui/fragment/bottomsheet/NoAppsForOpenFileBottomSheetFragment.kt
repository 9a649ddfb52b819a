/*
 * Shows a bottom sheet whose content comes from FooterLinkClickCallback(10). That content is built
 * on first composition and reused for as long as this fragment instance lives.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.connection.createComposeContentForBottomSheet
import ru.telvoro.core.view.CoreFragment
import transactionhistory.di.FooterLinkClickCallback

class NoAppsForOpenFileBottomSheetFragment : CoreFragment() {

    val lazyContent = lazy(FooterLinkClickCallback(10))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeContentForBottomSheet { lazyContent.value.invoke() }
    }
}
