/*
 * Feedback screen state with the rating, headers, chip and content-type lists, comment text,
 * button loading flag and tone.
 */
package app.feedback3

import ru.telvoro.feedback.domain.entity.ToneType
import ru.telvoro.feedback.presentation.state.FeedbackState

data class ContentState2(
    val rating: Int,
    val header: String,
    val starsHeader: String,
    val chips: List<ChipState2>,
    val contentTypes: List<FeedbackContentTypeState>,
    val commentText: String,
    val buttonLoading: Boolean,
    val toneType: ToneType,
) : FeedbackState {

    /**
     * Output is labeled Content, not ContentState2, and lists every field.
     */
    override fun toString(): String =
        "Content(rating=$rating, header=$header, starsHeader=$starsHeader, chips=$chips, " +
            "contentTypes=$contentTypes, commentText=$commentText, buttonLoading=$buttonLoading, " +
            "toneType=$toneType)"
}
