/*
 * Builds the details screen state for either arrests or penalties from the screen model passed in,
 * and handles the screen's user events. The init block runs once at construction. It picks a
 * branch by the DetailsScreenModel subtype and maps each arrest or penalty into an ElementModel
 * whose blocks are the account rows followed by info rows. It then pushes the result through
 * updateState and sends a view event through AmplitudeActions. After that, perform routes back and
 * tips clicks to the Router, and it copies a block's copyValue to the clipboard before sending
 * DetailsCommand.CopyBlock.
 */
package privivo.onboarding2

import android.content.ClipData
import android.content.ClipboardManager
import privivo.mapper.DetailsBlockMapper
import androidx.camera.core.e_2
import peldeno.PriviVoStrings
import app.connection.StringUtils
import app.logging.DomainMapper
import app.ui.MultiAdapter
import ru.telvoro.privivo.AmplitudeActions
import ru.telvoro.privivo.presentation.model.details.DetailsCommand
import ru.telvoro.privivo.presentation.model.details.DetailsEvent
import ru.telvoro.privivo.presentation.model.details.DetailsModel
import ru.telvoro.privivo.presentation.model.details.DetailsModel.AccountTips
import ru.telvoro.privivo.presentation.model.details.DetailsModel.BlockModel
import ru.telvoro.privivo.presentation.model.details.DetailsModel.ElementModel
import ru.telvoro.privivo.presentation.model.details.DetailsScreenModel
import ru.telvoro.privivo.presentation.model.details.DetailsState
import ru.telvoro.privivo.presentation.navigation.Router
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel

/**
 * The resourceManager property is used only in perform, while the init block resolves strings
 * through the mapper's resourceManager. detailsModelMapper is a plain constructor parameter, so it
 * can be reached only during init.
 */
