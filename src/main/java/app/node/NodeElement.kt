package app.node

import androidx.compose.ui.node.ModifierNodeElement

/** Element of a modifier chain that creates and updates one node of type [N]. */
typealias NodeElement<N> = ModifierNodeElement<N>
