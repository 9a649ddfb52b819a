/*
 * Acts as a single callback for a survey question, with its behaviour chosen by an integer
 * variant. Variant 0 adds one lazy-list item per choice to a LazyListScope. Variant 1 reads an
 * index, looks up that choice and reports it. Any other variant turns a text value into a new
 * SurveyChoice and reports it. The argument is cast to whatever type the variant expects, and the
 * result is always Unit.
 */
package dispute.ui

import app.cache.state.ComposableLambda
import app.ui.compose.LazyItemRenderer2
import app.garronia.ui.ListItemGetterLambda
import androidx.compose.foundation.lazy.LazyListScope
import ru.telvoro.talbenia.presentation.model.SurveyChoice
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField

class SurveyChoiceLambda private constructor(
    private val variant: Int,
    private val onSelected: (SurveyQuestionField, SurveyChoice) -> Unit,
    private val question: SurveyQuestionField,
) : (Any?) -> Any? {

    /**
     * Two-argument form, which fixes the variant to 1, the index-to-choice behaviour.
     */
    constructor(
        onSelected: (SurveyQuestionField, SurveyChoice) -> Unit,
        question: SurveyQuestionField,
    ) : this(1, onSelected, question)

    /**
     * Same fields in a different parameter order, with the variant given explicitly.
     */
    constructor(
        question: SurveyQuestionField,
        onSelected: (SurveyQuestionField, SurveyChoice) -> Unit,
        variant: Int,
    ) : this(variant, onSelected, question)

    override fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = arg as LazyListScope
                val choices = question.choices
                val size = choices.size
                val contentType = ListItemGetterLambda(choices, 19)
                val itemContent = LazyItemRenderer2(choices, onSelected, question, 4)
                // Adds one item per choice, with a null key, so lazy-list items fall back to
                // position-based keys.
                scope.items(
                    size,
                    null,
                    contentType,
                    ComposableLambda(itemContent, true, 802480018)
                )
            }
            1 -> {
                val index = arg as Int
                // An index outside the choices list throws IndexOutOfBoundsException.
                val choice = question.choices[index]
                onSelected(question, choice)
            }
            else -> {
                // Free-text answer: an empty value gets the id -1
                val value = arg as String
                // A non-empty value takes the question's own id rather than the id of any existing
                // choice. For example, "abc" gets question.id, while "" gets -1.
                val id = if (value.length == 0) -1 else question.id
                val choice = SurveyChoice(id, value)
                onSelected(question, choice)
            }
        }
        return Unit
    }
}
