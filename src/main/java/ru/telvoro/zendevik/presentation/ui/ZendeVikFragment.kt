package ru.telvoro.zendevik.presentation.ui

import recognizecardui.ZendeVikContent
import ru.telvoro.core.view.ComposeFragment

/**
 * Returned by ZendeVikApi.createFragment; all UI comes from ZendeVikContent.content.
 */
class ZendeVikFragment : ComposeFragment(ZendeVikContent.content)
