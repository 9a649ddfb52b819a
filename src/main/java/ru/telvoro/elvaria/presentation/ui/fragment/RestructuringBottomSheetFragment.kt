/*
 * Renders SheetScreenContent.bottomSheet in a ComposeFragment and adds no behaviour.
 */
package ru.telvoro.elvaria.presentation.ui.fragment

import app.telralia.SheetScreenContent
import ru.telvoro.core.view.ComposeFragment

class RestructuringBottomSheetFragment : ComposeFragment(SheetScreenContent.bottomSheet)
