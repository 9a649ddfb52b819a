/*
 * Dispatches one untyped argument to a branch chosen by caseId, which is fixed at construction, so
 * an instance always runs the same branch. Each branch first casts the argument to the type it
 * expects. It then returns Unit, a fixed boolean, a derived value, or an updated copy of a state
 * object. State branches build a new instance through copy or withChanges rather than mutating
 * their input. Callers must pass an argument of the branch's type, because every cast is
 * unconditional.
 */
package app.ralmeto.ui

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import cardargs.CardArgsBuilder
import carddetails.CardDetailsScreen
import app.animation3.k1_2
import app.animation3.l1_2
import fallback.FallbackValues
import historydetails.DetailsItem
import androidx.compose.ui.text.TextLayoutResult
import palette.BrandColors
import kotlinx.serialization.json.JsonBuilder
import ru.telvoro.zennelio.presentation.model.details.HistoryDetailsState
import ru.telvoro.zennelio.presentation.model.list.HistoryListState
import ru.telvoro.zennelio.presentation.model.list.HistoryState
import ru.telvoro.budget.presentation.model.addcategory.AddCategoryState
import ru.telvoro.budget.presentation.model.budgetcreate.BudgetCreateState
import ru.telvoro.core.utils.lce.simple.SimpleLce
import app.stories.state.StoriesState
import stories.StoryState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import io.reactivex.Single
import androidx.compose.animation.ContentTransform

// Several one-argument lambdas merged into one class; caseId picks the body.
class CaseDispatcher(@JvmField val caseId: Int) : Function1<Any?, Any?> {

    /**
     * A wrong argument type, or null, makes the branch's cast throw before any other work is done.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseId) {
            // The cast is the only effect, so this branch is a type-checked step that returns
            // Unit.
            0 -> {
                arg as String
                Unit
            }
            1 -> {
                arg as AnimatedContentTransitionScope<*>
                // Both fades last 300 ms and are combined into one ContentTransform, so the old
                // content fades out while the new content fades in over the same span.
                val enter: k1_2 = fadeIn(tween(300))
                val exit: l1_2 = fadeOut(tween(300))
                ContentTransform(enter, exit)
            }
            2 -> {
                arg as String
                Unit
            }
            3 -> {
                arg as List<*>
                Unit
            }
            4 -> {
                val scope = arg as DrawScope
                val color = BrandColors.headerBackground
                val width = scope.size.width
                // The height is converted with the scope's density, so at density 2.0 the 216 dp
                // band becomes 432 px, while the width follows the canvas.
                val height = with(scope) { 216.dp.toPx() }
                // Full-width rectangle of fixed height at the top.
                scope.drawRect(color = color, size = Size(width, height))
                Unit
            }
            5 -> {
                val state = arg as HistoryDetailsState
                // Replaces the whole item list with a single placeholder entry and keeps every
                // other field.
                state.copy(items = listOf(DetailsItem.placeholder))
            }
            6 -> {
                val state = arg as HistoryState
                // Only listState changes; cases 7 and 8 both produce the Error list state.
                state.copy(listState = HistoryListState.Loading)
            }
            7 -> {
                val state = arg as HistoryState
                state.copy(listState = HistoryListState.Error)
            }
            8 -> {
                val state = arg as HistoryState
                state.copy(listState = HistoryListState.Error)
            }
            9 -> {
                val builder = arg as JsonBuilder
                // Mutates the builder in place and returns Unit, so this branch fits as a
                // configuration block for a Json instance.
                builder.isLenient = true
                builder.explicitNulls = true
                builder.prettyPrint = true
                Unit
            }
            // The payload is cast to Double?, so a null payload comes back as null, while a
            // payload of another type throws.
            10 -> (arg as SimpleLce<*>).data() as Double?
            11 -> {
                arg as TextLayoutResult
                Unit
            }
            12 -> {
                // Cases 12 through 18 ignore the error's contents and answer a fixed true or
                // false.
                arg as Throwable
                true
            }
            13 -> {
                arg as Throwable
                false
            }
            14 -> {
                arg as Throwable
                false
            }
            15 -> {
                arg as Throwable
                true
            }
            16 -> {
                arg as Throwable
                false
            }
            17 -> {
                arg as Throwable
                false
            }
            18 -> {
                arg as Throwable
                true
            }
            19 -> {
                arg as Throwable
                // Whatever error arrives, the result is a Single that emits
                // FallbackValues.DEFAULT.
                Single.just(FallbackValues.DEFAULT)
            }
            20 -> {
                val state = arg as StoriesState
                // Cases 20, 21 and 24 pass the same arguments except the boolean, which only case
                // 21 sets to true.
                StoriesState.withChanges(state, null, 0, false, 7)
            }
            21 -> {
                val state = arg as StoriesState
                StoriesState.withChanges(state, null, 0, true, 7)
            }
            22 -> {
                val story = arg as StoryState
                // Moves one slide forward, while case 23 moves one back, so slideIndex 2 becomes 3
                // or 1.
                StoryState.withChanges(story, null, story.slideIndex + 1, null, 59)
            }
            23 -> {
                val story = arg as StoryState
                StoryState.withChanges(story, null, story.slideIndex - 1, null, 59)
            }
            24 -> {
                val state = arg as StoriesState
                StoriesState.withChanges(state, null, 0, false, 7)
            }
            // Cases 25 and 26 both pass 0 as the index argument and differ only in the final
            // number.
            25 -> StoryState.withChanges(arg as StoryState, null, 0, null, 47)
            26 -> StoryState.withChanges(arg as StoryState, null, 0, null, 31)
            27 -> {
                val bundle = arg as Bundle
                // as? Long turns both a missing key and a value of another type, such as an Int,
                // into null, which then raises IllegalArgumentException.
                bundle.get("keyCardId") as? Long
                    ?: throw IllegalArgumentException("No value found by key: keyCardId. Check argument KEY and value type")
                val cardIdV2 = bundle.get("keyCardIdV2") as? Long
                    ?: throw IllegalArgumentException("No value found by key: keyCardIdV2. Check argument KEY and value type")
                val entryPoint: String = bundle.getString("keyEntryPoint", "")
                // Only cardIdV2 reaches CardArgsBuilder.
                pi.e_2.w(CardDetailsScreen, CardArgsBuilder(cardIdV2, 27))
            }
            28 -> {
                val category = arg as AddCategoryState.Content.SelectableCategory
                // Maps a selectable category to its id.
                category.id
            }
            else -> {
                // Any caseId outside 0 to 28, including a negative one, lands here, expects a
                // CategoryWithExpenses and returns its name.
                val expenses = arg as BudgetCreateState.CategoryWithExpenses
                expenses.name
            }
        }
    }
}