class DetailsViewModel(
    val detailsScreenModel: DetailsScreenModel,
    val router: Router,
    detailsModelMapper: DetailsBlockMapper,
    val clipboardManager: ClipboardManager,
    val resourceManager: ResourceManager,
    val priviVoEventHandler: MultiAdapter
) : BaseViewModel<DetailsState, DetailsEvent>() {

    init {
        // Screen texts are resolved through the mapper's resource manager
        val resources = detailsModelMapper.resourceManager
        // The cast is done once up front. If the handler's amplitudeActions is not an
        // AmplitudeActions, the constructor throws ClassCastException before any state is set.
        val amplitudeActions = priviVoEventHandler.amplitudeActions as AmplitudeActions
        // Each branch ends with updateState followed by its own view event, so the event is sent
        // only after the state has been published.
        when (detailsScreenModel) {
            is DetailsScreenModel.ArrestsDetailsScreenModel -> {
                val priviVoDetails = detailsScreenModel.priviVoInfoEntity

                val model = DetailsModel(
                    dialogTitle = resources.getFormattedString(
                        if (priviVoDetails.arrests.size == 1) {
                            PriviVoStrings.privivo_onboarding_card_arrest_title_single_template
                        } else {
                            PriviVoStrings.privivo_details_arrest_title_plural_template
                        },
                        e_2.t(priviVoDetails.totalAmount)
                    ),
                    paymentForm = null,
                    accountTips = AccountTips(
                        needShow = priviVoDetails.arrests.any { it.accounts.size > 1 },
                        tipsSubtitle = resources.getString(PriviVoStrings.privivo_details_arrest_account_tips_subtitle)
                    ),
                    lists = priviVoDetails.arrests.map { arrest ->

                        ElementModel(
                            blockName = resources.getFormattedString(
                                PriviVoStrings.privivo_details_arrest_title_single_template,
                                e_2.t(arrest.amount)
                            ),
                            accounts = arrest.accounts.map { account ->
                                val maskedCba = Account.getMaskedCba(account.cba, 4)
                                // With one account, the row's value is the masked account name and
                                // its description is the generic account text. With two accounts,
                                // each row's value is that account's amount through e_2.t and the
                                // masked name moves into the description.
                                if (arrest.accounts.size == 1) {
                                    BlockModel(
                                        value = resources.getFormattedString(
                                            PriviVoStrings.privivo_details_arrest_account_name, maskedCba
                                        ),
                                        description = resources.getString(
                                            PriviVoStrings.privivo_details_arrest_account_description
                                        ),
                                        needShowArrow = false
                                    )
                                } else {
                                    BlockModel(
                                        value = e_2.t(account.amount),
                                        description = resources.getFormattedString(
                                            PriviVoStrings.privivo_details_arrest_account_name, maskedCba
                                        ),
                                        needShowArrow = false
                                    )
                                }
                            }.toMutableList().apply {
                                // Rows after the accounts are appended in a fixed order: date,
                                // reason, initiator, then proceeding number. The date row is added
                                // only when toBlockModel returns non-null.
                                detailsModelMapper.toBlockModel(
                                    arrest.executionProceeding.date,
                                    resources.getString(PriviVoStrings.privivo_details_arrest_date_description)
                                )?.let(::add)
                                // The reason row is added only when the reason passes
                                // StringUtils.isNotNullOrEmpty. It is built without a copyValue
                                // and without an arrow.
                                arrest.reason.takeIf(StringUtils::isNotNullOrEmpty)?.let {
                                    BlockModel(
                                        value = it,
                                        description = resources.getString(PriviVoStrings.privivo_details_arrest_reason_description),
                                        needShowArrow = false
                                    )
                                }?.let(::add)
                                // The initiator row shows an arrow and carries its own text as
                                // copyValue, which perform copies on CopyBlockClick.
                                arrest.initiator.takeIf(StringUtils::isNotNullOrEmpty)?.let {
                                    BlockModel(
                                        value = it,
                                        description = resources.getString(PriviVoStrings.privivo_details_arrest_from_whom_description),
                                        needShowArrow = true,
                                        copyValue = it
                                    )
                                }?.let(::add)
                                // The enforcement proceeding row is always added, last for
                                // arrests. The proceeding number goes both into the formatted
                                // title and into copyValue.
                                add(
                                    BlockModel(
                                        value = resources.getFormattedString(
                                            PriviVoStrings.privivo_details_arrest_enforcement_proceedings_title,
                                            arrest.executionProceeding.number
                                        ),
                                        description = resources.getString(PriviVoStrings.privivo_details_arrest_enforcement_proceedings_description),
                                        needShowArrow = true,
                                        copyValue = arrest.executionProceeding.number
                                    )
                                )
                            }
                        )
                    }
                )

                // State is set before the view event is sent, matching the penalty branch.
                updateState(DetailsState(model))
                amplitudeActions.sendEvent("view_arrestdetails")
            }

            is DetailsScreenModel.PenaltiesDetailsScreenModel -> {
                val accountPenaltyDetailsEntity = detailsScreenModel.accountPenaltyInfoEntity
                val model = DetailsModel(
                    dialogTitle = resources.getFormattedString(
                        if (accountPenaltyDetailsEntity.penalties.size == 1) {
                            PriviVoStrings.privivo_details_penalty_title_single_template
                        } else {
                            PriviVoStrings.privivo_details_penalty_title_plural_template
                        },
                        e_2.t(accountPenaltyDetailsEntity.totalAmount)
                    ),
                    paymentForm = DomainMapper.toPaymentWidgetModel(accountPenaltyDetailsEntity),
                    accountTips = AccountTips(
                        needShow = accountPenaltyDetailsEntity.penalties.any { it.accounts.size > 1 },
                        tipsSubtitle = resources.getString(PriviVoStrings.privivo_details_penalty_account_tips_subtitle)
                    ),
                    lists = accountPenaltyDetailsEntity.penalties.map { penalty ->

                        val accountSize = penalty.accounts.size

                        ElementModel(
                            blockName = resources.getFormattedString(
                                PriviVoStrings.privivo_details_penalty_title, e_2.t(penalty.amount)
                            ),
                            accounts = penalty.accounts.map { account ->
                                val maskedCba = Account.getMaskedCba(account.cba, 4)
                                // The layout rule is the same as for arrests: one account shows
                                // the masked name as value, several accounts show the amount as
                                // value and the masked name as description.
                                if (accountSize == 1) {
                                    BlockModel(
                                        value = resources.getFormattedString(
                                            PriviVoStrings.privivo_details_arrest_account_name, maskedCba
                                        ),
                                        description = resources.getString(
                                            PriviVoStrings.privivo_details_arrest_account_description
                                        ),
                                        needShowArrow = false
                                    )
                                } else {
                                    BlockModel(
                                        value = e_2.t(account.amount),
                                        description = resources.getFormattedString(
                                            PriviVoStrings.privivo_details_arrest_account_name, maskedCba
                                        ),
                                        needShowArrow = false
                                    )
                                }
                            }.toMutableList().apply {
                                // baseDocument is optional, so the date passed here may be null;
                                // the row is skipped whenever toBlockModel returns null.
                                detailsModelMapper.toBlockModel(
                                    penalty.baseDocument?.date,
                                    resources.getString(PriviVoStrings.privivo_details_penalty_date_description)
                                )?.let(::add)
                                // Penalties have no reason row, so the initiator follows the date
                                // row directly, using the same empty check as for arrests.
                                penalty.initiator.takeIf(StringUtils::isNotNullOrEmpty)?.let {
                                    BlockModel(
                                        value = it,
                                        description = resources.getString(PriviVoStrings.privivo_details_arrest_from_whom_description),
                                        needShowArrow = true,
                                        copyValue = it
                                    )
                                }?.let(::add)
                                add(
                                    BlockModel(
                                        value = resources.getFormattedString(
                                            PriviVoStrings.privivo_details_arrest_enforcement_proceedings_title,
                                            penalty.executionProceeding.number
                                        ),
                                        description = resources.getString(PriviVoStrings.privivo_details_arrest_enforcement_proceedings_description),
                                        needShowArrow = true,
                                        copyValue = penalty.executionProceeding.number
                                    )
                                )
                                // The grounds row is added last and only when a base document
                                // exists. Inside run, type and number come from the document. The
                                // value is the type, a space, then the proceeding-title template
                                // filled with the document number, and that same string is the
                                // copyValue.
                                penalty.baseDocument?.run {
                                    val grounds = "$type ${
                                        resources.getFormattedString(
                                            PriviVoStrings.privivo_details_arrest_enforcement_proceedings_title,
                                            number
                                        )
                                    }"
                                    BlockModel(
                                        value = grounds,
                                        description = resources.getString(PriviVoStrings.privivo_details_penalty_grounds_description),
                                        needShowArrow = true,
                                        copyValue = grounds
                                    )
                                }?.let(::add)
                            }
                        )
                    }
                )
                updateState(DetailsState(model))
                amplitudeActions.sendEvent("view_penaltiesdetails")
            }
        }
    }

    /**
     * Events are dispatched by type; only CopyBlockClick carries data, namely the tapped block.
     */
    override fun perform(viewEvent: DetailsEvent) {
        when (viewEvent) {
            // Back leaves this screen through router.openMain.
            DetailsEvent.BackClick -> router.openMain()
            DetailsEvent.AccountTipsClick -> {
                // The URL comes from a string resource via the view model's own resourceManager.
                // The restrictions-details event is sent after openUrl is called.
                router.openUrl(resourceManager.getString(PriviVoStrings.privivo_config_url_why_these_accounts))
                (priviVoEventHandler.amplitudeActions as AmplitudeActions).sendEvent("view_detailsaboutrestrictions")
            }
            is DetailsEvent.CopyBlockClick -> {
                // The clip label is empty. The copied text is the block's copyValue, which init
                // sets for the initiator, proceeding and grounds rows.
                val clipData = ClipData.newPlainText("", viewEvent.blockModel.copyValue)
                clipboardManager.setPrimaryClip(clipData)
                // The CopyBlock command is sent only after setPrimaryClip has returned.
                commands.send(DetailsCommand.CopyBlock)
            }
        }
    }
}
