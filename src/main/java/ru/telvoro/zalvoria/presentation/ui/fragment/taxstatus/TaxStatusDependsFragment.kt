/*
 * Declares a fragment that passes PrimaryValueHolders.cacheEntrySecond to its ComposeFragment
 * base.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment.taxstatus

import cache.primary.PrimaryValueHolders
import ru.telvoro.core.view.ComposeFragment

class TaxStatusDependsFragment : ComposeFragment(PrimaryValueHolders.cacheEntrySecond)
