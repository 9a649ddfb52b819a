/*
 * Hosts ProductsScreen in a ComposeFragment, with no other setup.
 */
package ru.telvoro.meldalia.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

internal class ProductsFragment : ComposeFragment(
    { ProductsScreen() }
)
