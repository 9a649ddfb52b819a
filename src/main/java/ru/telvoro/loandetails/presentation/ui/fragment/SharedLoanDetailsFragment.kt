/*
 * Compose fragment whose whole setup is the SecondaryValueHolders.cacheEntryThird passed to its
 * base class.
 */
package ru.telvoro.loandetails.presentation.ui.fragment

import cache.secondary.SecondaryValueHolders
import ru.telvoro.core.view.ComposeFragment

class SharedLoanDetailsFragment : ComposeFragment(SecondaryValueHolders.cacheEntryThird)
