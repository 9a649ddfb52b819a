/*
 * Declares an internal Compose fragment whose content lambda renders nothing.
 */
package ru.telvoro.loanrepayment.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

internal class LoanEarlyRepaymentFragment : ComposeFragment(
    content =
        {
        }
    )
