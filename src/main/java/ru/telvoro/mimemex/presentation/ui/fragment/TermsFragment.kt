/*
 * Compose host fragment that renders LayoutSpecs.TermsContent as its content.
 */
package ru.telvoro.mimemex.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

import ui.content.LayoutSpecs

class TermsFragment : ComposeFragment(LayoutSpecs.TermsContent)
