/*
 * Builds the presentation model for the certificate creation form from a certificate entity. map
 * sorts the entity's fields by position. It builds card, account and loan product pickers inline
 * and hands list, pick-list, date, date-range and deposit fields to injected mappers. Only the
 * first warning on the entity is used: it becomes the model's warningGroup and feeds the
 * canMoveNext flag of every product picker. Delivery visibility comes from the client manager and
 * a config flag, with two certificate ids exempt from that flag.
 */
package app.certificate.mapper3

import app.capture.formatDateDefaults
import app.capture.formatDateLong
import app.capture.format
import app.capture.toLocalDate
import app.connection.StringUtils
import app.info.Utils2
import app.util.CommonUtils2
import certificatecreate.StringIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.PaymentType
import ru.telvoro.businessmodel.account.AccountStatus
import ru.telvoro.businessmodel.card.CardStatus
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.certificatecreatev2.ConfigActions
import ru.telvoro.certificatecreatev2.domain.entity.CertificateEntity
import ru.telvoro.certificatecreatev2.domain.entity.CertificateModelActionEnum
import ru.telvoro.certificatecreatev2.domain.entity.LoanStatusEnum
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.certificatecreatev2.presentation.model.DeliveryModel
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.uiext.NumberFormats
import java.math.BigDecimal
import java.util.Calendar

/**
 * The card, account and loan mappers are used here only for their resourceManager, to fetch
 * localized strings. Their own mapping is not called in this class, so product pickers change
 * here, not in those mappers.
 */
