/*
 * Lets the user pick a family relationship for a new co-borrower from a selector list. The list is
 * built from the FamilyRelationshipItem entries whose showInAddCoBorrowerList is true.
 * selectedItem starts as PARENT, decides which row starts checked, and is updated by the check
 * listener. The back-pressed handler and the choose button each get a
 * MortgageAddCoBorrowerCallback holding this fragment, with number arguments 1 and 0.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import bindingcallbacks.ViewBindingCallbacks
import app.binding5.ViewBindingFactory
import app.bundle.BundleFactory
import sybeza.resources.SybeZaLayouts
import sybeza.resources.SybeZaStringIds
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.sybeza.presentation.model.bottomsheet.FamilyRelationshipModel
import ru.telvoro.sybeza.presentation.model.loanrequest.FamilyRelationshipItem
import ru.telvoro.uiext.setOnClickHandler
import app.animation.values.SelectorItem
import app.mortgage2.MortgageAddCoBorrowerCallback

class MortgageAddCoBorrowerBottomSheetFragment :
    CoreFragment(SybeZaLayouts.sybeza_fmt_add_co_borrower_bottom_sheet) {

    private val viewBinding by e_2.K(this, ViewBindingFactory(1, 5), ViewBindingCallbacks.DEFAULT)

    /**
     * This is a public mutable field that can be reached by the callbacks holding this fragment.
     * If PARENT is filtered out of the list, no row starts checked, yet selectedItem stays PARENT.
     */
    @JvmField
    var selectedItem = FamilyRelationshipItem.PARENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BundleFactory.addBackPressedCallback(
            requireActivity().onBackPressedDispatcher,
            viewLifecycleOwner,
            MortgageAddCoBorrowerCallback(this, 1)
        )
        viewBinding.run {
            titleTextView.text =
                resources.getText(SybeZaStringIds.sybeza_co_borrower_add_bottom_dialog_title)
            descriptionTextView.setTipsText(resources.getString(SybeZaStringIds.sybeza_co_borrower_add_bottom_dialog_tip))
            // items keeps the filtered order, and selectorItems is mapped from it one to one. So a
            // selector index is also an index into items, and the check listener depends on this.
            val items = FamilyRelationshipItem.entries
                .filter { it.showInAddCoBorrowerList }
                .map { FamilyRelationshipModel(it, it == selectedItem, true) }

            val selectorItems = items.map {
                // Each row gets the title string, an empty second string, the checked flag, and
                // the enabled flag, which is true for every row here.
                SelectorItem(
                    getString(it.type.titleResId),
                    "",
                    it.isChecked,
                    it.isEnabled,
                )
            }
            selectorsView.setSelectors(*selectorItems.toTypedArray())
            selectorsView.setOnCheckListener { index, _ ->
                selectedItem = items[index].type
            }
            // The outer fragment is named explicitly because this inside run refers to the
            // binding.
            chooseButton.setOnClickHandler(MortgageAddCoBorrowerCallback(this@MortgageAddCoBorrowerBottomSheetFragment, 0))
        }
    }
}
