/*
 * Renders SheetScreenContent.faq in a ComposeFragment and adds no behaviour.
 */
package ru.telvoro.elvaria.presentation.ui.fragment

import app.telralia.SheetScreenContent
import ru.telvoro.core.view.ComposeFragment

class RestructuringFaqFragment : ComposeFragment(SheetScreenContent.faq)
