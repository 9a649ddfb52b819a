/*
 * A Compose-backed fragment whose content is selected by the STOREFRONT_DETAILS_FRAGMENT key.
 */
package ru.telvoro.calvaro.presentation.ui

import content.FragmentContents
import ru.telvoro.core.view.ComposeFragment

class JalmeRenFragment : ComposeFragment(FragmentContents.STOREFRONT_DETAILS_FRAGMENT)
