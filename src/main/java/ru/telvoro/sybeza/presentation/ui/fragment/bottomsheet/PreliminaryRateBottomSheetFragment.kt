/*
 * Shows a bottom sheet whose composable content is built once from FooterLinkClickCallback(11) on
 * first use and invoked on every composition.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.connection.createComposeContentForBottomSheet
import ru.telvoro.core.view.CoreFragment
import transactionhistory.di.FooterLinkClickCallback

class PreliminaryRateBottomSheetFragment : CoreFragment() {
    /**
     * This is a plain Lazy field rather than a delegate, so the content is read through value.
     */
    val lazyContent = lazy(FooterLinkClickCallback(11))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeContentForBottomSheet { lazyContent.value.invoke() }
}
