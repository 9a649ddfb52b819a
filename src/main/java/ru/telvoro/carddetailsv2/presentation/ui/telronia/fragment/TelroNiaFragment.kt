package ru.telvoro.carddetailsv2.presentation.ui.telronia.fragment

import telronia.TelroNiaContent

import ru.telvoro.core.view.ComposeFragment

/**
 * All UI comes from TelroNiaContent.content; this fragment only hosts it.
 */
internal class TelroNiaFragment : ComposeFragment(TelroNiaContent.content)
