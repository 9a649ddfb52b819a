/*
 * Builds the individual presentation models of a transaction details screen from a
 * TransactionEntity. Most methods combine entity fields with values from
 * TransactionOptionsInteractor (category, display name, exclusion choice), strings and formatting
 * from TransactionHistoryResources, and the ConfigsActions switch, then return one
 * TransactionDetailsModel subtype. mapCells is the one method that calls others in this class: it
 * builds the category, comment and statistics-exclusion cells and inserts them into a
 * caller-supplied cell list. createSpecificationInfo folds transaction actions and
 * active-operation flags into an ActionsConfig, returning null when nothing is enabled. The class
 * keeps no mutable state between calls.
 */
package app.ixnoren

import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlin.math.min
import app.ixtario.content.TypographyStyle
import app.ixtario.content.TypographyStyle.B2_REGULAR
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.producthistory.StringIds
import app.connection.StringUtils
import app.common5.ScreenHelpers
import app.cashback2.isCashbackValid
import app.cashback2.toStatus
import app.cashback2.toType
import app.collectionutils.filterNonNullValues
import app.logging2.LoggerHolder
import app.transactionhistory.mapping.TransactionHistoryResources
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.operation.OperationType
import ru.telvoro.dorlevan.ConfigsActions
import ru.telvoro.dorlevan.domain.entity.ActiveOperationFlagEntity
import ru.telvoro.dorlevan.domain.entity.CashbackStatusEntity
import ru.telvoro.dorlevan.domain.entity.CashbackTypeEntity
import ru.telvoro.dorlevan.domain.entity.TransactionAction
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.entity.TransactionStatusTypeEntity
import ru.telvoro.dorlevan.domain.entity.getSwiftTrackerReferenceOrNull
import ru.telvoro.dorlevan.domain.entity.isMiles
import ru.telvoro.dorlevan.domain.interactor.TransactionOptionsInteractor
import ru.telvoro.dorlevan.presentation.mapper.transactiondetails.TransactionDetailsMapCommon
import ru.telvoro.dorlevan.presentation.model.LogoItemHistory
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel.CashbackModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel.CellDetailModel.BannerSModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel.CellDetailModel.FooterModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel.CellDetailModel.HeaderModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel.TextModel
import ru.telvoro.dorlevan.presentation.model.transactiondetails.TransactionDetailsModel.TextWithIconModel

/**
 * Implements TransactionDetailsMapCommon; the four constructor dependencies are the only inputs
 * besides method arguments.
 */
