/*
 * Shows the secured loan conditions in a Compose view made for a bottom sheet, with content
 * constructed from this fragment.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.connection.createComposeContentForBottomSheet
import app.mortgage2.SecuredLoanConditionsLambda
import ru.telvoro.core.view.CoreFragment

internal class SecuredLoanConditionsBottomSheetFragment : CoreFragment() {

    /**
     * A new content object is made on each run of the block; the qualified this passes the
     * fragment itself, not any receiver of the block.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        createComposeContentForBottomSheet {
            // The content reads the approved terms from this fragment's arguments.
            SecuredLoanConditionsLambda(this@SecuredLoanConditionsBottomSheetFragment)
        }

}
