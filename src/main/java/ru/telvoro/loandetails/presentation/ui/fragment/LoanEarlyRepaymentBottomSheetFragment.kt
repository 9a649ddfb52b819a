package ru.telvoro.loandetails.presentation.ui.fragment

import cache.secondary.SecondaryValueHolders
import ru.telvoro.core.view.ComposeFragment

/**
 * BottomSheetFragment для досрочного погашения кредита
 */
class LoanEarlyRepaymentBottomSheetFragment : ComposeFragment(SecondaryValueHolders.cacheEntrySecond)