class TransactionDetailsMapperImpl(
    private val resourceProvider: TransactionHistoryResources,
    private val logoMapper: CoreMapper,
    private val configsActions: ConfigsActions,
    private val interactor: TransactionOptionsInteractor
) : TransactionDetailsMapCommon {
    override fun createViaSbpCellModel(): TransactionDetailsModel.CellDetailModel.ViaSbpCellModel {
        return TransactionDetailsModel.CellDetailModel.ViaSbpCellModel
    }

    override fun createLogoModel(from: TransactionEntity): TransactionDetailsModel.LogoModel {
        // The mapper's result is cast to LogoItemHistory, so any other result type makes this call
        // throw ClassCastException.
        return TransactionDetailsModel.LogoModel(logoMapper.map(from) as LogoItemHistory)
    }

    override fun createBannerModel(bannerEntity: ElbeVelEntity):
        TransactionDetailsModel.CellDetailModel.BannerSModel =
        BannerSModel(bannerEntity)

    override fun createTextCell(stringResId: Int, description: String, isBold: Boolean):
        TransactionDetailsModel.CellDetailModel.TextCellModel {
        // Unlike createTextCellModel, the title here comes from a string resource id and the
        // caller chooses boldness; createTextCellModel takes a ready title and is never bold.
        return TransactionDetailsModel.CellDetailModel.TextCellModel(resourceProvider.getString(stringResId), description, isBold)
    }

    override fun createTextCellModel(title: String, description: String): TransactionDetailsModel.CellDetailModel.TextCellModel {
        return TransactionDetailsModel.CellDetailModel.TextCellModel(title, description, false)
    }

    override fun createAmountModel(from: TransactionEntity, withSign: Boolean): TransactionDetailsModel.AmountModel {
        // The resource provider decides text colour and whether the sign is actually shown, so
        // withSign = true is a request that amountConfig.showSign may still turn down.
        val amountConfig = resourceProvider.createAmountConfig(
            transactionStatus = from.status,
            amountEntity = from.operationAmount.amount,
            isShortAmount = false,
            needShowSign = withSign,
            operationSubtype = from.operationSubtype
        )
        return TransactionDetailsModel.AmountModel(
            from.operationAmount.amount.value,
            from.operationAmount.amount.currency.symbol,
            amountConfig.textColor,
            amountConfig.showSign
        )
    }

    /**
     * Inserts category at index 2, comment at 3 and the exclusion toggle at 4, each capped at the
     * index of the first ViaSbpCellModel so none lands after it. A non-empty result is wrapped in
     * HeaderModel and FooterModel.
     */
    override fun mapCells(
        from: TransactionEntity,
        details: List<TransactionDetailsModel.CellDetailModel>
    ): List<TransactionDetailsModel.CellDetailModel> {
        // Each pair maps a target index to an optional cell; a null cell means that cell is
        // skipped.
        val model2 = 2 to createCategoryModel(from)
        val model3 = 3 to createCommentModel(from)
        val model4 = 4 to if (from.actions.contains(TransactionAction.EXCLUDE_FROM_STATISTICS)) {
            val title = when {
                // Only a strictly positive amount gets the income title; zero and negative amounts
                // get the expense title.
                from.operationAmount.amount.value > BigDecimal.ZERO ->
                    StringIds.transactiondetails_v3_exclude_from_statistic_income_title
                else -> StringIds.transactiondetails_v3_exclude_from_statistic_expense_title
            }
            // The interactor's value, when non-null, overrides the stored option. The toggle is
            // checked when the transaction is not excluded: interactor true gives unchecked, and
            // interactor null with option or excludeFromStatistics null gives checked.
            val isChecked = when (val excludeFromStatisticsFromUser = interactor.isRecurring(from)) {
                null -> from.option?.excludeFromStatistics != true
                else -> excludeFromStatisticsFromUser.not()
            }
            TransactionDetailsModel.CellDetailModel.ExcludeFromStatisticModel(title, isChecked)
        } else {
            null
        }

        // mapOf keeps insertion order, so cells go in as 2, 3, 4, and each target index counts
        // cells inserted earlier. With five cells and an SBP cell at index 1, category goes to
        // min(2,1)=1 and pushes SBP to 2. Comment then goes to min(3,2)=2 and pushes SBP to 3, so
        // all three stay ahead of it.
        val pos = mapOf<Int, TransactionDetailsModel.CellDetailModel?>(
            model2, model3, model4
        )
        val modifyList = pos.filterNonNullValues()
        val map = details.toMutableList()

        if (modifyList.isNotEmpty()) {
            modifyList.forEach { (position, item) ->
                val indexOfSbpCellModel = map.indexOfFirst {
                    it is TransactionDetailsModel.CellDetailModel.ViaSbpCellModel
                }.takeIf { it != -1 } ?: map.size
                map.add(min(position, indexOfSbpCellModel), item)
            }
        }

        // An empty list is returned as is, with no header or footer around it.
        if (map.isNotEmpty()) {
            return listOf(HeaderModel, *map.toTypedArray(), FooterModel)
        }
        return map
    }

    override fun createCategoryModel(from: TransactionEntity): TransactionDetailsModel.CellDetailModel.CategoryModel? {
        // The interactor's category wins over the entity's; with neither, no category cell is
        // built.
        val category = interactor.getCategory(from) ?: from.category ?: return null
        val categoryChangeEnabled = from.actions.contains(TransactionAction.CATEGORY_CHANGE)
        return TransactionDetailsModel.CellDetailModel.CategoryModel(category.name, categoryChangeEnabled)
    }

    override fun createCommentModel(from: TransactionEntity): TransactionDetailsModel.CellDetailModel.CommentModel? {
        return if (from.actions.contains(TransactionAction.COMMENT)) {
            // The cell exists whenever the COMMENT action is present, falling back to an empty
            // string when neither a display name nor a stored comment exists.
            val displayName = interactor.getDisplayName(from) ?: from.option?.comment ?: ""
            TransactionDetailsModel.CellDetailModel.CommentModel(displayName)
        } else {
            null
        }
    }

    override fun createDateModel(date: ZonedDateTime): TransactionDetailsModel.TextModel {
        return TextModel(
            text = resourceProvider.formatDate2(date),
            topPadding = 16,
            typographyStyle = TypographyStyle.B2_REGULAR,
            colorId = ViennaColorIds.vienna_text_and_icons_secondary
        )
    }

    /**
     * TypographyStyle.H2 and padding 24 are fixed; only the colour varies. PROCESSING is tertiary
     * and every other status is primary. The when has no else, so a new status value must be added
     * here.
     */
    override fun createTextModel(title: String, isBold: Boolean, status: TransactionStatusTypeEntity):
        TransactionDetailsModel.TextModel {
        val typographyStyle = TypographyStyle.H2
        val colorId = when (status) {
            TransactionStatusTypeEntity.PROCESSING -> ViennaColorIds.vienna_text_and_icons_tertiary
            TransactionStatusTypeEntity.UNKNOWN ->
                ViennaColorIds.vienna_text_and_icons_primary
            TransactionStatusTypeEntity.INCOMPLETE, TransactionStatusTypeEntity.COMPLETE ->
                ViennaColorIds
                    .vienna_text_and_icons_primary
        }

        return TextModel(
            title,
            isBold,
            topPadding = 24,
            typographyStyle = typographyStyle,
            colorId = colorId
        )
    }

    override fun mapDetails(from: TransactionEntity): TransactionDetailsModel? {
        // A non-blank status description takes precedence. Otherwise only a completed recurrent
        // payment gets the recurrent-payment title, and any other case ends with null.
        val details = if (from.statusObject.detailsDescription.isNotBlank()) {
            from.statusObject.detailsDescription
        } else if (from.additionalData.recurrentPayment && from.status == TransactionStatusTypeEntity.COMPLETE) {
            resourceProvider.getString(StringIds.transactiondetails_v3_recurrent_payment_title)
        } else {
            ""
        }

        if (details.isBlank()) {
            return null
        }

        // Processing transactions that are not recurrent payments get the variant with the history
        // icon; all others get plain text with padding 16.
        return if (from.status == TransactionStatusTypeEntity.PROCESSING && !from.additionalData.recurrentPayment) {
            TextWithIconModel(details, B2_REGULAR, ViennaColorIds.vienna_text_and_icons_primary, ViennaIconIds.vienna_icon_history)
        } else {
            TextModel(details, topPadding = 16, typographyStyle = B2_REGULAR, colorId = ViennaColorIds.vienna_text_and_icons_primary)
        }
    }

    override fun createActionsModel(
        activeOperationId: Long,
        activeOperationUuid: String,
        actionsConfig: ActionsConfig
    ): TransactionDetailsModel.ActionsModel {
        return TransactionDetailsModel.ActionsModel(activeOperationId, activeOperationUuid, actionsConfig)
    }

    override fun createSpecificationInfo(from: TransactionEntity): ActionsConfig? {
        val helpEnabled = from.actions.contains(TransactionAction.HELP)
        val infoEnabled = from.actions.contains(TransactionAction.RAIF_SUBSCRIPTION_DETAILS)
        val disputeEnabled = from.actions.contains(TransactionAction.DISPUTE)
        // The SWIFT view needs both a foreign-currency transfer and a tracker reference.
        val swiftViewEnabled = from.isForeignCurrencyTransfer && from.getSwiftTrackerReferenceOrNull() != null
        // Chat needs both the remote switch and the CHAT_RECEIPT action.
        val chatWithBankEnabled = configsActions.isPellaZaEnabled() && from.actions.contains(TransactionAction.CHAT_RECEIPT)
        val cashbackDetailEnabled = from.actions.contains(TransactionAction.CASHBACK_DETALIZATION)
        val returnable = from.actions.contains(TransactionAction.RETURNABLE)

        var repeatView = false
        var templateView = false
        var documentsView = false
        var cylaFenDocument = false
        var autoTemplate = false
        // With no active operation or null flags, these five values stay false.
        from.activeOperation?.let { activeOperation ->
            activeOperation.flags?.forEach {
                when (it) {
                    // For foreign-currency transfers, repeating additionally requires
                    // StringUtils.hasValue to accept the operation uuid.
                    ActiveOperationFlagEntity.REPEATABLE ->
                        repeatView = if (from.isForeignCurrencyTransfer) {
                            StringUtils.hasValue(activeOperation.uuid)
                        } else {
                            true
                        }

                    // The operation type comes from the active operation's typeId, or from the
                    // subtype when that is null. Non-C2C types always allow templates; C2C types
                    // need a uuid that StringUtils.hasValue accepts.
                    ActiveOperationFlagEntity.TEMPLATE_ALLOWED ->
                        templateView = OperationType.getById(
                            activeOperation.typeId ?: ScreenHelpers.getOperationTypeId(from.operationSubtype)
                        ).isC2C().not() ||
                            StringUtils.hasValue(activeOperation.uuid)
                    ActiveOperationFlagEntity.HAS_DOCUMENTS -> documentsView = true
                    ActiveOperationFlagEntity.CYLAFEN_DOCUMENT -> cylaFenDocument = true
                    ActiveOperationFlagEntity.AUTO_TEMPLATE_ALLOWED -> autoTemplate = true
                    // An UNKNOWN flag enables nothing and only logs.
                    ActiveOperationFlagEntity.UNKNOWN -> LoggerHolder.logDebug()
                }
            }
        }

        val certificateView = from.actions.contains(TransactionAction.CERTIFICATE)

        // The arguments are positional and all Boolean, so their order must match ActionsConfig's
        // constructor exactly; a swap would still compile.
        val actionsConfig = ActionsConfig(
            repeatView,
            templateView,
            documentsView,
            certificateView,
            disputeEnabled,
            swiftViewEnabled,
            helpEnabled,
            infoEnabled,
            cylaFenDocument,
            chatWithBankEnabled,
            cashbackDetailEnabled,
            autoTemplate,
            returnable
        )

        // null tells the caller to leave out the actions block entirely.
        return if (actionsConfig.anyViewEnabled()) {
            actionsConfig
        } else {
            null
        }
    }

    override fun createCashbackModel(from: TransactionEntity): TransactionDetailsModel.CashbackModel? {
        // Invalid cashback yields no model; the later reads still use safe calls on cashback.
        if (from.isCashbackValid.not()) return null

        val cashbackStatus = from.cashback.toStatus()
        val cashbackType = from.cashback.toType()
        val amount = from.cashback?.amount
        // Miles use the literal symbol "M" rather than the cashback's own symbol.
        val symbol = if (cashbackType.isMiles) {
            "M"
        } else {
            from.cashback?.symbol
        }
        // Branches are checked top to bottom, and the first match wins. PRE_CALCULATED shows
        // deadline info, or an empty string when that is null. A CALCULATED PARTNERS cashback with
        // blank deadline info shows the partner title, and otherwise shows that info. Status and
        // type pairs not listed give a null description.
        val description: String? = when {
            cashbackStatus == CashbackStatusEntity.PRE_CALCULATED -> from.cashback?.cashbackDeadlineInfo ?: ""
            cashbackStatus == CashbackStatusEntity.PENDING -> resourceProvider.getString(StringIds
                .transactiondetails_v3_pending_cashback_description)
            cashbackStatus == CashbackStatusEntity.CALCULATED && cashbackType == CashbackTypeEntity.PARTNERS ->
                if (!StringUtils.hasText(from.cashback?.cashbackDeadlineInfo)) {
                    resourceProvider.getString(StringIds.transactiondetails_v3_partner_cashback_title)
                } else {
                    from.cashback?.cashbackDeadlineInfo
                }
            cashbackStatus == CashbackStatusEntity.CALCULATED &&
                cashbackType == CashbackTypeEntity.PROMOFROMBANK ->
                resourceProvider.getString(StringIds.transactionhistory_v3_cashback_description_promofrombank)
            cashbackStatus == CashbackStatusEntity.CALCULATED &&
                cashbackType == CashbackTypeEntity.SUBSCRIPTION ->
                resourceProvider.getString(StringIds.transactionhistory_v3_cashback_description_subscription)
            cashbackStatus == CashbackStatusEntity.CALCULATED &&
                cashbackType == CashbackTypeEntity.STANDARD ->
                resourceProvider.getString(StringIds.transactionhistory_v3_cashback_description_standart)
            cashbackStatus == CashbackStatusEntity.CALCULATED && cashbackType.isMiles ->
                resourceProvider.getString(StringIds.transactionhistory_v3_miles_description)
            else -> null
        }

        return CashbackModel(cashbackStatus, cashbackType, amount, symbol, description)
    }

    override fun createNoteModel(
        signature: String,
        note: String
    ): TransactionDetailsModel.NoteModel {
        return TransactionDetailsModel.NoteModel(signature, note)
    }
}
