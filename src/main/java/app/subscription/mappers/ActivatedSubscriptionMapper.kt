/*
 * Maps activated subscriptions into the view state of the first subscription, or to Error when
 * there are none. Its benefits are sorted by id, and resolveType assigns each one a tile type from
 * its position and the total count, laying the benefits out in groups of four.
 */
package app.subscription.mappers

import collections.StableList
import app.common.extensions.toVectorResource
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.galrodex.domain.entity.ActivatedSubscriptionsEntity
import ru.telvoro.galrodex.presentation.model.ActivatedSubscriptionViewState
import ru.telvoro.galrodex.presentation.model.BenefitModel

class ActivatedSubscriptionMapper : CoreMapper<ActivatedSubscriptionsEntity, ActivatedSubscriptionViewState> {

    override fun map(data: ActivatedSubscriptionsEntity): ActivatedSubscriptionViewState {

        if (data.activatedSubscriptions.isEmpty()) {
            return ActivatedSubscriptionViewState.Error
        }

        val state = data.activatedSubscriptions.first()

        // endDateDescription, false and null are passed by position, so they must stay in the Data
        // constructor's parameter order. The benefit count is read from the unsorted list, which
        // has the same size.
        return ActivatedSubscriptionViewState.Data(
            offerId = state.offerId,
            subscriptionId = state.subscriptionId,
            header = state.header.orEmpty(),
            subscriptionTagline = state.subscriptionTagline,
            cancelDescription = state.cancelDescription,
            state.endDateDescription,
            benefitHeader = state.rateDescription,
            benefits = StableList(state.benefits.sortedBy { it.id }.mapIndexed { index, benefit ->
                BenefitModel(
                    id = benefit.id,
                    header = benefit.header,
                    subheader = benefit.subHeader,
                    type = resolveType(index = index, countOfBenefits = data.activatedSubscriptions.first().benefits.count()),
                    icon = benefit.icon?.toVectorResource(),
                    image = benefit.image,
                    amplitudeName = benefit.amplitudeName,
                    link = benefit.action,
                    deeplinkAndroid = benefit.deeplinkUrl,
                )
            }),
            prolongationDate = state.prolongationButton,
            false,
            manageButtonTitle = state.manageButtonTitle,
            gamificationCurrent = state.rateLinkName,
            gamificationNext = state.rateLinkValue,
            buttonName = state.buttonName,
            null,
        )
    }

    private fun resolveType(index: Int, countOfBenefits: Int): BenefitModel.Type {
        // Full groups of four follow the pattern BIG, SMALL, SMALL, BIG. The reserv tiles left
        // over after the last full group become WIDE when one remains, SMALL when two remain, and
        // follow the same pattern when three remain. With 6 benefits, reserv is 2, so indexes 0 to
        // 3 get BIG, SMALL, SMALL, BIG and indexes 4 and 5 get SMALL.
        val reserv = countOfBenefits % 4
        val isBigBlockTurn = index % 4 == 0 || index % 4 == 3
        return if (index < countOfBenefits - reserv) {
            when {
                isBigBlockTurn -> BenefitModel.Type.BIG
                else -> BenefitModel.Type.SMALL
            }
        } else {
            when (reserv) {
                1 -> BenefitModel.Type.WIDE
                2 -> BenefitModel.Type.SMALL
                else -> if (isBigBlockTurn) BenefitModel.Type.BIG else BenefitModel.Type.SMALL
            }
        }
    }
}
