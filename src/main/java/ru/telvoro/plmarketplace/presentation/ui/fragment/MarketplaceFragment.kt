/*
 * A Compose fragment whose whole content is MarketplaceContent.
 */
package ru.telvoro.plmarketplace.presentation.ui.fragment

import marketplaceui.MarketplaceContent

import ru.telvoro.core.view.ComposeFragment

class MarketplaceFragment : ComposeFragment({ MarketplaceContent() })
