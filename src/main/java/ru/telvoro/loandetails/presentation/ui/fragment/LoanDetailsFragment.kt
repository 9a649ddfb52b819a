/*
 * Compose fragment built from SecondaryValueHolders.cacheEntryFirst, reporting the banner tag
 * "LoanDetailsFragment".
 */
package ru.telvoro.loandetails.presentation.ui.fragment

import cache.secondary.SecondaryValueHolders
import ru.telvoro.core.view.ComposeFragment

class LoanDetailsFragment : ComposeFragment(SecondaryValueHolders.cacheEntryFirst) {

    override fun getBannerTag() = "LoanDetailsFragment"
}
