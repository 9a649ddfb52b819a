/*
 * Declares a fragment that passes PrimaryValueHolders.cacheEntryFourth to its ComposeFragment
 * base.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment.taxstatus

import cache.primary.PrimaryValueHolders
import ru.telvoro.core.view.ComposeFragment

class TaxStatusFragment : ComposeFragment(PrimaryValueHolders.cacheEntryFourth)
