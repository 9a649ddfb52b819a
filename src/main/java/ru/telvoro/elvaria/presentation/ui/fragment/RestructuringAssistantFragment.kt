/*
 * Shows the assistant screen by handing AssistantScreenContent.content to ComposeFragment.
 */
package ru.telvoro.elvaria.presentation.ui.fragment

import app.telralia.AssistantScreenContent
import ru.telvoro.core.view.ComposeFragment

class RestructuringAssistantFragment : ComposeFragment(AssistantScreenContent.content)
