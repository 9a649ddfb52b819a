/*
 * Builds the onboarding screen model for a suspicious operation from the first payment in the
 * entity. The screen has a title, an operation card with merchant, date and signed amount, two
 * bullets, and one or two buttons. The verification fail type drives three things at once: which
 * title is used, which action the primary button performs, and whether the second "not my
 * operation" button appears. Bullet texts and the date are resolved to strings here through the
 * resource manager. Screen and button titles are passed on as resource identifiers, unresolved.
 */
package card.failtype

import app.capture.isToday
import garronia.res.GarroNiaStrings
import app.resources8.ViennaIconIds
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Currency
import ru.telvoro.garronia.domain.entity.OnboardingDataEntity
import ru.telvoro.garronia.domain.entity.common.FailType
import ru.telvoro.garronia.presentation.model.onboarding.FraudOperationModel
import ru.telvoro.garronia.presentation.model.onboarding.OnboardingModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.uiext.formatSignedRuble

/**
 * Маппер для преобразования [OnboardingDataEntity] в [OnboardingModel].
 */
class OnboardingDataMapper(
    private val resourceManager: ResourceManager
) : CoreMapper<OnboardingDataEntity, OnboardingModel> {

    /**
     * Only the verification fail type and the first payment are read; any further payments are
     * ignored.
     */
    override fun map(from: OnboardingDataEntity): OnboardingModel {
        // first() throws if payments is empty, so callers must supply at least one payment.
        val operation = from.payments.first()
        return OnboardingModel(
            title = when {
                // A null fail type means verification passed and the approve title is used. Any
                // non-null value selects the verification-fail title.
                from.verificationFailType == null -> GarroNiaStrings.garronia_onboarding_approve_single_op_title
                else -> GarroNiaStrings.garronia_onboarding_approve_single_op_verification_fail_title
            },
            description = FraudOperationModel(
                title = operation.merchant,
                subtitle =
                try {
                    // пустая строка, если дату не удалось разобрать
                    LocalDateTime.parse(operation.actionDate, DateTimeFormatter.ISO_DATE_TIME).let { dateTime ->
                        if (dateTime.isToday()) {
                            // When isToday reports the parsed date-time as today, the localized
                            // "today" string replaces the date.
                            resourceManager.getString(GarroNiaStrings.garronia_onboarding_date_today)
                        } else {
                            // Otherwise the pattern gives the day without a leading zero and the
                            // full month name in the default locale. For example, day 5 of a month
                            // becomes "5" followed by that month's name.
                            dateTime.format(DateTimeFormatter.ofPattern("d MMMM"))
                        }
                    }
                } catch (e: DateTimeParseException) {
                    ""
                },
                description = Currency.getInstance(operation.currency).symbol
                    .formatSignedRuble(operation.amount.negate(), 6)
            ),
            bullets = listOf(
                OnboardingModel.BulletModel(
                    iconRes = ViennaIconIds.vienna_icon_card_lock,
                    text = resourceManager.getFormattedString(
                        resId = GarroNiaStrings.garronia_onboarding_single_op_bullet_1_text,
                        operation.card.mask.takeLast(4)
                    )
                ),
                OnboardingModel.BulletModel(
                    iconRes = ViennaIconIds.vienna_icon_card,
                    text = resourceManager.getString(GarroNiaStrings.garronia_onboarding_single_op_bullet_2_text)
                )
            ),
            button = when (from.verificationFailType) {
                // если нет проблем с верификацией, то пользователь может подтвердить и разблокировать операцию
                null -> OnboardingModel.ButtonModel(
                    title = GarroNiaStrings.garronia_onboarding_approve_single_op_btn_my_operation,
                    action = OnboardingModel.ButtonAction.APPROVE_SINGLE_OPERATION
                )
                // звонок в банк через системное приложение звонков
                FailType.FRAUD_OPERATIONS_DEVICE_NOT_TRUSTED -> {
                    // An untrusted device routes the call through the system dialer. The title is
                    // the same as in the in-app call case; only the action differs.
                    OnboardingModel.ButtonModel(
                        title = GarroNiaStrings.garronia_onboarding_btn_title,
                        action = OnboardingModel.ButtonAction.CALL_TO_BANK_IN_SYSTEM
                    )
                }
                // иначе звонок в банк из приложения
                else -> {
                    // Every other non-null fail type gets the in-app call action.
                    OnboardingModel.ButtonModel(
                        title = GarroNiaStrings.garronia_onboarding_btn_title,
                        action = OnboardingModel.ButtonAction.CALL_TO_BANK_IN_APP
                    )
                }
            },
            secondButton = OnboardingModel.ButtonModel(
                title = GarroNiaStrings.garronia_onboarding_approve_single_op_btn_not_my_operation,
                action = OnboardingModel.ButtonAction.DISAPPROVE_SINGLE_OPERATION
            ).takeIf {
                // при проблемах с верификацией вторая кнопка не показывается
                from.verificationFailType == null
            }
        )
    }
}
