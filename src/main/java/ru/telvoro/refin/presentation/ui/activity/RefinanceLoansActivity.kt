package ru.telvoro.refin.presentation.ui.activity

import android.os.Bundle
import android.os.Parcelable
import activitysetup.prepareActivity
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import fragmentutils.withArguments
import ru.telvoro.businessmodel.PersonalLoanEntryPoint
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.refin.R
import ru.telvoro.refin.databinding.RefinActivityRefinanceLoansBinding
import ru.telvoro.refin.di.RefinComponent
import ru.telvoro.refin.presentation.model.RefinLoadLoansModel
import ru.telvoro.refin.presentation.model.RefinanceModel
import ru.telvoro.refin.presentation.navigation.Router
import ru.telvoro.refin.presentation.ui.fragment.RefinanceDetailsFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceLoadLoansFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceLoadPreparedLoansFragment
import ru.telvoro.uiext.setShownState

/**
 * Activity для работы с рефинансированием.
 */
class RefinanceLoansActivity : CoreActivity(R.layout.refin_activity_refinance_loans),
    NavigationHandler {
    private val binding by viewBinding(RefinActivityRefinanceLoansBinding::bind, R.id.rootView)

    /**
     * Lazy, so RefinComponent is read on first use in onVisible and not when the activity is
     * constructed.
     */
    private val router: Router by lazy { RefinComponent.router }

    override fun fragmentContainerId(): Int? =
        R.id.fragmentContainer

    override fun onVisible() {
        router.bindActivity(this)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        binding.progressView.setShownState(isVisible)
    }

    /**
     * Opens one of three start screens, chosen by the type of the Parcelable stored under
     * REFINANCE_ARG.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        prepareActivity(this)
        super.onCreate(savedInstanceState)

        // Only on first creation. After recreation the fragment manager restores the fragment
        // itself, and adding another would duplicate it.
        if (savedInstanceState == null) {
            // A missing extras bundle or argument fails at once with an exception.
            val extras = intent.extras ?: throw IllegalArgumentException("Extras are null")
            // The cast below rejects a missing or non-Parcelable value with the same error.
            @Suppress("DEPRECATION")
            val fragmentArgument = extras.get(REFINANCE_ARG) as? Parcelable
                ?: throw IllegalArgumentException(
                    "No value found by key: refinance_arg. Check argument KEY and value type"
                )
            // Any Parcelable type not listed here throws.
            val fragment = when (fragmentArgument) {
                is RefinanceModel -> RefinanceDetailsFragment().apply {
                    withArguments {
                        cache { RefinanceViewModelCache(fragmentArgument, findOut = true) }
                    }
                }

                is RefinLoadLoansModel -> RefinanceLoadLoansFragment().apply {
                    withArguments {
                        cache { RefinLoadLoansViewModelCache(fragmentArgument, findOut = true) }
                    }
                }

                is PersonalLoanEntryPoint -> {
                    RefinanceLoadPreparedLoansFragment().apply {
                        // Unlike the other two screens, this one gets the entry point as a plain
                        // bundle argument under "entry_point", not through a view-model cache.
                        arguments = bundleOf("entry_point" to fragmentArgument)
                    }
                }

                else -> {
                    throw IllegalArgumentException("Unknown type of argument")
                }
            }
            navigateToFragment(fragment, false, false)
        }
    }

    companion object {

        /**
         * Callers must put the start model under this key as a Parcelable.
         */
        const val REFINANCE_ARG = "refinance_arg"
    }
}
