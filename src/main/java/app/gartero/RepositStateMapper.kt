/*
 * Builds the GarteRoState.Content for the reposit details screen from a RepositDetailsEntity, a
 * map of BrokerMessage templates keyed by the ResourceKeys strings, and a FAQ note. buildState
 * calls one private builder per section in turn. isActive picks the enabled or disabled variant of
 * the header, profitability block and bottom button, and configActions.isBrokerEnabled further
 * decides the disabled button. Texts read through requireNotNull make their keys mandatory, so a
 * missing key or null template throws IllegalArgumentException and no partial state is produced.
 * The mapper keeps no mutable state.
 */
package app.gartero

import app.capture.formatWithPattern
import app.forms.ui2.AppMessageMapper
import app.holder.FormatConfig
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.gartero.ConfigActions
import ru.telvoro.gartero.domain.entity.RepositDetailsEntity
import ru.telvoro.gartero.domain.entity.RepositHistoryStatus
import ru.telvoro.gartero.presentation.model.BottomButtonModel
import ru.telvoro.gartero.presentation.model.GarteRoState
import ru.telvoro.gartero.presentation.model.LawyersConditionsModel
import ru.telvoro.gartero.presentation.model.RepositFAQModel
import ru.telvoro.gartero.presentation.model.RepositHeaderState
import ru.telvoro.gartero.presentation.model.RepositHowItWorkModel
import ru.telvoro.gartero.presentation.model.RepositProfitabilityModel
import ru.telvoro.gartero.presentation.model.RepositSafetyModel
import ru.telvoro.businessmodel.broker.BrokerMessage
import ru.telvoro.businessmodel.broker.BriviNexMessage

