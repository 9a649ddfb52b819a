/*
 * Renders ProgramsScreenContent.content in a ComposeFragment and adds no behaviour.
 */
package ru.telvoro.elvaria.presentation.ui.fragment

import app.telralia.ProgramsScreenContent
import ru.telvoro.core.view.ComposeFragment

class RestructuringProgramsFragment : ComposeFragment(ProgramsScreenContent.content)
