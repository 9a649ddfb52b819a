/*
 * A two-argument function object that picks one of six bodies by caseIndex and casts the stored
 * content and both arguments to the types that body needs. Cases 0 and the default body are
 * composable content that honours the changed-flags skip check. Case 1 sets a minimum on a clamped
 * state from a density and an offset. Cases 2 to 4 forward content and value to a composable
 * function, with flags from k_2.w(1).
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.compose7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.unit.Density
import app.auth3.TaggedDelegate
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import app.navbar.ClampedAnimatedState
import app.swipe.math.DpSizeFormatter
import app.compose.ui3.ProductCellContent
import app.elverio.ui.CategoryOffersKt
import app.cashback.categories.QuabeBexViewModel
import app.compose.lambdas4.ProductContent
import colors.ColorValue
import graphics.paint.BasePainter
import app.compose6.BackgroundModifiers
import app.brokerage.TestTagModifier
import ru.telvoro.finpicker.presentation.model.FinPickerState

// Each case index stands for a separate lambda sharing this class.
class ComposeContentLambda2(private val caseIndex: Int, private val value: Long, private val content: Any?) : (Any?, Any?) -> Any? {

    /**
     * Always selects case 1, so objects built this way take the density and offset branch with the
     * delegate as content.
     */
    constructor(content: TaggedDelegate, value: Long) : this(1, value, content)
    /**
     * The case index comes from the last argument; value and content are stored as given.
     */
    constructor(content: Any?, value: Long, flags: Int, index: Int) : this(index, value, content)

    /**
     * Each branch casts p1, p2 and content to its own types, so an argument of another type throws
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val lambdaComp = content as ComposableLambda
                val composer = p1 as Composer
                val changed = p2 as Int
                // In the low bits of changed, 2 means the parameters are unchanged. The body can
                // then be skipped and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The colour is decoded from value and provided as the content colour local
                    // around the remembered content below.
                    val providedColor = ContentColorLocal.local.provides(ColorValue.getColor(value))
                    // lambdaComp is wrapped and passed under the fixed key -1072292694, and the
                    // result becomes the content run with the provided colour.
                    val remembered = ComposerUtils.rememberUpdatedFunction(-1072292694, androidx.compose.foundation.layout.v0_2(lambdaComp, 10), composer)
                    k_2.a(providedColor, remembered, composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val group = content as TaggedDelegate
                val density = p1 as Density
                val offsetX = p2 as Float
                // A null primary makes this branch do nothing, but a non-null value of another
                // type throws on the cast.
                val primary = group.primary as ClampedAnimatedState?
                if (primary != null) {
                    // The new minimum is value, converted with toDp and then through density,
                    // minus offsetX. For example, if the conversion gives 100 and offsetX is 30,
                    // the minimum becomes 70.
                    primary.setMinimum(density.B1(DpSizeFormatter.toDp(value)) + -offsetX)
                }
                return Unit
            }
            2 -> {
                // In cases 2 to 4, p2 is never read, and this index may be null.
                val index = content as Int?
                val composer = p1 as Composer
                val changedFlags = k_2.w(1)
                ProductCellContent.EditModeIcon(index, value, composer, changedFlags)
                return Unit
            }
            3 -> {
                val viewModel = content as QuabeBexViewModel
                val composer = p1 as Composer
                val changedFlags = k_2.w(1)
                CategoryOffersKt.CategoryOffersScreen(viewModel, value, composer, changedFlags)
                return Unit
            }
            4 -> {
                val state = content as FinPickerState.ProductState.Content.AccumulateInfoModel
                val composer = p1 as Composer
                val changedFlags = k_2.w(1)
                ProductContent.AccumulateInfo(state, value, composer, changedFlags)
                return Unit
            }
            else -> {
                // Any caseIndex outside 0 to 4 lands here, including negative ones.
                val painter = content as BasePainter
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The size modifier is built from value, and the tag "BrideRen.IMAGE" lets UI
                    // tests find this image.
                    val modifier = TestTagModifier.testTag(androidx.compose.foundation.layout.b3_2.n(value, androidx.compose.ui.j_2.b), "BrideRen.IMAGE")
                    // The nulls and 0.0f fill the optional parameters that this call leaves unset.
                    BackgroundModifiers.Background(painter, null, modifier, null, null, 0.0f, null, composer, 8, 120)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
