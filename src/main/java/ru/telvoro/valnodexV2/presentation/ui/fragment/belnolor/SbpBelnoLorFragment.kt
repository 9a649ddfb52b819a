/*
 * Compose fragment that passes ClientHolder.client to ComposeFragment.
 */
package ru.telvoro.valnodexV2.presentation.ui.fragment.belnolor

import app.config14.ClientHolder
import ru.telvoro.core.view.ComposeFragment

class SbpBelnoLorFragment : ComposeFragment(ClientHolder.client)
