/*
 * Adapts one captured callback and an integer tag into a single-argument function, with kind
 * choosing how the argument and the tag become a call: filling a lazy list, forwarding the tag,
 * mapping the tag to a filter or loan event, splitting taps by x position, or replacing one story
 * in a state. Only kind 5 returns something other than Unit.
 */
package app.budget.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import fundfilter.FundFilterFirst
import fundfilter.FundFilterSecond
import ru.telvoro.loandetails.presentation.model.LoanListEvent
import stories.CenterLeft
import stories.CenterRight
import app.stories.state.StoriesState
import app.stories.state.StoryState
import collections.StableList

class EventLambda(
    private val tag: Int,
    private val callback: Function1<Any?, Any?>,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Takes the callback first and passes the same values on, so both argument orders build the
     * same lambda.
     */
    constructor(callback: Function1<Any?, Any?>, tag: Int, kind: Int) : this(tag, callback, kind)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                // Each of the 30 rows gets a kind-0 ContentLambda2 with this callback and tag as
                // the checked number, so rows 1 to 30 exist and a tag of 0 or above 30 checks none
                // of them.
                val itemContent = composableLambdaInstance(-1327435286, true, ContentLambda2(callback, tag, 0))
                @Suppress("UNCHECKED_CAST")
                scope.items(30, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
            1, 2 -> {
                callback.invoke(tag)
                Unit
            }
            3 -> {
                // Tags other than 0 and 1 invoke nothing.
                when (tag) {
                    0 -> callback.invoke(FundFilterFirst)
                    1 -> callback.invoke(FundFilterSecond)
                }
                Unit
            }
            4 -> {
                // a tap on the right half goes one way, on the left half the other
                val x = (p1 as Offset).x
                // Integer division comes first: tag 375 gives 187.0, so a tap at x 187.0 goes
                // right and one at 186.9 goes left.
                val half = (tag / 2).toFloat()
                if (x >= half) {
                    callback.invoke(CenterRight)
                } else {
                    callback.invoke(CenterLeft)
                }
                Unit
            }
            5 -> {
                val current = p1 as StoriesState
                // Only the story at position tag passes through the callback, whose result must be
                // a StoryState; a tag outside the list leaves every story unchanged but still
                // returns a new copy.
                val newStories = current.stories.mapIndexed { i, story ->
                    if (i == tag) callback.invoke(story) as StoryState else story
                }
                current.copy(stories = StableList(newStories))
            }
            else -> {
                callback.invoke(LoanListEvent.LoanClicked(tag))
                Unit
            }
        }
    }
}
