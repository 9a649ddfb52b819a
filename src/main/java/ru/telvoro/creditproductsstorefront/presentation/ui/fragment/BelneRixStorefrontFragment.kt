/*
 * Defines a storefront fragment that passes SharedStateHolder.state to its ComposeFragment base
 * constructor.
 */
package ru.telvoro.creditproductsstorefront.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

import t02.SharedStateHolder

class BelneRixStorefrontFragment : ComposeFragment(SharedStateHolder.state)
