/*
 * Hosts a vertical form of seven address suggestion fields (region, area, settlement, street,
 * house, block, flat) inflated from one layout, and assembles a Dadata.Address from them. Optional
 * constructor params are pushed down to every TorreTecSuggestionsView in the view tree by four
 * recursive walks. The order is lifecycle binding first, then the validation form, the preset
 * address and the show callback. The addressModel getter reads the fields on every access and
 * builds the address level by level from region down to flat. At each level it prefers a chosen
 * suggestion and falls back to the typed text.
 */
package ru.telvoro.torretec.presentation.ui.customView

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.iterator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.n1_2

import app.binding3.TorreTecAddressSuggestionsBinding
import app.calculator3.TorreTecIds
import app.calculator3.TorreTecLayouts
import app.suggestions2.AddressSuggestionsViewParams

import kotlin.jvm.JvmOverloads

import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm

class TorreTecAddressSuggestionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    params: AddressSuggestionsViewParams? = null,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Built once in init from the seven located children; addressModel reads every field through
     * it.
     */
    private val binding: TorreTecAddressSuggestionsBinding

    init {
        // Inflates straight into this view, so the suggestion fields become descendants that the
        // recursive walks below can reach.
        LayoutInflater.from(context).inflate(TorreTecLayouts.torretec_address_with_suggestions_view, this)

        // Every suggestions view of the layout is required
        fun findSuggestionsView(id: Int): TorreTecSuggestionsView =
            ViewBindings.findChildViewById<TorreTecSuggestionsView>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Every lookup runs before the binding exists, so a layout lacking any of the seven ids
        // fails construction with a NullPointerException naming that id.
        binding = TorreTecAddressSuggestionsBinding(
            this,
            findSuggestionsView(TorreTecIds.areaView),
            findSuggestionsView(TorreTecIds.blockView),
            findSuggestionsView(TorreTecIds.flatView),
            findSuggestionsView(TorreTecIds.houseView),
            findSuggestionsView(TorreTecIds.regionView),
            findSuggestionsView(TorreTecIds.settlementView),
            findSuggestionsView(TorreTecIds.streetView)
        )

        // Set in code: children stack top to bottom, width matches the parent and height wraps
        // content.
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Without params nothing is bound, validated, prefilled or hooked. The steps run in this
        // order, so every suggestion view is bound to the lifecycle before it receives a form, an
        // address or a callback.
        params?.also { safeParams ->
            val lifeCycleOwner = safeParams.lifeCycleOwner
            val viewModelStore = safeParams.viewModelStore
            bindLifecycleOwner(lifeCycleOwner, viewModelStore, this)
            // The form and the address are pushed only when present, while the callback below is
            // pushed even when it is null.
            safeParams.torreTecSuggestionViewParams.validationForm?.also { applyValidationForm(it, this) }
            safeParams.address?.also { applyAddressModel(it, this) }
            applyShowCallback(safeParams.onSuggestionsShow, this)
        }
    }

    /**
     * Walks the tree depth-first. A TorreTecSuggestionsView is matched before the ViewGroup
     * branch, so the walk stops at it and never visits its children. The three walks below follow
     * the same pattern.
     */
    private fun applyShowCallback(callback: ((Boolean) -> Unit)?, viewGroup: ViewGroup) {
        for (childView in viewGroup) {
            when (childView) {
                is TorreTecSuggestionsView -> {
                    childView.setOnSuggestionsShowCallback(callback = callback)
                }
                is ViewGroup -> {
                    applyShowCallback(callback = callback, viewGroup = childView)
                }
            }
        }
    }

    /**
     * Hands the same address object to every suggestion view in the tree, whatever level that view
     * stands for.
     */
    private fun applyAddressModel(address: Dadata.Address, viewGroup: ViewGroup) {
        for (childView in viewGroup) {
            when (childView) {
                is TorreTecSuggestionsView -> {
                    childView.setSuggestModel(dadataAddress = address)
                }
                is ViewGroup -> {
                    applyAddressModel(address = address, viewGroup = childView)
                }
            }
        }
    }

    /**
     * Registers every suggestion view found with the one shared form.
     */
    private fun applyValidationForm(form: UiValidationForm, viewGroup: ViewGroup) {
        for (childView in viewGroup) {
            when (childView) {
                is TorreTecSuggestionsView -> {
                    childView.setValidationForm(validationForm = form)
                }
                is ViewGroup -> {
                    applyValidationForm(form = form, viewGroup = childView)
                }
            }
        }
    }

    /**
     * lifeCycleOwner and viewModelStore are passed unchanged to CoreViewContainer.bindLayout for
     * each suggestion view found.
     */
    private fun bindLifecycleOwner(
        lifeCycleOwner: LifecycleOwner,
        viewModelStore: n1_2,
        viewGroup: ViewGroup
    ) {
        for (childView in viewGroup) {
            when (childView) {
                is TorreTecSuggestionsView -> {
                    CoreViewContainer.bindLayout(childView, lifeCycleOwner, viewModelStore)
                }
                is ViewGroup -> {
                    bindLifecycleOwner(
                        lifeCycleOwner = lifeCycleOwner,
                        viewModelStore = viewModelStore,
                        viewGroup = childView
                    )
                }
            }
        }
    }

    /**
     * Recomputed from the current field state on every read; nothing is cached. Each level starts
     * from the previous result and merges in its own part. A chosen suggestion contributes its
     * name, type and identifier fields, while an empty one contributes only the typed text. A
     * non-empty suggestion model must be a Dadata.Address, or the cast throws ClassCastException.
     */
    val addressModel: Dadata.Address
        get() {
            // Base used only when no region suggestion is chosen.
            val emptyAddress = Dadata.Address.Empty()
            // A selected region suggestion replaces the whole address
            val withRegion = binding.region.getSuggestModel().let { addressModel ->
                if (addressModel.isEmpty) {
                    emptyAddress.mergeNonNulls(
                        Dadata.Address(
                            region = binding.region.textOrNull
                        )
                    )
                } else {
                    addressModel as Dadata.Address
                }
            }
            // From an area suggestion only the five area fields are taken, so any region data it
            // carries is dropped and the region level stays as built above.
            val withArea = binding.area.getSuggestModel().let { addressModel ->
                if (addressModel.isEmpty) {
                    withRegion.mergeNonNulls(
                        Dadata.Address(
                            area = binding.area.textOrNull
                        )
                    )
                } else {
                    val areaModel = addressModel as Dadata.Address
                    withRegion.mergeNonNulls(
                        Dadata.Address(
                            area = areaModel.area,
                            areaWithType = areaModel.areaWithType,
                            areaType = areaModel.areaType,
                            areaFiasId = areaModel.areaFiasId,
                            areaKladrId = areaModel.areaKladrId
                        )
                    )
                }
            }
            // A settlement suggestion fills city and city-district fields as well as settlement
            // ones. Typed text with no suggestion lands only in settlement.
            val withSettlement = binding.settlement.getSuggestModel().let { addressModel ->
                if (addressModel.isEmpty) {
                    withArea.mergeNonNulls(
                        Dadata.Address(
                            settlement = binding.settlement.textOrNull
                        )
                    )
                } else {
                    val settlementModel = addressModel as Dadata.Address
                    withArea.mergeNonNulls(
                        Dadata.Address(
                            cityDistrictKladrId = settlementModel.cityDistrictKladrId,
                            cityDistrict = settlementModel.cityDistrict,
                            cityKladrId = settlementModel.cityKladrId,
                            cityFiasId = settlementModel.cityFiasId,
                            cityWithType = settlementModel.cityWithType,
                            cityType = settlementModel.cityType,
                            city = settlementModel.city,
                            settlementKladrId = settlementModel.settlementKladrId,
                            settlementFiasId = settlementModel.settlementFiasId,
                            settlementWithType = settlementModel.settlementWithType,
                            settlementType = settlementModel.settlementType,
                            settlement = settlementModel.settlement
                        )
                    )
                }
            }
            // Example: with no street suggestion chosen and "Lenina" typed, this step merges only
            // street = "Lenina" and supplies no street ids or type.
            val withStreet = binding.street.getSuggestModel().let { addressModel ->
                if (addressModel.isEmpty) {
                    withSettlement.mergeNonNulls(
                        Dadata.Address(
                            street = binding.street.textOrNull
                        )
                    )
                } else {
                    val streetModel = addressModel as Dadata.Address
                    withSettlement.mergeNonNulls(
                        Dadata.Address(
                            streetKladrId = streetModel.streetKladrId,
                            streetFiasId = streetModel.streetFiasId,
                            streetWithType = streetModel.streetWithType,
                            streetType = streetModel.streetType,
                            street = streetModel.street
                        )
                    )
                }
            }
            // House, block and flat have no suggestion lookup here; they always come from the
            // typed text, merged one after another onto the street result.
            return withStreet
                .mergeNonNulls(
                    Dadata.Address(
                        house = binding.house.textOrNull
                    )
                ).mergeNonNulls(
                    Dadata.Address(
                        block = binding.block.textOrNull
                    )
                ).mergeNonNulls(
                    Dadata.Address(
                        flat = binding.flat.textOrNull
                    )
                )
        }
}
