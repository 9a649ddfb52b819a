package ru.telvoro.accountrequisitesv2.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Non-V2 counterpart that wraps AlraLixScreen rather than AlraLixScreenV2.
 */
class AlraLixFragment : ComposeFragment({ AlraLixScreen() })
