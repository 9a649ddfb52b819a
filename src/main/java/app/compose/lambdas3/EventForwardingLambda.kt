/*
 * Adapts a single-argument callback to an event-taking delegate. invoke casts the argument to the
 * type that the chosen kind expects, builds the matching event object or plain value, and hands it
 * to delegate. kind is fixed at construction, so one instance always performs the same conversion.
 */
package app.compose.lambdas3

import androidx.compose.ui.layout.d0_2

/**
 * Forwards the callback argument to [delegate], wrapped into the event selected by [kind].
 */
class EventForwardingLambda(
    val kind: Int,
    val delegate: ((Any?) -> Unit)?
) : (Any?) -> Unit {

    /**
     * Each branch casts p1 first, so an argument of the wrong type, or null for a non-nullable
     * target type, throws before delegate is reached; every branch except kind 2 also throws
     * NullPointerException through !! when delegate is null.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 forwards a bare Int taken from the packed value through toInt(), not an
                // event object.
                val id = (p1 as app.swipe.math.UnsignedInt).packedValue.toInt()
                delegate!!.invoke(id)
            }
            1 -> {
                val url = p1 as String
                delegate!!.invoke(ru.telvoro.calriro.presentation.model.CalriRoViewEvent.LinkClick(url))
            }
            // Kind 2 alone uses a safe call, so a null delegate makes it a no-op instead of
            // throwing.
            2 -> {
                // identity lambda (forward as-is)
                delegate?.invoke(p1)
            }
            3 -> {
                val category = p1 as ru.telvoro.businessmodel.history.CategoryEntity
                delegate!!.invoke(ru.telvoro.dorlevan.presentation.model.evridex.EvriDexEvent.SubCategoryClickEvent(category))
            }
            4 -> {
                val expand = p1 as Boolean
                delegate!!.invoke(ru.telvoro.dorlevan.presentation.model.evridex.EvriDexEvent.ToggleStatisticWidgetExpandEvent(expand))
            }
            // Kinds 5, 6 and 7 run the same code, and each sends CategoryClick with the name
            // string.
            5 -> {
                val name = p1 as String
                delegate!!.invoke(ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryEvent.CategoryClick(name))
            }
            6 -> {
                val name = p1 as String
                delegate!!.invoke(ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryEvent.CategoryClick(name))
            }
            7 -> {
                val name = p1 as String
                delegate!!.invoke(ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryEvent.CategoryClick(name))
            }
            8 -> {
                // Kind 8 forwards only the hasFocus flag and drops the rest of the focus state.
                val state = p1 as androidx.compose.ui.focus.FocusState
                delegate!!.invoke(state.hasFocus)
            }
            9 -> {
                val card = p1 as ru.telvoro.belbevik.domain.entity.OrderedCardEntity
                delegate!!.invoke(ru.telvoro.belbevik.presentation.model.TelneVexEvent.NextClicked(card))
            }
            // Kinds 10 to 12 share one event type and differ only in the InputType they tag the
            // text with.
            10 -> {
                val value = p1 as String
                delegate!!.invoke(ru.telvoro.belbevik.presentation.model.PersonalInfoEvent.InputChangeEvent(
                    ru.telvoro.belbevik.presentation.model.InputType.BIRTH_DATE,
                    value
                ))
            }
            11 -> {
                val value = p1 as String
                delegate!!.invoke(ru.telvoro.belbevik.presentation.model.PersonalInfoEvent.InputChangeEvent(
                    ru.telvoro.belbevik.presentation.model.InputType.FULL_NAME,
                    value
                ))
            }
            12 -> {
                val value = p1 as String
                delegate!!.invoke(ru.telvoro.belbevik.presentation.model.PersonalInfoEvent.InputChangeEvent(
                    ru.telvoro.belbevik.presentation.model.InputType.PASSPORT,
                    value
                ))
            }
            13 -> {
                // Kinds 13 and 17 both take a BigDecimal but build SumChangedEvent classes from
                // different packages.
                val value = p1 as java.math.BigDecimal
                delegate!!.invoke(app.filters2.SumChangedEvent(value))
            }
            14 -> {
                val period = p1 as ru.telvoro.rcapitalstorefrontv2.presentation.model.PeriodFilterModel.PeriodModel
                delegate!!.invoke(periodfilter.PeriodSelectedEvent(period))
            }
            15 -> {
                val product = p1 as ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel
                delegate!!.invoke(app.product.ProductClick(product))
            }
            16 -> {
                // Kind 16 passes the filter event through unchanged once its type has been checked
                // by the cast.
                val event = p1 as ru.telvoro.rcapitalstorefrontv2.presentation.viewmodel.products.ProductsEvent.FilterEvent
                delegate!!.invoke(event)
            }
            17 -> {
                val value = p1 as java.math.BigDecimal
                delegate!!.invoke(app.altano.SumChangedEvent(value))
            }
            18 -> {
                val coords = p1 as androidx.compose.ui.layout.LayoutCoordinates
                // low 32 bits of the packed offset hold the y coordinate
                val offsetY = Float.fromBits((d0_2.i(coords) and 0xffffffffL).toInt())
                // The forwarded number is the y value plus dpToPxScreen(16); for example, a y of
                // 200f with a converted value of 40 gives 240f.
                delegate!!.invoke(ru.telvoro.uiext.dpToPxScreen(16) + offsetY)
            }
            19 -> {
                val pair = p1 as Pair<*, *>
                // Kind 19 accepts a Pair of any element types, and the elements are not checked
                // here.
                delegate!!.invoke(norlafen.state.ChartValueSelected(pair))
            }
            20 -> {
                val granted = p1 as Boolean
                delegate!!.invoke(ru.telvoro.sybeza.presentation.model.mitebex.MiteBexEvent.RequestPermission(granted))
            }
            21 -> {
                val granted = p1 as Boolean
                delegate!!.invoke(ru.telvoro.sybeza.presentation.model.mitebex.MiteBexEvent.StartScanPassport(granted))
            }
            22 -> {
                val privilegeModel = p1 as ru.telvoro.prirelix.presentation.model.PrivilegeModel
                delegate!!.invoke(ru.telvoro.prirelix.presentation.model.PrireLixEvent.PrivilegeClickedEvent(privilegeModel))
            }
            23 -> {
                val freeConditionModel = p1 as ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel
                delegate!!.invoke(ru.telvoro.prirelix.presentation.model.PrireLixEvent.FreeConditionDetailsClickedEvent(freeConditionModel))
            }
            24 -> {
                // Kinds 24 to 26 build PremiumGhostOfferEvent variants, while kinds 22 and 23
                // build PrireLixEvent ones from related models.
                val privilegeModel = p1 as ru.telvoro.prirelix.presentation.model.PrivilegeItemModel
                delegate!!.invoke(ru.telvoro.prirelix.presentation.model.PremiumGhostOfferEvent.PrivilegeClick(privilegeModel))
            }
            25 -> {
                val freeConditionModel = p1 as ru.telvoro.premiumcommon.presentation.model.FreePremiumConditionModel
                delegate!!.invoke(ru.telvoro.prirelix.presentation.model.PremiumGhostOfferEvent.FreeConditionClick(freeConditionModel))
            }
            26 -> {
                val url = p1 as String
                delegate!!.invoke(ru.telvoro.prirelix.presentation.model.PremiumGhostOfferEvent.TermsClick(url))
            }
            27 -> {
                val file = p1 as java.io.File
                delegate!!.invoke(ru.telvoro.receipt.presentation.model.ReceiptViewEvent.Success(file))
            }
            28 -> {
                // Kind 28 expects a boxed Float from the slider, while the fallback branch below
                // takes the typed amount as a String.
                val value = p1 as Float
                delegate!!.invoke(ru.telvoro.refin.presentation.model.RefinanceCalculatorEvent.AmountSliderValueChanged(value))
            }
            else -> {
                // Every kind outside 0 to 28, negative values included, lands here and is treated
                // as amount text.
                val value = p1 as String
                delegate!!.invoke(ru.telvoro.refin.presentation.model.RefinanceCalculatorEvent.AmountValueChanged(value))
            }
        }
    }
}
