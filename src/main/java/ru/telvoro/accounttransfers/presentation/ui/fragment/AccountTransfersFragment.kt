/*
 * Hosts the account transfers Compose UI in a fragment: onCreateView returns a view built by
 * StringUtils.createComposeView, whose content renders AccountTransfersContent.
 */
package ru.telvoro.accounttransfers.presentation.ui.fragment

import accounttransfers.AccountTransfersContent
import androidx.compose.runtime.currentComposer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.connection.StringUtils
import ru.telvoro.core.view.CoreFragment

class AccountTransfersFragment : CoreFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return StringUtils.createComposeView(this) {
            // Builds AccountTransfersContent from this fragment and invokes it with the current
            // composer, making it part of the compose view's composition.
            AccountTransfersContent(this, 0).invoke(currentComposer, 0)
        }
    }
}
