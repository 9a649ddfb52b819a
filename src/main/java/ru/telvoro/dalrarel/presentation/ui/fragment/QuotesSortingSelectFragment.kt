/*
 * Lets the user pick a sort field and a direction for one security type, and sends the choice to a
 * QuotesViewModel shared with the parent fragment. render reads that type's settings from a
 * SettingsLoaded state, fills both selectors and stores the current choice in selectedSort and
 * selectedDirection. The selector listeners change these fields, and updateConfirmButton enables
 * the button with a click handler bound to the values passed in that call. The button starts
 * disabled in onViewCreated until render supplies a complete choice.
 */
package ru.telvoro.dalrarel.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.lifecycle.ViewModelProvider
import app.chart.state.QuotesViewModel
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.R
import ru.telvoro.dalrarel.databinding.DalrarelSortSelectFmtBinding
import ru.telvoro.dalrarel.domain.entity.PredefinedSortEntity
import ru.telvoro.dalrarel.domain.entity.PredefinedSortEntity.Direction
import ru.telvoro.dalrarel.presentation.model.list.QuotesEvent
import ru.telvoro.dalrarel.presentation.model.list.QuotesState
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.uiext.disable
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.trackViewTapped
import app.animation.values.SelectorItem

class QuotesSortingSelectFragment :
    CoreMvvmFragment<QuotesState, QuotesEvent, QuotesViewModel>(R.layout.dalrarel_sort_select_fmt) {

    /**
     * Working selection; it starts from the saved settings and changes as the selectors are used.
     */
    var selectedSort: PredefinedSortEntity? = null
    var selectedDirection: Direction? = null

    override val viewModel: QuotesViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Scoped to the parent fragment so this screen shares the parent's view model;
        // requireParentFragment throws when there is no parent.
        ViewModelProvider(requireParentFragment())[QuotesViewModel::class.java]
    }

    val securityTypeDelegate: SecurityType by lazy {
        // The argument key is the simple class name of SecurityType; if the argument is missing,
        // requireArguments or the cast fails on first access.
        requireArguments().getSerializable(SecurityType::class.java.simpleName) as SecurityType
    }

    val binding by e_2.K(this, DalrarelSortSelectFmtBinding::bind, da.b.a)

    override fun onAttachInit() {
    }

    override fun render(state: QuotesState) {
        // Other states leave the screen unchanged, and a type with no entry in settings is skipped
        // as well.
        if (state is QuotesState.SettingsLoaded) {
            state.settings[securityTypeDelegate]?.let { settings ->
                val allSorts = settings.sorts
                val currentSort = settings.sort

                val currentSortItem = currentSort?.first
                selectedSort = currentSortItem
                updateConfirmButton(
                    currentSortItem,
                    selectedDirection
                )
                binding.sortSelector.setSelectors(*allSorts.map {
                    SelectorItem(title = it.label, isChecked = it == currentSort?.first)
                }.toTypedArray())

                binding.sortSelector.setOnCheckListener {
                    // The selector index points into allSorts, whose order matches the selector
                    // items built above.
                    selectedSort = allSorts[it]
                }

                // Without a saved sort, the direction defaults to DESC.
                selectedDirection = currentSort?.second ?: Direction.DESC
                updateConfirmButton(
                    selectedSort,
                    selectedDirection
                )
                binding.directionSelector.setSelectors(
                    SelectorItem(
                        title = getString(R.string.dalrarel_quotes_sort_desc),
                        isChecked = selectedDirection == Direction.DESC
                    ),
                    SelectorItem(
                        title = getString(R.string.dalrarel_quotes_sort_asc),
                        isChecked = selectedDirection == Direction.ASC
                    )
                )
                binding.directionSelector.setOnCheckListener {
                    // Index 0 is the first item, DESC; any other index means ASC.
                    selectedDirection = if(it == 0) Direction.DESC else Direction.ASC
                    updateConfirmButton(
                        selectedSort,
                        selectedDirection
                    )
                }
            }
        }
    }

    fun updateConfirmButton(
        selectedSort: PredefinedSortEntity?,
        selectedDirection: Direction?
    ) {
        with(binding.button) {
            // The click handler captures these arguments, so each call rebinds the button to the
            // pair passed in; a null in either argument disables the button.
            if (selectedSort != null && selectedDirection != null) {
                this.isEnabled = true
                this.setOnClickHandler {
                    viewModel.perform(
                        QuotesEvent.OnSortingChanged(
                            sort = selectedSort,
                            direction = selectedDirection
                        )
                    )
                }
            } else {
                this.disable()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button stays disabled until render supplies both a sort and a direction.
        binding.button.disable()

        binding.container.trackViewTapped()
    }

    companion object
}
