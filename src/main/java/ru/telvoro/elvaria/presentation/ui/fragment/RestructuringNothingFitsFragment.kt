/*
 * Renders NothingFitsScreenContent.content in a ComposeFragment and adds no behaviour of its own.
 */
package ru.telvoro.elvaria.presentation.ui.fragment

import app.telralia.NothingFitsScreenContent
import ru.telvoro.core.view.ComposeFragment

class RestructuringNothingFitsFragment : ComposeFragment(NothingFitsScreenContent.content)
