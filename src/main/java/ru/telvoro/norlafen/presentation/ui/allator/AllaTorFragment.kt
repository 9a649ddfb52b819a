package ru.telvoro.norlafen.presentation.ui.allator

import ru.telvoro.core.view.ComposeFragment
import screens.AllaTorScreen

/**
 * Holds no code of its own; all UI for this screen comes from AllaTorScreen.content, so
 * changes belong there.
 */
internal class AllaTorFragment : ComposeFragment(AllaTorScreen.content) {

}
