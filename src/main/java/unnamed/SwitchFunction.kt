/*
 * Bundles many small one-argument lambdas into one class, with the constructor's kind choosing
 * which body invoke runs. Some bodies return an id, name, code or order field of a model. Others
 * build animated-content transitions from fades, or wrap a value or throwable in a StateUpdate.
 * The rest fill a descriptor builder, create a navigation host, or copy a TalneNorState with flags
 * set. Each branch casts p1 to the type it expects, so the wrong argument type for the chosen kind
 * throws ClassCastException.
 */
package unnamed

import accountdetails.cashback.CashbackBannerLoading
import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import animation.tooling.ComparatorFactory
import gartero.ui.util.ResultHolder
import gartero.ui.util.StateUpdate
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import navigation8.SettingsRoute
import paging2.PagingHelper
import ru.telvoro.accountdetailsv2.presentation.ui.cashback.model.CashbackBannerWidgetState
import ru.telvoro.talsara.presentation.model.BranchGeoPointItemModel
import ru.telvoro.talsara.presentation.model.CancelMeetingReasonModel
import ru.telvoro.talsara.presentation.model.DocReviewItemModel
import ru.telvoro.talsara.presentation.model.DropdownEditorVariantModel
import ru.telvoro.talsara.presentation.model.DropdownVariantModel
import ru.telvoro.talsara.presentation.model.XSellProductModel
import ru.telvoro.talsara.presentation.model.DorriVanItemModel
import ru.telvoro.talsara.presentation.model.state.NoDeliveryToChosenAddressState
import ru.telvoro.talsara.presentation.model.state.XSellProductDetailsState
import ru.telvoro.valratra.presentation.model.files.FileModel
import ru.telvoro.valratra.presentation.model.files.QualificationFilesState
import ru.telvoro.valratra.presentation.model.survey.QualificationStepOptionModel
import ru.telvoro.talnenor.presentation.model.TalneNorState

/**
 * kind is fixed at construction, so a given instance always runs the same branch.
 */
class SwitchFunction(@JvmField val kind: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        when (kind) {
            // Adds the same two nullable elements, string and long, as AttributeValueSerializer's
            // descriptor, and returns Unit as a builder lambda does.
            0 -> {
                val p1 = p1 as ClassSerialDescriptorBuilder
                p1.element("string", String.serializer().nullable.descriptor)
                p1.element("long", Long.serializer().nullable.descriptor)
                return Unit
            }
            // The incoming state is only cast and never read, and the result is always the
            // CashbackBannerLoading object.
            1 -> {
                p1 as CashbackBannerWidgetState
                return CashbackBannerLoading
            }
            // Kinds 2 to 5, 7, 8, 10, 17 to 20, 25 and 26 each return one field of the cast model.
            2 -> {
                val p1 = p1 as DorriVanItemModel
                return p1.order
            }
            3 -> {
                val p1 = p1 as BranchGeoPointItemModel
                return p1.code
            }
            4 -> {
                val p1 = p1 as CancelMeetingReasonModel
                return p1.id
            }
            5 -> {
                val p1 = p1 as DropdownVariantModel
                return p1.id
            }
            6 -> {
                p1 as AnimatedContentTransitionScope<*>
                val enter = fadeIn()
                val exit = fadeOut()
                // Combines a default fade-in with a default fade-out into one ContentTransform,
                // and kinds 11 and 16 build the same transition.
                return enter togetherWith exit
            }
            7 -> {
                val p1 = p1 as DropdownVariantModel
                return p1.id
            }
            8 -> {
                val p1 = p1 as DocReviewItemModel
                return p1.id
            }
            9 -> {
                p1 as AnimatedContentTransitionScope<*>
                // Here the fade-in uses a 400 ms tween that starts after a 200 ms delay, while the
                // fade-out keeps its default.
                val enter = fadeIn(tween(400, 200))
                val exit = fadeOut()
                return enter togetherWith exit
            }
            10 -> {
                val p1 = p1 as DropdownEditorVariantModel
                return p1.id
            }
            11 -> {
                p1 as AnimatedContentTransitionScope<*>
                val enter = fadeIn()
                val exit = fadeOut()
                return enter togetherWith exit
            }
            12 -> {
                val p1 = p1 as String
                return p1
            }
            13 -> {
                // The Int is cast and discarded, and only Unit comes back.
                p1 as Int
                return Unit
            }
            14 -> {
                val p1 = p1 as Int
                // Returns minus a quarter of the value, with integer division truncating toward
                // zero: 100 gives -25 and 10 gives -2.
                return -p1 / 4
            }
            15 -> {
                val p1 = p1 as Int
                // Mirror of kind 14: 100 gives 25 and 10 gives 2.
                return p1 / 4
            }
            16 -> {
                p1 as AnimatedContentTransitionScope<*>
                val enter = fadeIn()
                val exit = fadeOut()
                return enter togetherWith exit
            }
            17 -> {
                val p1 = p1 as DropdownEditorVariantModel
                return p1.id
            }
            18 -> {
                val p1 = p1 as NoDeliveryToChosenAddressState.Content.Option
                return p1.name
            }
            19 -> {
                val p1 = p1 as XSellProductDetailsState.ProductDetailsItem
                return p1.id
            }
            20 -> {
                val p1 = p1 as XSellProductModel
                return p1.name
            }
            21 -> {
                // The argument is wrapped uncast in a successful Result, then in a ResultHolder
                // and a StateUpdate.
                val p11 = ResultHolder(Result.success(p1))
                return StateUpdate(p11)
            }
            22 -> {
                val p1 = p1 as Throwable
                // Builds the same wrapper as kind 21, but around a failed Result that carries the
                // throwable.
                val p12 = ResultHolder(Result.failure(p1))
                return StateUpdate(p12)
            }
            23 -> {
                val p1 = p1 as QualificationFilesState.Content.ContentItemModel
                // Kinds 23 and 24 return the item's hash code and its runtime class respectively.
                return p1.hashCode()
            }
            24 -> {
                val p1 = p1 as QualificationFilesState.Content.ContentItemModel
                return p1::class
            }
            25 -> {
                val p1 = p1 as FileModel
                return p1.uuidLocal
            }
            26 -> {
                val p1 = p1 as QualificationStepOptionModel
                return p1.optionId
            }
            27 -> {
                val p1 = p1 as Bundle
                // getBoolean yields false when the bundle has no IsEditModeKey entry, so
                // SettingsRoute then receives false.
                return PagingHelper.navHost(SettingsRoute(p1.getBoolean("IsEditModeKey")), ComparatorFactory(1))
            }
            28 -> {
                val p1 = p1 as TalneNorState
                // keeps the other fields, sets the sixth and seventh flags
                return p1.copy(p1.component1(), p1.component2(), p1.component3(), p1.component4(), p1.component5(), true, true)
            }
            else -> {
                // Every kind not matched above, including negative values and values over 28,
                // lands here and is treated as a TalneNorState.
                val p1 = p1 as TalneNorState
                // keeps the other fields, sets the eighth flag
                return p1.copy(
                    p1.component1(), p1.component2(), p1.component3(), p1.component4(), p1.component5(),
                    p1.component6(), p1.component7(), true
                )
            }
        }
    }
}
