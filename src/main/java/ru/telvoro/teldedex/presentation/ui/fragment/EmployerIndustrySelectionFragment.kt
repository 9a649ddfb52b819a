/*
 * Shows a list of industries passed in through the fragment arguments and reports the one the user
 * taps to the employer form view model. The list is read once when the view is created. Each tap
 * becomes an OnIndustrySelected event.
 */
package ru.telvoro.teldedex.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import compat.BundleCompatHelper
import industries.IndustriesAdapter
import androidx.core.view.ViewCompat as WindowInsetsHelper
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.teldedex.R
import ru.telvoro.teldedex.databinding.PafEmployerIndustriesFmtBinding
import ru.telvoro.teldedex.presentation.model.EmployerEvent
import ru.telvoro.teldedex.presentation.model.EmployerState
import ru.telvoro.teldedex.presentation.model.IndustryModel
import viewbinding.ViewBindingCallbacks
import loanform.EmployerFormViewModel

internal class EmployerIndustrySelectionFragment :
    CoreMvvmFragment<EmployerState, EmployerEvent, EmployerFormViewModel>(R.layout.paf_employer_industries_fmt) {

    private val viewBinding: PafEmployerIndustriesFmtBinding by e_2.K(
        this,
        { rv: View -> PafEmployerIndustriesFmtBinding.bind(rv) },
        ViewBindingCallbacks.EMPTY
    )

    /**
     * The view model is scoped to the host activity, so every fragment of that activity that asks
     * for EmployerFormViewModel shares the same instance and state.
     */
    override val viewModel: EmployerFormViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireActivity())[EmployerFormViewModel::class.java]
    }

    private lateinit var adapter: IndustriesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pads the list's bottom by the system window inset so the last rows stay above the
        // navigation bar. Returning the insets unchanged lets other views still receive them.
        WindowInsetsHelper.setOnApplyWindowInsetsListener(viewBinding.employerIndustriesRecyclerView) { insetView, windowInsets ->
            insetView.setPadding(
                insetView.paddingLeft,
                insetView.paddingTop,
                insetView.paddingRight,
                windowInsets.systemWindowInsetBottom
            )
            windowInsets
        }

        adapter = IndustriesAdapter { industry ->
            sendEvent(EmployerEvent.OnIndustrySelected(industry))
        }

        viewBinding.employerIndustriesRecyclerView.adapter = adapter

        // requireArguments throws if the fragment was created without arguments. A missing
        // "arg_industries" entry gives null, and the adapter is then left empty.
        val industries = BundleCompatHelper.getParcelableArrayList(
            requireArguments(),
            "arg_industries",
            IndustryModel::class.java
        )?.toList()

        if (industries != null) {
            // Clears the items before adding them, so a repeated view creation does not duplicate
            // the list.
            adapter.items.clear()
            adapter.items.addAll(industries)
            adapter.notifyDataSetChanged()
        }
    }

    companion object
}
