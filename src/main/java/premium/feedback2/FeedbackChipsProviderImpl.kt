/*
 * Supplies feedback chips by resolving fixed lists of string resource ids into chip models and
 * wrapping each list in a ListFormatter. Positive chips come from five resource ids and negative
 * chips from four, each kept in its listed order. Strings are resolved through the ResourceManager
 * on every call, so no result is cached between calls.
 */
package premium.feedback2

import app.premium.PelbeZoStrings
import app.util2.ListFormatter
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.pelbezo.presentation.FeedbackChipsProvider
import ru.telvoro.pelbezo.presentation.model.FeedbackChipModel

class FeedbackChipsProviderImpl(
    private val resourceManager: ResourceManager
) : FeedbackChipsProvider {
    override fun getPositiveChips(): ListFormatter<FeedbackChipModel> {
        return ListFormatter(
            toChipModels(
                listOf(
                    PelbeZoStrings.pelbezo_feedback_positive_point_1,
                    PelbeZoStrings.pelbezo_feedback_positive_point_2,
                    PelbeZoStrings.pelbezo_feedback_positive_point_3,
                    PelbeZoStrings.pelbezo_feedback_positive_point_4,
                    PelbeZoStrings.pelbezo_feedback_positive_point_5
                )
            )
        )
    }

    override fun getNegativeChips(): ListFormatter<FeedbackChipModel> {
        return ListFormatter(
            toChipModels(
                listOf(
                    PelbeZoStrings.pelbezo_feedback_negative_point_1,
                    PelbeZoStrings.pelbezo_feedback_negative_point_2,
                    PelbeZoStrings.pelbezo_feedback_negative_point_3,
                    PelbeZoStrings.pelbezo_feedback_negative_point_4
                )
            )
        )
    }

    fun toChipModels(list: List<Int>): ArrayList<FeedbackChipModel> {
        // Presizing the ArrayList to the input count avoids regrowth while mapping, and an empty
        // id list yields an empty ArrayList.
        return list.mapTo(ArrayList(list.count())) {
            FeedbackChipModel(
                name = resourceManager.getString(it)
            )
        }
    }
}
