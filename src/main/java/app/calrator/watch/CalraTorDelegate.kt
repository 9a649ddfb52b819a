/*
 * Adapter delegate that fills the residency row from a CalraTorModel and wires the row's inputs
 * back to AdditionalInfoViewModel. bindItem binds the country and text inputs, then chooses
 * between two layouts by countryCode. For "850", only the SSN input and a residency source
 * selector stay visible. For any other code, the TIN input, the TIN-absent switch, its reason
 * selector and the free-text reason are used. Every listener and text watcher created here holds
 * this delegate and the model, and sends events through viewModel.
 */
package app.calrator.watch

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.account.AdditionalInfoViewModel
import app.animation.values.SelectorItem
import app.binding6.CalraTorItemBinding
import app.helpers.bindFieldToInput
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.ViewBindingDelegateAdapter
import ru.telvoro.lanroria.domain.entity.FullFormEntity
import ru.telvoro.lanroria.presentation.model.additionalinfo.CalraTorModel
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import ru.telvoro.uiext.show

/**
 * Binds one CalraTorModel row. viewModel is public so the listeners created here can forward
 * events to it.
 */
internal class CalraTorDelegate(
    val viewModel: AdditionalInfoViewModel
) : ViewBindingDelegateAdapter() {
    private val itemInflater = CalraTorItemInflater.inflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is CalraTorModel

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = itemInflater

    override fun bindItem(holder: BindingViewHolder<*>, item: DelegateAdapter.ItemType) {
        val model = item as CalraTorModel
        // Stops RecyclerView from handing this holder to another item, so the watchers and
        // listeners attached below, which capture this model, stay with this row.
        holder.setIsRecyclable(false)
        val binding = holder.binding as CalraTorItemBinding
        val country = binding.country
        val ssnSelector = binding.ssnSelector
        val tinIsAbsent = binding.tinIsAbsent
        val tinIsAbsentSelector = binding.tinIsAbsentSelector

        country.setText(model.countryName)
        country.setOnClickHandler(CalraTorCountryListener(this, model, 0))

        // These three inputs are bound whatever the countryCode; the branch below only hides,
        // shows and attaches listeners.
        binding.tin.bindFieldToInput(model.tin)
        binding.ssn.bindFieldToInput(model.ssn)
        binding.tinIsAbsentOtherReason.bindFieldToInput(model.otherReason)

        // For this countryCode, all TIN-related views are hidden and get no listeners.
        if(model.countryCode == "850") {
            with(holder.context2) {
                with(binding) {
                    tin.hide()
                    tinIsAbsentSelector.hide()
                    tinIsAbsentOtherReason.hide()
                    tinIsAbsent.hide()
                    // Selectors come from CalraTorSourceEnum.entries in order, so a checked
                    // index maps back to the same entry in CalraTorCountryListener.
                    ssnSelector.setSelectors(
                        *FullFormEntity.CrmData.Crs.CalraTor.CalraTorSourceEnum.entries.map {
                            SelectorItem(
                                getString(it.titleRes),
                                model.source == it
                            )
                        }
                            .toTypedArray()
                    )
                    // Text watcher mode 2 serves the SSN input; modes 0 and 1 below serve the TIN
                    // and free-text reason inputs.
                    ssn.addTextWatcher(CalraTorTextWatcher(
                        2, this@CalraTorDelegate, model
                    ))
                    ssnSelector.setOnCheckListener(CalraTorCountryListener(
                        this@CalraTorDelegate, model, 1
                    ))
                }
            }
        } else {
            // Visibility is rebuilt from tinIsAbsent and reasonOfAbsence. For example, tinIsAbsent
            // true with reason OTHER hides tin and shows both the selector and the free-text
            // reason. tinIsAbsent false shows tin and hides both, whatever the reason.
            with(holder.context2) {
                with(binding) {
                    ssn.hide()
                    ssnSelector.hide()
                    tinIsAbsent.show()
                    tin.setShownState(!model.tinIsAbsent)
                    // The checked state is restored before this bind's onCheckedChange is assigned
                    // below, so the new listener cannot see the restore.
                    tinIsAbsent.isChecked = model.tinIsAbsent
                    tinIsAbsentSelector.setShownState(model.tinIsAbsent)
                    // Options follow ReasonOfAbsenceEnum.entries order, which
                    // CalraTorAbsenceListener uses to map a checked index back to an entry. The
                    // model's current reason is marked as selected.
                    tinIsAbsentSelector.setSelectors(
                        *FullFormEntity.CrmData.Crs.CalraTor.ReasonOfAbsenceEnum.entries.map {
                            SelectorItem(
                                getString(it.titleRes), model.reasonOfAbsence == it
                            )
                        }
                            .toTypedArray()
                    )
                    tinIsAbsentOtherReason.setShownState(
                        model.reasonOfAbsence == FullFormEntity.CrmData.Crs.CalraTor.ReasonOfAbsenceEnum.OTHER && model.tinIsAbsent
                    )
                    tin.addTextWatcher(CalraTorTextWatcher(
                        0, this@CalraTorDelegate, model
                    ))
                    // Mode 0 receives the switch's Boolean state, while mode 1 below receives the
                    // selector's list of checked indexes.
                    tinIsAbsent.onCheckedChange = CalraTorAbsenceListener(
                        this@CalraTorDelegate, model, binding, 0
                    )
                    tinIsAbsentSelector.setOnCheckListener(CalraTorAbsenceListener(
                        this@CalraTorDelegate, model, binding, 1
                    ))
                    tinIsAbsentOtherReason.addTextWatcher(CalraTorTextWatcher(
                        1, this@CalraTorDelegate, model
                    ))
                }
            }
        }
    }
}
