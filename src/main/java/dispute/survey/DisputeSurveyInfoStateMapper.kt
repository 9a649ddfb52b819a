/*
 * Builds the screen state for one step of a dispute survey from the loaded survey and the
 * transactions being disputed. A pending transition becomes a Content state. Its fields are mapped
 * once by the question mapper, and that same list drives the selected field, the main button, the
 * transaction preview and, when a status field is present, the status screen parameters. Without a
 * transition, a server screen becomes a Status state; with neither, a success result is shown.
 */
package dispute.survey

import app.dispute.survey.findCommentText
import app.dispute.survey.findStatusField
import app.talbenia.TalbeNiaStrings
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldSubType
import ru.telvoro.talbenia.domain.entity.DisputeSurveyFieldType
import ru.telvoro.talbenia.domain.entity.IconType
import ru.telvoro.talbenia.presentation.mapper.DisputeSurveyInfoEntityMapper
import ru.telvoro.talbenia.presentation.mapper.DisputeSurveyQuestionMapper
import ru.telvoro.talbenia.presentation.model.DisputeSurveyData
import ru.telvoro.talbenia.presentation.model.DisputeSurveyInfoMapperModel
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.talbenia.presentation.model.ResultType
import ru.telvoro.talbenia.presentation.model.SurveyQuestionModel
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal

/**
 * restUrl is prefixed to logo values of type URL, so those values are treated as paths relative to
 * it.
 */
class DisputeSurveyInfoStateMapper(
    private val questionMapper: DisputeSurveyQuestionMapper,
    private val inputTransactionMapper: InputTransactionPreviewMapper,
    private val resourceManager: ResourceManager,
    private val statusScreenMapper: ScreenParamsMapper,
    private val restUrl: String
) : DisputeSurveyInfoEntityMapper {

    override fun map(
        from: DisputeSurveyInfoMapperModel
    ): TalbeNiaState {
        val transition = from.survey.transition
        val screen = from.survey.screen
        // The branches are ordered, so a transition wins over a screen even when both are set.
        when {
            transition != null -> {
                val surveyId = from.survey.surveyId
                val transactionsToDispute = from.transactionsToDispute
                val questionFields = questionMapper
                    .map(transition.fields)
                // When a status field is present, the step shows a status screen: there is no
                // primary button and statusScreenParams is filled.
                val statusField = questionFields.findStatusField()
                return TalbeNiaState.Content(
                    data = DisputeSurveyData(
                        surveyId = surveyId,
                        transitionId = transition.transitionId,
                        questionId = transition.questionId,
                        question = SurveyQuestionModel(
                            name = transition.question,

                            description = findCommentText(transition.details)
                                ?: transition.information
                        ),
                        description = transition.description,
                        fields = questionFields
                    ),
                    selectedField = questionFields.firstOrNull(),

                    primaryButton = if (statusField == null) {
                        (transition.buttonName to questionFields.firstOrNull { field ->
                            field.subType == DisputeSurveyFieldSubType.YES_NO
                        }).let { (title, yesNoField) ->
                            when {
                                // A YES_NO field wins over list fields when choosing the button,
                                // and the first such field is attached to the button.
                                yesNoField != null -> {
                                    TalbeNiaState.Content.Button.YesNo(false, yesNoField)
                                }

                                questionFields.any { field ->
                                    field.type in setOf(
                                        DisputeSurveyFieldType.LIST_CHEVRON,
                                        DisputeSurveyFieldType.LIST_CARD_SELECT
                                    )
                                } -> {
                                    // для полей-списков основная кнопка не нужна
                                    null
                                }

                                else -> {
                                    // In the default case the main button is titled with the
                                    // transition's button name, which may be null.
                                    TalbeNiaState.Content.Button.Main(false, title)
                                }
                            }
                        }
                    } else {
                        null
                    },

                    transactionsPreview = if (transition.isOperationVisible) {
                        // A visible preview needs at least one transaction; an empty list throws
                        // IllegalStateException here.
                        val firstTransition = transactionsToDispute.firstOrNull()
                            ?: error("No transactions")
                        // The currency symbol comes from the first transaction only, while the
                        // amount sums all of them; for example, 100.50 and 20.25 give 120.75,
                        // shown with two decimals.
                        val sum = NumberFormats.formatAmount(
                            firstTransition.amount.symbol,
                            transactionsToDispute.fold(BigDecimal.valueOf(0L)) { acc, item ->
                                acc + item.amount.amount
                            },
                            2,
                            false
                        )
                        TalbeNiaState.Content.TransactionsPreview(
                            transactions = transactionsToDispute.map(inputTransactionMapper::map),
                            amount = sum,
                            transactionsAreRequired = questionFields.any { field ->
                                field.subType == DisputeSurveyFieldSubType.MANY_TRANSACTION
                            }
                        )
                    } else {
                        null
                    },

                    statusScreenParams = statusField?.let {
                        TalbeNiaStatusScreenParams(
                            title = transition.question,

                            description = findCommentText(transition.details),

                            logoModel = transition.logo?.let { model ->
                                TalbeNiaStatusScreenParams.Logo(
                                    model.type,
                                    if (model.type == IconType.URL) {
                                        // URL logos get restUrl prepended, so a value of
                                        // icons/a.png becomes restUrl followed by icons/a.png;
                                        // other logo types keep the value unchanged.
                                        restUrl + model.value
                                    } else {
                                        model.value
                                    }
                                )
                            },

                            buttonModels = when (it.subType) {
                                DisputeSurveyFieldSubType.CONFIRM -> {
                                    // For a CONFIRM field, each choice becomes a button carrying
                                    // the choice id as its value. The first is styled SECONDARY
                                    // and every later one PRIMARY, so with two choices the second
                                    // is the primary action.
                                    it.choices.mapIndexed { index, choice ->
                                        TalbeNiaStatusScreenParams.ButtonModel(
                                            title = choice.value,
                                            type = if (index == 0) {
                                                TalbeNiaStatusScreenParams.ButtonModel.ButtonStyleModel.SECONDARY
                                            } else {
                                                TalbeNiaStatusScreenParams.ButtonModel.ButtonStyleModel.PRIMARY
                                            },
                                            value = choice.id
                                        )
                                    }
                                }

                                else -> {
                                    // Any other status field gets one primary button, titled with
                                    // the transition's button name or, when that name is null, the
                                    // localized continue text.
                                    listOf(
                                        TalbeNiaStatusScreenParams.ButtonModel(
                                            title = transition.buttonName
                                                ?: resourceManager.getString(TalbeNiaStrings.talbenia_button_continue),
                                            type = TalbeNiaStatusScreenParams.ButtonModel.ButtonStyleModel.PRIMARY
                                        )
                                    )
                                }
                            })
                    },

                    useDefaultStateHandling = statusField?.type != DisputeSurveyFieldType.STATUS_SCREEN_SUCCESS
                )
            }

            screen != null -> {
                return TalbeNiaState.Status(
                    screenParams = statusScreenMapper.toScreenParams(screen),
                    hidePreview = false,
                    preventBack = true
                )

            }

            else -> {
                // Neither a transition nor a screen means there is no further step, so a success
                // result with localized texts is returned.
                return TalbeNiaState.Result(
                    resultType = ResultType.SUCCESS,
                    primaryText = resourceManager.getString(TalbeNiaStrings.talbenia_success_primary),
                    secondaryText = resourceManager.getString(TalbeNiaStrings.talbenia_success_secondary),
                    buttonText = resourceManager.getString(TalbeNiaStrings.talbenia_got_it),
                    hidePreview = false,
                    preventBack = true
                )
            }
        }
    }
}
