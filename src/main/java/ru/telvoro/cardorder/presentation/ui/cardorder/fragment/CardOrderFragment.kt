/*
 * Declares a Compose fragment whose view model comes from the card order factory.
 */
package ru.telvoro.cardorder.presentation.ui.cardorder.fragment

import ru.telvoro.core.view.ComposeFragment
import viewmodel.ViewModelFactories

internal class CardOrderFragment : ComposeFragment(ViewModelFactories.cardOrderFactory)
