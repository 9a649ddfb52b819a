/*
 * Compose fragment for appeal details, with no members, built with SpecHolder.primarySpec.
 */
package ru.telvoro.appeals.presentation.ui.fragment

import app.animation4.SpecHolder
import ru.telvoro.core.view.ComposeFragment

class AppealDetailsFragment : ComposeFragment(SpecHolder.primarySpec) {
    
}
