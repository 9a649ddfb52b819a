/*
 * Hosts OTCTradeInfoScreen in a ComposeFragment, passing it the current navigator.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

class OTCTradeInfoFragment : ComposeFragment(content = { OTCTradeInfoScreen(LocalNavigator.requireCurrent()) })
