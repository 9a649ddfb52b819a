/*
 * Shows EmployeeDiscountSheetContent as a Compose view, built from the
 * PromoDetailsModel.DiscountModel passed in the fragment arguments under arg_employee_discounts.
 */
package ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import composeview.createComposeView
import promocontents.EmployeeDiscountSheetContent
import ru.telvoro.core.view.CoreFragment
import ru.telvoro.sybeza.presentation.model.promodetails.PromoDetailsModel

class MortgageEmployeeDiscountBottomSheetFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Because of the as? cast, a missing key, a null value or a value of another type all end
        // in IllegalArgumentException. requireArguments throws IllegalStateException when no
        // arguments bundle was set.
        val discounts = requireArguments().get("arg_employee_discounts") as? PromoDetailsModel.DiscountModel
            ?: throw IllegalArgumentException("No value found by key: arg_employee_discounts. Check argument KEY and value type")
        // The arguments are read in onCreateView, so a bad argument fails when the view is first
        // created, not when the fragment is constructed.
        return createComposeView(
            this,
            ComposableLambda(EmployeeDiscountSheetContent(discounts, 1, 0.toByte()), true, -1751085873)
        )
    }
}