internal class CertificateCreateModelMapper(
    private val certificateFormListModelMapper: ListFieldMapper,
    private val certificateFormListWithLabelModelMapper: ListWithLabelFieldMapper,
    private val certificateFormPickListBottomModelMapper: PickListBottomModelMapper,
    private val accountMapper: CertificateFormAccountModelMapperImpl,
    private val cardMapper: CertificateFormCardModelMapperImpl,
    private val dateMapper: DateFieldMapper,
    private val dateRangeMapper: DateRangeFieldMapper,
    private val depositMapper: DepositFieldMapper,
    private val loanMapper: CertificateFormLoanModelMapperImpl,
    private val clientManager: ClientManager,
    private val configActions: ConfigActions
) : CoreMapper<CertificateEntity, CertificateCreateModel> {

    /**
     * The when below is used as a value with no else branch, so it compiles only if its eight
     * branches cover every FieldEntity subtype. Adding a subtype means adding a branch here.
     */
    override fun map(from: CertificateEntity): CertificateCreateModel {
        // Null when the entity has no warnings. Any warnings after the first are dropped, both
        // from warningGroup and from the canMoveNext checks.
        val warningEntity = from.warnings.firstOrNull()

        // Fields are ordered by pos with a stable sort, so fields sharing a pos keep their
        // incoming order. Each product picker reuses pos as its nodeID.
        return CertificateCreateModel(
            id = from.id,
            categoryId = from.categoryId,
            name = from.name,
            delivery = from.mapDeliveryModel(),
            fields = from.fieldEntities.sortedWith(compareBy<CertificateEntity.FieldEntity> { it.pos })
                .map { fieldEntity ->
                    when (fieldEntity) {
                        is CertificateEntity.FieldEntity.CardEntity -> {
                            // Card picker. isReadonly mirrors multiSelect. canMoveNext is true
                            // with two or more cards, or with one card plus a warning. The first
                            // card is the default. Closed and blocked cards stay listed but
                            // disabled. The title is the card type plus the last five characters
                            // of pan, so a pan ending in 98765 gives "<type> 98765". The
                            // agreement's start and end dates win over the card's own dates when
                            // the card has an agreement.
                            CertificateCreateModel.FieldModel.ProductModel(
                                productId = fieldEntity.id,
                                nodeID = fieldEntity.pos,
                                label = cardMapper.resourceManager.getString(StringIds.certificatecreatev2_card),
                                primaryModelId = fieldEntity.primaryModelId,
                                primaryModelAction = CertificateModelActionEnum.fromString(fieldEntity.primaryModelAction),
                                isReadonly = fieldEntity.multiSelect,
                                isSingleChoice = true,
                                canMoveNext = fieldEntity.cards.size > 1 || StringUtils.isNotNullOrEmpty(warningEntity),
                                products = fieldEntity.cards.mapIndexed { index: Int, product ->
                                    CertificateCreateModel.FieldModel.ProductModel.Product(
                                        productId = product.id.toString(),
                                        parentId = fieldEntity.id,
                                        isDefault = index == 0,
                                        isDisabled = product.statusId == CardStatus.CLOSED || product.statusId == CardStatus.BLOCKED,
                                        isReadonly = false,
                                        title = product.type + " " + product.pan.takeLast(5),
                                        icon = ViennaIconIds.vienna_icon_card_credit,
                                        statusIcon = when {
                                            // The closed/blocked check comes first, so a blocked
                                            // card that is also temporarily blocked shows the
                                            // error cross, not the neutral lock. An active,
                                            // unlocked card gets no status icon.
                                            product.statusId == CardStatus.CLOSED || product.statusId == CardStatus.BLOCKED -> CertificateCreateModel.FieldModel.StatusIcon(
                                                ViennaIconIds.vienna_icon_cross_16,
                                                CertificateCreateModel.FieldModel.StatusIconType.ERROR
                                            )
                                            product.isTemporaryBlocked -> CertificateCreateModel.FieldModel.StatusIcon(
                                                ViennaIconIds.vienna_icon_locked_filled_12,
                                                CertificateCreateModel.FieldModel.StatusIconType.NEUTRAL
                                            )
                                            else -> null
                                        },
                                        description = if (
                                            product.agreement?.endDate != null
                                            && product.agreement.statusId == CertificateEntity.FieldEntity.CardEntity.AgreementStatus.CLOSED
                                        ) {
                                            // An agreement counts as closed only when it has both
                                            // an end date and CLOSED status. In that case the text
                                            // names its end date in long form, even if the card
                                            // itself is still active.
                                            cardMapper.resourceManager.getFormattedString(
                                                StringIds.certificatecreatev2_card_agreement_closed,
                                                product.agreement.endDate.formatDateLong()
                                            )
                                        } else {
                                            // Only CLOSED cards reach this text. A BLOCKED card is
                                            // disabled but still falls through to showing its
                                            // balance.
                                            if (product.statusId == CardStatus.CLOSED) {
                                                cardMapper.resourceManager.getString(StringIds.certificatecreatev2_card_closed)
                                            } else {
                                                // The balance goes to formatAmountDefault with the
                                                // currency symbol and two decimals, then through
                                                // stripZeroDecimals. The account branch uses
                                                // formatAmount instead.
                                                NumberFormats.stripZeroDecimals(
                                                    NumberFormats.formatAmountDefault(
                                                        product.currency.symbol,
                                                        product.balance,
                                                        2,
                                                        false
                                                    )
                                                )
                                            }
                                        },
                                        fromDate = product.agreement?.startDate ?: product.fromDate,
                                        toDate = product.agreement?.endDate ?: product.toDate
                                    )
                                }
                            )
                        }
                        is CertificateEntity.FieldEntity.AccountEntity -> {
                            // Account picker, built like the card picker: the first account is the
                            // default, and canMoveNext is true with two or more accounts or with a
                            // warning. Only CLOSED status disables an account. The raw account is
                            // passed along as accountItem. Its balance is hidden when it is
                            // closed.
                            CertificateCreateModel.FieldModel.ProductModel(
                                productId = fieldEntity.id,
                                nodeID = fieldEntity.pos,
                                label = accountMapper.resourceManager.getString(StringIds.certificatecreatev2_account),
                                primaryModelId = fieldEntity.primaryModelId,
                                primaryModelAction = CertificateModelActionEnum.fromString(fieldEntity.primaryModelAction),
                                isReadonly = fieldEntity.multiSelect,
                                isSingleChoice = true,
                                canMoveNext = fieldEntity.accounts.size > 1 || StringUtils.isNotNullOrEmpty(warningEntity),
                                products = fieldEntity.accounts.mapIndexed { index: Int, product ->
                                    CertificateCreateModel.FieldModel.ProductModel.Product(
                                        productId = product.id.toString(),
                                        parentId = fieldEntity.id,
                                        isDefault = index == 0,
                                        isDisabled = product.statusId == AccountStatus.CLOSED,
                                        isReadonly = false,
                                        title = if (product.statusId == AccountStatus.CLOSED) {
                                            // A closed account with no toDate still gets the
                                            // closed text, formatted with an empty date.
                                            val closedDate = product.toDate?.formatDateLong() ?: ""
                                            // For a closed account the subtype and masked number
                                            // move from the title to the description. The balance
                                            // is not shown in either place.
                                            accountMapper.resourceManager.getFormattedString(
                                                StringIds.certificatecreatev2_account_closed,
                                                closedDate
                                            )
                                        } else {
                                            product.subtype + " " + product.getMaskedCba()
                                        },
                                        icon = PaymentType.getDrawable(product.currency.id),
                                        statusIcon = if (product.statusId == AccountStatus.CLOSED) {
                                            // Closed accounts get the same red cross as closed or
                                            // blocked cards.
                                            CertificateCreateModel.FieldModel.StatusIcon(
                                                ViennaIconIds.vienna_icon_cross_16,
                                                CertificateCreateModel.FieldModel.StatusIconType.ERROR
                                            )
                                        } else {
                                            null
                                        },
                                        description = if (product.statusId == AccountStatus.CLOSED) {
                                            product.subtype + " " + product.getMaskedCba()
                                        } else {
                                            // Open accounts show the balance with two decimals,
                                            // passed through stripZeroDecimals.
                                            NumberFormats.stripZeroDecimals(
                                                NumberFormats.formatAmount(product.currency.symbol, product.balance, 2)
                                            )
                                        },
                                        fromDate = product.fromDate,
                                        toDate = product.toDate,
                                        accountItem = product,
                                        isBalanceVisible = product.statusId != AccountStatus.CLOSED
                                    )
                                }
                            )
                        }
                        is CertificateEntity.FieldEntity.LoanAgreement -> {
                            // Loan picker. Unlike cards and accounts, it has no primary model link
                            // (NOT_ACTION with a null id) and is never read-only. The field label
                            // depends only on the first loan. An empty list, or a first loan that
                            // is not a mortgage, gives the credit label even if later loans are
                            // mortgages.
                            CertificateCreateModel.FieldModel.ProductModel(
                                productId = fieldEntity.id,
                                nodeID = fieldEntity.pos,
                                primaryModelAction = CertificateModelActionEnum.NOT_ACTION,
                                label = if (fieldEntity.loans.isNotEmpty() && fieldEntity.loans.first().typeId == CertificateTypeEnum.MORTGAGE) {
                                    loanMapper.resourceManager.getString(StringIds.certificatecreatev2_mortgage_title)
                                } else {
                                    loanMapper.resourceManager.getString(StringIds.certificatecreatev2_credit)
                                },
                                primaryModelId = null,
                                products = fieldEntity.loans.mapIndexed { index: Int, loan ->
                                    CertificateCreateModel.FieldModel.ProductModel.Product(
                                        productId = loan.id,
                                        parentId = fieldEntity.id,
                                        isDefault = index == 0,
                                        isDisabled = loan.status == LoanStatusEnum.CLOSED,
                                        isReadonly = false,
                                        title = Utils2.concat3(
                                            if (loan.typeId == CertificateTypeEnum.MORTGAGE) {
                                                // Each loan's title is the type word, a space, then
                                                // a third part. For a closed loan, the third part is
                                                // "until" with its toDate. For an open loan, it is
                                                // the start amount.
                                                loanMapper.resourceManager.getString(StringIds.certificatecreatev2_mortgage_title)
                                            } else {
                                                loanMapper.resourceManager.getString(StringIds.certificatecreatev2_credit)
                                            },
                                            " ",
                                            if (loan.status == LoanStatusEnum.CLOSED) {
                                                // A closed loan with no toDate gets an empty third
                                                // part in its title.
                                                loan.toDate?.let {
                                                    // The end date uses the explicit "d MMMM yyyy"
                                                    // pattern, always with the year, unlike the
                                                    // next-payment date in the description.
                                                    CommonUtils2.concat(
                                                        loanMapper.resourceManager.getString(StringIds.certificatecreatev2_untill),
                                                        it.format("d MMMM yyyy")
                                                    )
                                                } ?: ""
                                            } else {
                                                // Building the BigDecimal from toString uses the
                                                // value's decimal text. For example, a Double of 0.1
                                                // becomes exactly 0.1 rather than its long binary
                                                // expansion. A null start leaves the third part
                                                // empty.
                                                loan.start?.let { NumberFormats.formatAmountDefault(loan.currency.symbol, BigDecimal(it.toString()), 2, false) } ?: ""
                                            }
                                        ),
                                        icon = if (loan.typeId == CertificateTypeEnum.MORTGAGE) {
                                            // Mortgages get the furniture icon; every other loan
                                            // type gets the percent icon.
                                            ViennaIconIds.vienna_icon_furniture
                                        } else {
                                            ViennaIconIds.vienna_icon_percent
                                        },
                                        statusIcon = if (loan.status == LoanStatusEnum.CLOSED) {
                                            // A closed loan counts as a success and gets a green
                                            // checkmark, whereas closed cards and accounts get an
                                            // error cross.
                                            CertificateCreateModel.FieldModel.StatusIcon(
                                                ViennaIconIds.vienna_icon_checkmark_16,
                                                CertificateCreateModel.FieldModel.StatusIconType.SUCCESS
                                            )
                                        } else {
                                            null
                                        },
                                        description = if (loan.status == LoanStatusEnum.CLOSED) {
                                            // A closed loan's start amount moves here from the
                                            // title. It is empty when start is null.
                                            loan.start?.let { NumberFormats.formatAmountDefault(loan.currency.symbol, BigDecimal(it.toString()), 2, false) } ?: ""
                                        } else {
                                            // An open loan's description is the payment amount, a
                                            // space, then "until" with the next payment date. It
                                            // is empty after the space when next is null. pay is
                                            // read without a null check.
                                            Utils2.concat3(
                                                NumberFormats.formatAmountDefault(loan.currency.symbol, BigDecimal(loan.pay.toString()), 2, false),
                                                " ",
                                                loan.next?.let { next ->
                                                    val now = Calendar.getInstance()
                                                    // next is assigned to Calendar.time, so it is a
                                                    // java.util.Date. Both calendars use the device's
                                                    // default time zone and locale when the years are
                                                    // compared.
                                                    val nextCalendar = Calendar.getInstance()
                                                    nextCalendar.time = next
                                                    // Dates in the current year use the default format, others the long one
                                                    val nextDate = if (now.get(Calendar.YEAR) == nextCalendar.get(Calendar.YEAR)) {
                                                        next.toLocalDate().formatDateDefaults()
                                                    } else {
                                                        next.toLocalDate().formatDateLong()
                                                    }
                                                    // For example, with a next date in the current year,
                                                    // this yields "until" followed by the default-format
                                                    // date. With a next date in a later year, the long
                                                    // format is used.
                                                    CommonUtils2.concat(loanMapper.resourceManager.getString(StringIds.certificatecreatev2_untill), nextDate)
                                                } ?: ""
                                            )
                                        },
                                        fromDate = loan.fromDate,
                                        toDate = loan.toDate,
                                        typeId = loan.typeId
                                    )
                                },
                                isReadonly = false,
                                isSingleChoice = true,
                                canMoveNext = fieldEntity.loans.size > 1 || StringUtils.isNotNullOrEmpty(warningEntity)
                            )
                        }
                        is CertificateEntity.FieldEntity.ListWithLabelEntity -> certificateFormListWithLabelModelMapper.map(
                            fieldEntity
                        )
                        is CertificateEntity.FieldEntity.ListEntity -> certificateFormListModelMapper.map(fieldEntity)
                        is CertificateEntity.FieldEntity.PickListBottomEntity -> certificateFormPickListBottomModelMapper.map(
                            fieldEntity
                        )
                        is CertificateEntity.FieldEntity.DateEntity -> dateMapper.map(fieldEntity)
                        is CertificateEntity.FieldEntity.DateRangeEntity -> dateRangeMapper.map(
                            fieldEntity
                        )
                        is CertificateEntity.FieldEntity.DepositEntity -> depositMapper.map(
                            fieldEntity
                        )
                    }
                },
            duration = from.duration,
            autoGenerate = from.autoGenerate,
            warningGroup = warningEntity
        )
    }

    /**
     * Delivery is offered only to a resident client outside the private-banking category. On top
     * of that, the analytics flag must be on or the certificate id must be 1 or 41. A
     * private-banking client never sees delivery, even for id 1. The labelled
     * this@mapDeliveryModel makes id come from the certificate entity rather than from the with
     * receiver. The checkbox always starts unchecked.
     */
    private fun CertificateEntity.mapDeliveryModel() =
        DeliveryModel(
            isVisible = with(clientManager) {
                // Certificates 1 and 41 allow delivery regardless of the config flag
                !isCategoryPrivateBanking && (configActions.isAnalyticsEnabled() || this@mapDeliveryModel.id == 1L || this@mapDeliveryModel.id == 41L) && isResident
            },
            isChecked = false
        )
}
