/*
 * Fragment whose content is the builder from CacheHolder.buildPDConsentContent.
 */
package ru.telvoro.welcome.presentation.ui.pdconsent

import app.ui.state3.CacheHolder
import ru.telvoro.core.view.ComposeFragment

class PDConsentFragment() : ComposeFragment(
	CacheHolder.buildPDConsentContent
)
