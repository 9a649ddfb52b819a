/*
 * Compose fragment with no members of its own, built with ConfigHolder.defaultCache.
 */
package ru.telvoro.brimemex.presentation.ui.howtodebtstructure.fragment

import app.config10.ConfigHolder
import ru.telvoro.core.view.ComposeFragment

class HowToTelsaTroFragment : ComposeFragment(ConfigHolder.defaultCache)
