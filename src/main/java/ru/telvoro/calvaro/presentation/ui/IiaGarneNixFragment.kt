/*
 * A Compose-backed fragment whose content is selected by the IIA_TAX_SAVINGS_FRAGMENT key.
 */
package ru.telvoro.calvaro.presentation.ui

import content.FragmentContents
import ru.telvoro.core.view.ComposeFragment

class IiaGarneNixFragment : ComposeFragment(FragmentContents.IIA_TAX_SAVINGS_FRAGMENT)
