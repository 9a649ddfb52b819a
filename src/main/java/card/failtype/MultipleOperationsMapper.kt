/*
 * Builds the onboarding screen model for a case with several payments. The title depends only on
 * whether verification failed at all. The bullets describe the cards behind the payments that are
 * not completed, and the primary button's action depends on the exact fail type. Cards are
 * deduplicated through a set before they are counted, so the one-card or many-card wording
 * reflects distinct cards, not payments.
 */
package card.failtype

import garronia.res.GarroNiaStrings
import app.resources8.ViennaIconIds
import ru.telvoro.garronia.domain.entity.OnboardingDataEntity
import ru.telvoro.garronia.domain.entity.PaymentEntity
import ru.telvoro.garronia.domain.entity.common.FailType
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class MultipleOperationsMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<OnboardingDataEntity, OnboardingModel> {

    /**
     * The second positional argument is passed as null, and bullets and primaryButton follow it by
     * name.
     */
    override fun map(from: OnboardingDataEntity) = OnboardingModel(
        titleRes = when (from.verificationFailType) {
            // Any non-null fail type picks the verification-fail title; which type it is matters
            // only for the button.
            null -> GarroNiaStrings.garronia_onboarding_multiple_op_title
            else -> GarroNiaStrings.garronia_onboarding_multiple_op_verification_fail_title
        },
        null,
        bullets = from.payments
            .filterNot(PaymentEntity::isCompleted)
            .map(PaymentEntity::card)
            .toSet()
            .toList()
            .let { cards ->
                when (cards.size) {
                    // Example: two pending payments on a card ending 1234 and a completed one on
                    // 5678 leave one distinct card, so the first bullet is formatted with "1234".
                    // Distinctness follows the card type's equals.
                    1 -> listOf(
                        OnboardingModel.BulletModel(
                            iconRes = ViennaIconIds.vienna_icon_card_lock,
                            text = resourceManager.getFormattedString(
                                GarroNiaStrings.garronia_onboarding_multiple_op_with_one_card_bullet_1_text,
                                cards.first().mask.takeLast(4)
                            )
                        ),
                        OnboardingModel.BulletModel(
                            iconRes = ViennaIconIds.vienna_icon_card,
                            text = resourceManager.getString(
                                GarroNiaStrings.garronia_onboarding_multiple_op_bullet_2_with_one_card_text
                            )
                        )
                    )

                    // error throws IllegalStateException, so callers must pass data with at least
                    // one incomplete payment; an empty payments list also lands here. With two or
                    // more cards, the else branch prefixes each last-four with an asterisk and
                    // joins them with ", ", e.g. "*1234, *5678".
                    0 -> error("All payments are completed")

                    else -> listOf(
                        OnboardingModel.BulletModel(
                            iconRes = ViennaIconIds.vienna_icon_card_lock,
                            text = resourceManager.getFormattedString(
                                GarroNiaStrings.garronia_onboarding_multiple_op_with_multiple_card_bullet_1_text,
                                cards.map { "*" + it.mask.takeLast(4) }.joinToString()
                            )
                        ),
                        OnboardingModel.BulletModel(
                            iconRes = ViennaIconIds.vienna_icon_card,
                            text = resourceManager.getString(
                                GarroNiaStrings.garronia_onboarding_multiple_op_bullet_2_with_multiple_card_text
                            )
                        )
                    )
                }
            },
        primaryButton = when (from.verificationFailType) {
            // With no failure the user checks operations. FRAUD_OPERATIONS_DEVICE_NOT_TRUSTED leads to a bank call in
            // the system, and any other failure leads to a call in the app.
            null -> OnboardingModel.ButtonModel(
                textRes = GarroNiaStrings.garronia_onboarding_btn_check_operation_title,
                action = OnboardingModel.ButtonAction.CHECK_OPERATIONS
            )
            FailType.FRAUD_OPERATIONS_DEVICE_NOT_TRUSTED -> OnboardingModel.ButtonModel(
                textRes = GarroNiaStrings.garronia_onboarding_btn_title,
                action = OnboardingModel.ButtonAction.CALL_TO_BANK_IN_SYSTEM
            )
            else -> OnboardingModel.ButtonModel(
                textRes = GarroNiaStrings.garronia_onboarding_btn_title,
                action = OnboardingModel.ButtonAction.CALL_TO_BANK_IN_APP
            )
        },
    )
}
