/*
 * Packs many small lambda bodies into one Function1 and picks the body by the integer id fixed at
 * construction. Invoke casts the untyped argument to the type that branch expects, so each id must
 * be paired with the matching argument type, or the cast throws. The branches build a navigation
 * spec, read card fields, set Compose semantics, get view models from component holders, restore
 * saved value classes and toggle visibility on state copies. The file-level Suppress lets the code
 * refer to members that are not normally visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.lambdas

import androidx.compose.ui.semantics.contentDescription
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.NonNullValueClassSaver
import app.keyboard2.OfferState2
import app.ui.compose11.SelectionLayoutInput
import app.ui.compose11.LoadedTypefaceResult
import app.ui.compose11.IntValueClass
import app.ui.compose11.TextUtils2
import app.templateres.TemplatesComponentHolder
import app.common5.IntValueWrapper
import app.common5.IntValueWrapperV2
import app.common5.PairValueWrapper
import app.navigation21.NavHostGraphSpec
import app.producthistory.LayoutIds
import c2c.C2CComponents
import bravitro.BraviTroGraph
import dalrarix.DalraRixResult
import ru.telvoro.belbevik.presentation.model.CardRecipientState
import ru.telvoro.belbevik.presentation.model.authntb.RefuseProcurationCardState
import ru.telvoro.businessmodel.card.Card
import subscription.BasicFragmentSpec
import ui.transfers.res.DrawableResources
import views.layoutInflater

/**
 * Any id outside 0 to 28 falls into the else branch, which treats p as a CardRecipientState and
 * hides it.
 */
class LambdaDispatcher(val id: Int) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? = when (id) {
        0 -> {
            // A missing source_screen key gives an empty entry point. A null p fails the cast.
            val entryPoint = (p as Bundle).getString("source_screen", "")
            NavHostGraphSpec(OfferState2, BasicFragmentSpec(entryPoint, 14))
        }
        // The argument is ignored and a fixed default is returned.
        1 -> DalraRixResult.DEFAULT
        // Card fields are read directly. lpc and gpc are turned into strings.
        2 -> (p as Card).lpc.toString()
        3 -> (p as Card).gpc.toString()
        4 -> (p as Card).product
        5 -> (p as Card).currency.shortName
        // This is a constant predicate that accepts any p.
        6 -> true
        7 -> (p as SemanticsPropertyReceiver).disabled()
        8 -> (p as SemanticsPropertyReceiver).heading()
        9 -> {
            (p as SemanticsPropertyReceiver).selected = true
            Unit
        }
        // requireNotNull throws IllegalArgumentException if featureComponent has not been set yet.
        // Ids 10 and 11 behave the same.
        10 -> requireNotNull(TemplatesComponentHolder.INSTANCE.featureComponent).viewModel()
        11 -> requireNotNull(TemplatesComponentHolder.INSTANCE.featureComponent).viewModel()
        12 -> {
            val input = p as SelectionLayoutInput
            "[${input.start}, ${input.end})"
        }
        // The saved list holds the Boolean at index 0 and the saved value at index 1. For example,
        // [true, x] restores x and gives LoadedTypefaceResult(x.value, true).
        13 -> {
            val list = p as List<Any>
            val booleanValue = (list[0] as Boolean?)!!
            val saved = list[1]
            val saver = TextUtils2.intValueClassSaver
            // A saved false means "no value" unless the saver handles value classes itself
            val restored = if ((saved != false || (saver as Any) is NonNullValueClassSaver<*, *>) && saved != null) {
                (saver.restore as (Any) -> Any?).invoke(saved) as IntValueClass
            } else {
                null
            }
            // A null saved value leaves restored as null, so the !! throws a NullPointerException.
            LoadedTypefaceResult(restored!!.value, booleanValue)
        }
        14 -> IntValueClass(p as Int)
        15 -> IntValueWrapper(p as Int)
        16 -> {
            // The list layout is the reverse of id 13: the saved value is at index 0 and the
            // Boolean at index 1.
            val list = p as List<Any>
            val saved = list[0]
            val saver = TextUtils2.intValueWrapperV2Saver
            // This is the same restore test as id 13, written in negated form.
            val restored = if (saved == false && (saver as Any) !is NonNullValueClassSaver<*, *> || saved == null) {
                null
            } else {
                (saver.restore as (Any) -> Any?).invoke(saved) as IntValueWrapperV2
            }
            val value = restored!!.value
            val booleanValue = (list[1] as Boolean?)!!
            PairValueWrapper(value, booleanValue)
        }
        17 -> IntValueWrapperV2(p as Int)
        18 -> C2CComponents.component().viewModel()
        // Unlike id 18, this one requires checksComponent to be set already, or it throws.
        19 -> requireNotNull(C2CComponents.checksComponent).viewModel()
        // With a null parent, the root layout attributes from the XML do not become layout params.
        20 -> layoutInflater(p as Context).inflate(LayoutIds.transactiondetails_v3_item_cashback, null)
        21 -> {
            (p as SemanticsPropertyReceiver).contentDescription(DrawableResources.uitransfers_logo_text_spb)
            Unit
        }
        // Returns the graph object and ignores p.
        22 -> BraviTroGraph
        23 -> (p as RefuseProcurationCardState).copy(isProcurationVisible = true)
        // Ids 24 and 28 make the recipient visible. Ids 25 to 27 and the else branch hide it.
        24 -> (p as CardRecipientState).copy(isVisible = true)
        25 -> (p as CardRecipientState).copy(isVisible = false)
        26 -> (p as CardRecipientState).copy(isVisible = false)
        27 -> (p as CardRecipientState).copy(isVisible = false)
        28 -> (p as CardRecipientState).copy(isVisible = true)
        else -> (p as CardRecipientState).copy(isVisible = false)
    }
}
