/*
 * Converts a stored story page into its presentation model. Most fields are copied unchanged, a
 * missing page type or theme gets a default, and the page's votes become one of three vote models.
 */
package stories.mapper

import ru.telvoro.stories.domain.entity.PageEntity
import ru.telvoro.stories.presentation.mapper.PageModelMapper
import ru.telvoro.stories.presentation.model.PageModel
import ru.telvoro.stories.presentation.model.VoteStatisticModel
import ru.telvoro.stories.presentation.model.VoteWithCorrectAnswerModel
import ru.telvoro.stories.presentation.model.VoteWithoutCorrectAnswerModel

class PageEntityMapper : PageModelMapper {

    override fun map(from: PageEntity): PageModel {
        val id = from.id
        val image = from.image
        val pageNumber = from.pageNumber
        val type = from.type ?: PageEntity.PageType.ILLUSTRATION
        val title = from.title
        val text = from.text
        val backgroundColor = from.backgroundColor
        val deeplink = from.deeplink
        val button = from.button
        val previousVoteId = from.previousVoteId
        val votes = from.votes
        // Voter totals are computed only when the first vote carries a voter count
        val totalVoters = when {
            // Missing counts add zero, so counts 3, null and 1 give a total of 4. If the first
            // vote's count is null, the total stays null and no percentages are shown.
            votes?.firstOrNull()?.numberOfVoters != null -> votes.sumOf { it.numberOfVoters ?: 0 }
            else -> null
        }
        // Votes are ordered by buttonOrder. A correct answer takes precedence over statistics, and
        // a total of zero falls through to the plain model, which also avoids dividing by zero.
        val votesModel = votes?.sortedBy { it.buttonOrder }?.map {
            val correctAnswer = it.correctAnswer
            val numberOfVoters = it.numberOfVoters
            when {
                correctAnswer != null -> {
                    VoteWithCorrectAnswerModel(it.id, it.buttonOrder, it.buttonText, correctAnswer)
                }
                numberOfVoters != null && totalVoters != null && totalVoters > 0 -> {
                    // Integer division truncates, so counts 1, 1 and 1 give 33 each and the
                    // percentages can sum to less than 100.
                    val votesPercent = numberOfVoters * 100 / totalVoters
                    VoteStatisticModel(it.id, it.buttonOrder, it.buttonText, votesPercent)
                }
                else -> {
                    VoteWithoutCorrectAnswerModel(it.id, it.buttonOrder, it.buttonText)
                }
            }
        }
        val theme = from.pageTheme ?: PageEntity.PageTheme.LIGHT
        val buttonBackgroundColor = from.buttonBackgroundColor
        val buttonTextColor = from.buttonContentColor
        // The secondary button is kept only when there is no primary button
        val secondaryButton = from.secondaryButton.takeIf { from.button.isNullOrEmpty() }
        val deeplinkSecondaryButton = from.deeplinkSecondaryButton
        val secondaryButtonBackgroundColor = from.secondaryButtonBackgroundColor
        val secondaryButtonTextColor = from.secondaryButtonContentColor
        // Arguments are positional, so their order must follow the PageModel constructor. Swapping
        // two colour values of the same type would still compile.
        return PageModel(
            id,
            pageNumber,
            type,
            title,
            text,
            backgroundColor,
            image,
            deeplink,
            button,
            previousVoteId,
            votesModel,
            theme,
            buttonBackgroundColor,
            buttonTextColor,
            secondaryButton,
            deeplinkSecondaryButton,
            secondaryButtonBackgroundColor,
            secondaryButtonTextColor
        )
    }
}
