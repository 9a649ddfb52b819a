/*
 * Hosts RalleVanScreen as its whole ComposeFragment content, nothing else.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.rallevan

import ru.telvoro.core.view.ComposeFragment

class RalleVanFragment : ComposeFragment({ RalleVanScreen() })