internal class RepositStateMapper(
    safetyMapper: AppMessageMapper,
    howItWorkMapper: AppMessageMapper,
    faqMapper: AppMessageMapper,
    private val headerMapper: RepositHeaderMapper,
    profitabilityMapper: AppMessageMapper,
    private val configActions: ConfigActions,
) {
    /**
     * Section builders run in argument order, so a missing title fails before any section is
     * built; isFuturesError reaches only the header, and faqNotes only the FAQ block.
     */
    fun buildState(
        repositDetails: RepositDetailsEntity,
        messages: Map<String, BrokerMessage>,
        faqNotes: BriviNexMessage,
        isFuturesError: Boolean
    ) =
        GarteRoState.Content(
            title = requireNotNull(messages[ResourceKeys.TITLE]?.template),
            header = buildHeader(repositDetails, messages, isFuturesError),
            income = buildProfitability(repositDetails, messages),
            howItWork = buildHowItWork(messages),
            safety = buildSafetyMessage(messages),
            faq = buildFAQMessage(faqNotes),
            lawyerConditions = buildLawyerConditions(messages),
            bottomButton = buildBottomButtonModel(messages, repositDetails.isActive),
        )

    /**
     * Picks the header variant: NonActive when inactive; Active without amounts when active,
     * repoIncome is null and there is no futures error; otherwise ActiveWithSum. Inside
     * ActiveWithSum, Error is shown only when the futures error coincides with a missing income,
     * e.g. repoIncome present plus isFuturesError true still yields Sum.
     */
    private fun buildHeader(
        repositDetails: RepositDetailsEntity,
        messages: Map<String, BrokerMessage>,
        isFuturesError: Boolean
    ): RepositHeaderState = if (repositDetails.isActive) {

        // Both conditions are needed: with isFuturesError true the ActiveWithSum path is taken
        // even without income, so the error can be shown there.
        if (repositDetails.repoIncome == null && !isFuturesError) {
            //модель включенного состояния без суммы
            RepositHeaderState.Active(
                actionButtonLabel = requireNotNull(messages[ResourceKeys.HEADER_ACTION]?.template),
                badge = requireNotNull(messages[ResourceKeys.HEADER_BADGE]?.template),
                description = requireNotNull(messages[ResourceKeys.HEADER_DESCRIPTION]?.template),
            )

        } else {
            //модель включенного состояния с суммой
            val sumAllTime = if (isFuturesError && repositDetails.repoIncome == null) {
                //ошибка только если нет суммы
                RepositHeaderState.ActiveWithSum.RepositIncomeSumModel.Error(
                    requireNotNull(messages[ResourceKeys.HEADER_ERROR]?.template),
                )
            } else {
                // Here repoIncome is non-null, since a null income reaching this else branch
                // implies isFuturesError was true; the all-time amount is formatted with its
                // currency symbol.
                RepositHeaderState.ActiveWithSum.RepositIncomeSumModel.Sum(
                    labelSum = requireNotNull(
                        messages[ResourceKeys.HEADER_ALL_TIME]?.template
                    ),
                    sumAllTime = headerMapper.priceFormatter.format(
                        repositDetails.repoIncome?.allTime?.amount,
                        FormatConfig(currency = repositDetails.repoIncome?.allTime?.currency?.symbol)
                    ),
                )
            }

            // A null repositOrderHistory becomes an empty list, and UNKNOWN entries are dropped,
            // so three items with one UNKNOWN give two rows.
            val history = repositDetails.repositOrderHistory?.mapNotNull { historyItem ->
                when (historyItem.status) {
                    // Pending investment: plain amount in the primary color with a suitcase icon
                    // and no percent.
                    RepositHistoryStatus.IN_PROGRESS -> RepositHeaderState.ActiveWithSum.RepositHistoryModel(
                        operationTitle = requireNotNull(messages[ResourceKeys.OPERATION_NAME_INVEST]?.template),
                        operationDate = formatWithPattern(
                            historyItem.operationDateTime,
                            "d MMMM, EEEE"
                        ),
                        amount = headerMapper.priceFormatter.format(
                            historyItem.amount,
                            FormatConfig(currency = historyItem.currency.symbol)
                        ),
                        percent = null,
                        amountColor = ViennaColorIds.vienna_text_and_icons_primary,
                        icon = ViennaIconIds.vienna_icon_suitcase
                    )

                    // Completed income: the amount gets a plus sign and the success color, and the
                    // rate is formatted with "%" passed as the currency, so percent is filled only
                    // for this status.
                    RepositHistoryStatus.DONE -> RepositHeaderState.ActiveWithSum.RepositHistoryModel(
                        operationTitle = requireNotNull(messages[ResourceKeys.OPERATION_NAME_INCOME]?.template),
                        operationDate = formatWithPattern(
                            historyItem.operationDateTime,
                            "d MMMM, EEEE"
                        ),
                        amount = headerMapper.priceFormatter.format(
                            historyItem.amount,
                            FormatConfig(
                                currency = historyItem.currency.symbol,
                                showPlusSign = true
                            )
                        ),
                        percent = headerMapper.priceFormatter.format(
                            historyItem.rate,
                            FormatConfig(currency = "%")
                        ),
                        amountColor = ViennaColorIds.vienna_text_and_icons_success,
                        icon = ViennaIconIds.vienna_icon_briefcase_interest
                    )

                    RepositHistoryStatus.UNKNOWN -> null // for don't show UNKNOWN  as operation
                }
            }.orEmpty()

            // Reuses HEADER_BADGE and HEADER_ACTION, the same keys as the Active variant, for
            // label and action.
            RepositHeaderState.ActiveWithSum(
                label = requireNotNull(messages[ResourceKeys.HEADER_BADGE]?.template),
                sumAllTime = sumAllTime,
                history = history,
                action = requireNotNull(messages[ResourceKeys.HEADER_ACTION]?.template),
            )
        }
    } else {
        //модель отключено состояние
        RepositHeaderState.NonActive(
            description = requireNotNull(messages[ResourceKeys.NON_ACTIVE_DESCRIPTION]?.template),
            badge = requireNotNull(messages[ResourceKeys.NON_ACTIVE_BADGE]?.template),
            question1 = requireNotNull(messages[ResourceKeys.NON_ACTIVE_QUESTION1]?.template),
            question2 = requireNotNull(messages[ResourceKeys.NON_ACTIVE_QUESTION2]?.template),
            question3 = requireNotNull(messages[ResourceKeys.NON_ACTIVE_QUESTION3]?.template),
            secondMessage = AppMessageMapper
                .toProfitabilityDetailsModel(messages)
        )
    }

    /**
     * Same AppMessageMapper model that the NonActive header uses as its secondMessage.
     */
    private fun buildPreviousOperationMessages(messages: Map<String, BrokerMessage>) =
        AppMessageMapper.toProfitabilityDetailsModel(messages)

    /**
     * secondMessage is built every time but kept only when active, so the model appears in the
     * profitability block for active details and in the NonActive header otherwise, never in both.
     */
    private fun buildProfitability(
        repositDetails: RepositDetailsEntity,
        messages: Map<String, BrokerMessage>
    ) = RepositProfitabilityModel(
        title = requireNotNull(messages[ResourceKeys.INCOME_TITLE]?.template),
        description = requireNotNull(messages[ResourceKeys.INCOME_DESCRIPTION]?.template),
        secondMessage = buildPreviousOperationMessages(messages).takeIf { repositDetails.isActive },
    )

    /**
     * How-it-work and safety texts come straight from AppMessageMapper with no key checks in this
     * class.
     */
    private fun buildHowItWork(messages: Map<String, BrokerMessage>): RepositHowItWorkModel =
        AppMessageMapper.toHowItWorkModel(messages)

    private fun buildSafetyMessage(messages: Map<String, BrokerMessage>): RepositSafetyModel =
        AppMessageMapper.toSafetyModel(messages)

    /**
     * Wraps the FAQ note unchanged with showImportant fixed to false.
     */
    private fun buildFAQMessage(noteMessage: BriviNexMessage) =
        RepositFAQModel(
            showImportant = false,
            message = noteMessage
        )

    /**
     * popupMessage keeps the whole BrokerMessage rather than its template, so only the DETAIL_TEXT
     * entry itself must exist.
     */
    private fun buildLawyerConditions(messages: Map<String, BrokerMessage>) = LawyersConditionsModel(
        title = requireNotNull(messages[ResourceKeys.DETAIL_BUTTON]?.template),
        popupTitle = requireNotNull(messages[ResourceKeys.DETAIL_TITLE]?.template),
        popupMessage = requireNotNull(messages[ResourceKeys.DETAIL_TEXT]),
    )

    /**
     * Active details get DisableButton with the enabled label; inactive details get Nothing when
     * broker is enabled in configActions, otherwise EnableButton whose popup carries the full
     * MAIN_BUTTON_CONDITION message.
     */
    private fun buildBottomButtonModel(
        messages: Map<String, BrokerMessage>,
        isActive: Boolean,
        ) = if (isActive) {
        BottomButtonModel.DisableButton(
            buttonText = requireNotNull(messages[ResourceKeys.MAIN_BUTTON_ENABLED]?.template),
        )
    } else {
        if (configActions.isBrokerEnabled) {
            BottomButtonModel.Nothing
        } else {
            BottomButtonModel.EnableButton(
                text = requireNotNull(messages[ResourceKeys.MAIN_BUTTON_DISABLED]?.template),
                popupMessage = requireNotNull(messages[ResourceKeys.MAIN_BUTTON_CONDITION]),
            )
        }
    }

    /**
     * Keys into the messages map. A key is required only on the branch that reads it: NON_ACTIVE_*
     * only for inactive details, HEADER_ERROR only for a futures error without income,
     * MAIN_BUTTON_DISABLED and MAIN_BUTTON_CONDITION only when inactive with broker disabled.
     */
    private object ResourceKeys {
        const val TITLE = "reposit.details.title"
        const val HEADER_ACTION = "reposit.details.header.enabled.button"
        const val HEADER_BADGE = "reposit.details.header.enabled.badge"
        const val HEADER_ALL_TIME = "reposit.details.header.enabled.sumIncome"
        const val HEADER_ERROR = "reposit.details.header.status.error"

        const val HEADER_DESCRIPTION = "reposit.details.header.enabled.description"
        const val OPERATION_NAME_INVEST = "reposit.details.operation.name.invest"
        const val OPERATION_NAME_INCOME = "reposit.details.operation.name.income"

        const val NON_ACTIVE_DESCRIPTION = "reposit.details.header.disabled.title"
        const val NON_ACTIVE_BADGE = "reposit.details.header.disabled.badge"
        const val NON_ACTIVE_QUESTION1 = "reposit.details.header.disabled.question1"
        const val NON_ACTIVE_QUESTION2 = "reposit.details.header.disabled.question2"
        const val NON_ACTIVE_QUESTION3 = "reposit.details.header.disabled.question3"

        const val INCOME_TITLE = "reposit.details.income.title"
        const val INCOME_DESCRIPTION = "reposit.details.income.description"

        const val DETAIL_BUTTON = "reposit.details.legaldoc"
        const val DETAIL_TITLE = "reposit.details.legaldoc.full.title"
        const val DETAIL_TEXT = "reposit.details.legaldoc.full.text"

        const val MAIN_BUTTON_ENABLED = "reposit.details.mainbutton.enabled"
        const val MAIN_BUTTON_DISABLED = "reposit.details.mainbutton.disabled"
        const val MAIN_BUTTON_CONDITION = "reposit.details.regulations"
    }
}
