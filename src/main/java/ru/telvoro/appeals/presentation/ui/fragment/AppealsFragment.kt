/*
 * Compose fragment for appeals, with no members, built with SpecHolder.secondarySpec.
 */
package ru.telvoro.appeals.presentation.ui.fragment

import app.animation4.SpecHolder
import ru.telvoro.core.view.ComposeFragment

class AppealsFragment : ComposeFragment(SpecHolder.secondarySpec) {
    
}
