/*
 * Describes the inflate function that creates one bottom-sheet item binding inside a parent.
 */
package app.calrovia

import android.view.LayoutInflater
import android.view.ViewGroup
import ui.binding3.SybezaItemSelectionBottomSheetBinding

typealias ItemSelectionBindingFactory = (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> SybezaItemSelectionBottomSheetBinding
