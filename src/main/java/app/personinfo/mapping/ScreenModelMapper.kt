/*
 * Converts domain entities, DTOs and enum values from several features into presentation models,
 * and resolves their text through a ResourceManager. ScreenModelMapper implements CoreMapper over
 * Any?. A caller picks a variant number at construction and then calls map. map casts the untyped
 * source to the type that variant expects, then either builds the model inline or hands it to one
 * of the public map helpers, which can also be called directly with typed input. Several branches
 * read the device clock through LocalDate.now and LocalDateTime.now, so labels for today,
 * tomorrow, yesterday or the current month depend on when mapping runs.
 */
package app.personinfo.mapping

import dordalio.impl.StringRes
import fenvirix.FenviRixStringResources
import accountclose.DrawableIds
import accountclose.StringIds
import calendar.CalendarArrayIds
import app.capture.formatDateLong
import capture.formatDayMonth
import app.capture.isSameYear
import app.capture.parseIsoDate
import app.cashback.state.CardItem
import app.telnelin.QuasaTiaStrings
import quabebex.api.StringResources
import numbers.isNotZero
import app.personinfo.PersonInfoStringIds
import app.privilege.bridge.PrivilegeStrings
import productcell.model.Accent
import productcell.ProductCellContainerModel
import productcell.model.ProductCellModel
import productcell.model.StatusContainerModel
import productcell.StatusModel
import productcell.model.Warning
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import app.squircle.CardBrand
import app.alledex.AlleDexStringIds
import app.di.cylafen.cardDisplayName
import textformat.capitalizeFirst
import app.talnenor.TalneNorResIds
import app.util2.ListFormatter
import ru.telvoro.uiext.formatDoubleCurrency
import ru.telvoro.uiext.formatSignedRuble
import ru.telvoro.uiext.formatSum
import ru.telvoro.uiext.replaceNonNull
import ru.telvoro.uiext.stripZeroDecimals
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationType
import ru.telvoro.fenvirix.presentation.model.FenviRixModel
import ru.telvoro.sydetia.domain.entity.RetentionCashbackInfoEntity
import ru.telvoro.sydetia.domain.entity.RetentionSubscriptionInfoEntity
import ru.telvoro.sydetia.presentation.model.retention.RetentionModel
import ru.telvoro.dordalio.presentation.model.AddIdentifierModel
import ru.telvoro.businessmodel.accruals.IdentifierModel
import ru.telvoro.businessmodel.accruals.IdentifierType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.CardNotificationStrategy
import ru.telvoro.businessmodel.card.CardPaymentSystem
import ru.telvoro.businessmodel.vienna.ViennaIconShortName
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableRes
import ru.telvoro.businessmodel.vienna.infrastructure.getDrawableResName
import ru.telvoro.quasatia.data.network.dto.BraviTroAccountsDto
import ru.telvoro.quasatia.domain.entity.QuasaTiaInitialDataEntity
import ru.telvoro.quabebex.domain.entity.CashbackOfferEntity
import ru.telvoro.quabebex.domain.entity.OfferType
import ru.telvoro.quabebex.presentation.model.OfferModel
import ru.telvoro.cyravex.domain.entity.InsurancePolicyEntity
import ru.telvoro.cyravex.domain.entity.InsurancePolicyStatusInfoType
import ru.telvoro.cyravex.presentation.model.InsurancePolicyProductCellId
import ru.telvoro.personinfo.presentation.model.SuccessContactsModel
import ru.telvoro.personinfo.presentation.model.SuccessScreenTypeModel
import ru.telvoro.privilege.domain.entity.FreeStatus
import ru.telvoro.privilege.domain.entity.TariffInfoEntity
import ru.telvoro.privilege.presentation.model.BannerModel
import ru.telvoro.alledex.data.network.dto.DeliverySlotDto
import ru.telvoro.alledex.presentation.model.DateSlotModel
import ru.telvoro.alledex.presentation.model.DeliveryModel
import ru.telvoro.alledex.presentation.model.DeliveryStatus
import ru.telvoro.alledex.presentation.model.TimeSlotModel
import ru.telvoro.talnenor.domain.entity.CardWithSubscriptionEntity
import ru.telvoro.talnenor.presentation.model.TalneNorCardModel
import ru.telvoro.transfersv2.domain.entity.TransferEntity
import ru.telvoro.transfersv2.presentation.model.OperationModel
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * Holds no mutable state. variant and resourceManager are fixed at construction, so one instance
 * always performs the same conversion and can be reused for many sources of that variant's type.
 */
class ScreenModelMapper(
    val variant: Int,
    val resourceManager: ResourceManager,
) : CoreMapper<Any?, Any?> {
    // variant selects which of the combined mappings this instance performs
    override fun map(source: Any?): Any? {
        // Variants 0 to 12 have their own branches. Every other value, including negative ones,
        // falls through to the digital ruble mapping and needs a BraviTroAccountsDto.
        return when (variant) {
            // Each branch casts source to the one type its variant expects. A source of another
            // type, or a null source, fails the cast and throws instead of returning null.
            0 -> mapSuccessContacts(item = source as SuccessScreenTypeModel)
            1 -> mapDelivery(dto = source as DeliverySlotDto)
            2 -> {
                val card = source as Card
                // requireNotNull throws IllegalArgumentException when the card has no cashback
                // balance, so variant 2 must only receive cards that carry one.
                val cashbackValue = requireNotNull(card.cashbackBalance).toDouble()
                // cashbackSum is one localized sentence: the balance, formatted with the symbol of
                // the card's currency, is inserted into the melrinex_cashback_collected format
                // string.
                CardItem(
                    cardId = card.cardIdV2,
                    cardName = card.cardDisplayName(),
                    cashbackSum = resourceManager.getFormattedString(
                        format = melrinex.ui.StringIds.melrinex_cashback_collected,
                        formatDoubleCurrency(
                            2,
                            cashbackValue,
                            card.currency.symbol
                        )
                    ),
                )
            }
            3 -> mapIdentifier(from = source as IdentifierModel)
            4 -> {
                val transfer = source as TransferEntity
                // Only the name is resolved to text here; icon keeps the transfer's raw resource
                // value.
                OperationModel(
                    destId = transfer.id,
                    icon = transfer.iconRes,
                    name = resourceManager.getString(resId = transfer.nameRes),
                )
            }
            5 -> mapTariffBanner(from = source as TariffInfoEntity)
            6 -> mapProcurationType(from = source as FenviRixProcurationType)
            7 -> mapProcurationEntity(from = source as FenviRixProcurationEntity)
            8 -> mapRetentionCashback(from = source as RetentionCashbackInfoEntity)
            9 -> mapRetentionSubscription(from = source as RetentionSubscriptionInfoEntity)
            10 -> {
                val cashbackOfferEntity = source as CashbackOfferEntity
                val priceValue = cashbackOfferEntity.offerValue
                // Every field except offerTypeText is copied from the entity, and isTargeted is
                // set to false for each offer built by this branch.
                OfferModel(
                    id = cashbackOfferEntity.promotionId,
                    logoUrl = cashbackOfferEntity.logoUrl,
                    brandName = cashbackOfferEntity.brandName,
                    priority = cashbackOfferEntity.priority,
                    offerTypeText = cashbackOfferEntity.run {
                        // The when has no else, so it must cover every OfferType; a new constant
                        // will not compile until it gets a branch here.
                        val offerTypeString = when (offerType) {
                            OfferType.DISCOUNT -> resourceManager.getString(StringResources.increased_cashback_mapper_discount_offer)
                            OfferType.CASHBACK -> resourceManager.getString(StringResources.increased_cashback_mapper_cashback_offer)
                            OfferType.PRESENT -> resourceManager.getString(StringResources.increased_cashback_mapper_present_offer)
                        }
                        val upToText =
                            if (upTo) resourceManager.getString(StringResources.increased_cashback_mapper_up_to) else ""
                        // A non-zero value goes through its string form and stripZeroDecimals. A
                        // zero value is kept as the number itself and only becomes text in the
                        // interpolation below.
                        val formatedPrice =
                            if (priceValue.isNotZero()) priceValue.toString()
                                .stripZeroDecimals() else priceValue
                        // No separator is placed between the price and the currency text.
                        val priceWithCurrency = "$formatedPrice$currency"

                        // With upTo set, the result has three space-separated parts: offer type,
                        // up-to text, then price with currency. Otherwise it has two parts. For
                        // example, a cashback offer with upTo false gives the cashback offer
                        // string, one space, then price and currency.
                        if (upTo)
                            "$offerTypeString $upToText $priceWithCurrency"
                        else
                            "$offerTypeString $priceWithCurrency"
                    },
                    popularOfferImage = cashbackOfferEntity.popularOfferImage,
                    isTargeted = false,
                )
            }
            11 -> mapTalneNorCard(from = source as CardWithSubscriptionEntity)
            12 -> {
                // The cast to List<InsurancePolicyEntity> is unchecked. A list holding other
                // element types fails only when mapCyraVex reads an element.
                ListFormatter(resultList = mapCyraVex(from = source as List<InsurancePolicyEntity>))
            }
            else -> {
                // A missing destination id or number becomes an empty string, a missing balance
                // leaves dstBalance null, and srcAccounts is passed through unchanged.
                val braviTroAccounts = source as BraviTroAccountsDto
                QuasaTiaInitialDataEntity(
                    dstAccountId = braviTroAccounts.dstAccount.id.orEmpty(),
                    dstAccountNumber = braviTroAccounts.dstAccount.number.orEmpty(),
                    dstBalance = braviTroAccounts.dstAccount.balance?.let { formatSignedRuble(null, it, 7) },
                    dstAccountName = braviTroAccounts.dstAccount.run {
                        val text =
                            resourceManager.getString(QuasaTiaStrings.digital_ruble_replenishment_dst_account_description)

                        // Appends an asterisk and the last four characters of the account number,
                        // so number 12345678 gives the description text followed by " *5678".
                        // takeLast returns the whole string when it has fewer than four
                        // characters, and a null number leaves only the description.
                        number?.let { "$text *${it.takeLast(4)}" } ?: text
                    },
                    retrievedDate = braviTroAccounts.dstAccount.retrievedAt?.run {
                        // now is read once so that the today and yesterday checks below compare
                        // against the same moment. A null retrievedAt skips this block and yields
                        // an empty string.
                        val currentTime = LocalDateTime.now()
                        val locale = Locale("ru", "RU")
                        // The localized at word is embedded as a quoted literal, so the pattern
                        // prints the day, the full month name in the Russian locale, that word,
                        // and a 24-hour time. This form covers every day that is neither today nor
                        // yesterday, future days included.
                        val out1 = DateTimeFormatter.ofPattern(
                            "d MMMM '${resourceManager.getString(QuasaTiaStrings.digital_ruble_replenishment_at)}' HH:mm",
                            locale
                        )
                        val out2 = DateTimeFormatter.ofPattern("HH:mm", locale)
                        when {
                            // Only calendar days are compared, taken from the system default time
                            // zone that LocalDateTime.now uses, so a time late yesterday and one
                            // early today land in different branches.
                            toLocalDate().isEqual(currentTime.toLocalDate()) -> {
                                resourceManager.getFormattedString(
                                    format = QuasaTiaStrings.digital_ruble_replenishment_dst_today_at,
                                    format(out2)
                                )
                            }

                            // minusDays works on the full date-time, so month and year boundaries
                            // are handled. On the first day of a month, this branch matches the
                            // last day of the previous month.
                            toLocalDate()
                                .isEqual(currentTime.minusDays(1).toLocalDate()) -> {
                                resourceManager.getFormattedString(
                                    format = QuasaTiaStrings.digital_ruble_replenishment_dst_yesterday_at,
                                    format(out2)
                                )
                            }

                            else -> {
                                format(out1)
                            }
                        }
                    } ?: "",
                    srcAccounts = braviTroAccounts.srcAccounts
                )
            }
        }
    }

    /**
     * The entity's description becomes the title, or an empty string when absent, and its details
     * pass through unchanged as the description. Only the button text comes from resources.
     */
    fun mapProcurationEntity(from: FenviRixProcurationEntity): FenviRixModel {
        return FenviRixModel(
            title = from.description.orEmpty(),
            description = from.details,
            image = null,
            submitButtonText = resourceManager.getString(resId = FenviRixStringResources.access_blocking_procuration_button),
            isBlockedWithProcuration = true
        )
    }

    /**
     * Returns null for NONE. The other two types differ only in their title and description
     * resources; both use the procuration button text and set isBlockedWithProcuration.
     */
    fun mapProcurationType(from: FenviRixProcurationType): FenviRixModel? {
        return when (from) {
            FenviRixProcurationType.PROCURATION -> FenviRixModel(
                title = resourceManager.getString(resId = FenviRixStringResources.access_blocking_procuration_title),
                description = resourceManager.getString(resId = FenviRixStringResources.access_blocking_procuration_description),
                image = null,
                submitButtonText = resourceManager.getString(resId = FenviRixStringResources.access_blocking_procuration_button),
                isBlockedWithProcuration = true
            )
            FenviRixProcurationType.PROCURATIONS -> FenviRixModel(
                title = resourceManager.getString(resId = FenviRixStringResources.access_blocking_procurations_title),
                description = resourceManager.getString(resId = FenviRixStringResources.access_blocking_procurations_description),
                image = null,
                submitButtonText = resourceManager.getString(resId = FenviRixStringResources.access_blocking_procuration_button),
                isBlockedWithProcuration = true
            )
            FenviRixProcurationType.NONE -> null
        }
    }

    /**
     * moveBtnText is the entity title as given. The description template receives the trimmed
     * entity description with its last two characters removed, followed by the percent, so " abc12
     * " becomes "abc". A description of two characters or fewer becomes empty without an
     * exception. Both button fields receive raw string resource IDs, not resolved text.
     */
    fun mapRetentionCashback(from: RetentionCashbackInfoEntity): RetentionModel {
        return RetentionModel(
            imageResId = DrawableIds.sydetia_retention_get_cashback,
            moveBtnText = from.title,
            description = resourceManager.getFormattedString(
                format = StringIds.sydetia_retention_description_template,
                from.description.trim().dropLast(2),
                from.percent
            ),
            toFixedDepositTitle = StringIds.sydetia_retention_btn_to_cashback_title,
            closeBtnText = StringIds.sydetia_retention_btn_close_anyway_title,
            shortTitledColorId = ViennaColorIds.vienna_constant_pastel_osaka2
        )
    }

    /**
     * Unlike the cashback mapping, the button title is resolved from resources and the description
     * is the entity's text unchanged. The image and color resources differ as well.
     */
    fun mapRetentionSubscription(from: RetentionSubscriptionInfoEntity): RetentionModel {
        return RetentionModel(
            imageResId = DrawableIds.sydetia_retention_get_subscription,
            moveBtnText = resourceManager.getString(resId = StringIds.sydetia_retention_subscription_title),
            description = from.description,
            toFixedDepositTitle = StringIds.sydetia_retention_btn_to_subscription_title,
            closeBtnText = StringIds.sydetia_important_consider_button_close_anyway,
            shortTitledColorId = ViennaColorIds.vienna_constant_pastel_seoul3
        )
    }

    /**
     * Both when expressions list every IdentifierType without an else, so a new type fails to
     * compile until it gets an error text and a mask here.
     */
    fun mapIdentifier(from: IdentifierModel): AddIdentifierModel {
        return AddIdentifierModel(
            shortName = from.type,
            typeId = from.type.shortNameResId,
            description = from.type.descriptionResId,
            errorText = when (from.type) {
                IdentifierType.INN -> StringRes.aai_add_identifier_error_inn
                IdentifierType.Passport -> StringRes.aai_add_identifier_error_passport
                IdentifierType.DriverLicense -> StringRes.aai_add_identifier_error_driver_licence
                IdentifierType.STS -> StringRes.aai_add_identifier_error_sts
                IdentifierType.SnilsWithLetters -> StringRes.aai_add_identifier_error_snils
                IdentifierType.SCA -> StringRes.aai_add_identifier_error_sca
                // IdentityCardDoc and UIN share the generic error text instead of a type-specific
                // one.
                IdentifierType.IdentityCardDoc -> StringRes.aai_add_identifier_error
                IdentifierType.UIN -> StringRes.aai_add_identifier_error
            },
            mask = when (from.type) {
                IdentifierType.DriverLicense -> "00 XX 000000"
                IdentifierType.Passport -> "0000 000000"
                IdentifierType.INN -> "000000000000"
                IdentifierType.STS -> "00 XX 000000"
                // The separators in this mask are the en dash character U+2013, not ASCII hyphens.
                IdentifierType.SnilsWithLetters -> "000\u2013000\u2013000 00"
                IdentifierType.SCA -> "00XX000000"
                IdentifierType.IdentityCardDoc -> ""
                // Only UIN takes its mask from a string resource; every other type uses a literal.
                IdentifierType.UIN -> resourceManager.getString(resId = StringRes.aai_uin)
            }
        )
    }

    /**
     * Each of the three screen types maps to its own title and subtitle resource pair. The when
     * has no else, so a new SuccessScreenTypeModel constant needs a branch here.
     */
    fun mapSuccessContacts(item: SuccessScreenTypeModel): SuccessContactsModel {
        return when (item) {
            SuccessScreenTypeModel.ADDED -> SuccessContactsModel(
                title = resourceManager.getString(resId = PersonInfoStringIds.personinfo_success_email_added_title),
                description = resourceManager.getString(resId = PersonInfoStringIds.personinfo_success_email_added_subtitle)
            )
            SuccessScreenTypeModel.CHANGED -> SuccessContactsModel(
                title = resourceManager.getString(resId = PersonInfoStringIds.personinfo_success_email_change_title),
                description = resourceManager.getString(resId = PersonInfoStringIds.personinfo_success_email_change_subtitle)
            )
            SuccessScreenTypeModel.VERIFY -> SuccessContactsModel(
                title = resourceManager.getString(resId = PersonInfoStringIds.personinfo_success_email_verify_title),
                description = resourceManager.getString(resId = PersonInfoStringIds.personinfo_success_email_verify_subtitle)
            )
        }
    }

    /**
     * A banner is built for any freeStatus other than NOT_ALLOWED, a null one included, and the
     * last field turns null into FREE. The title and subtitle checks run in different orders, so
     * when several status flags are true they can pick different branches. With isFreeStatus and
     * isFreeAlwaysStatus both set, the title comes from the always-free check and the subtitle
     * from the free one.
     */
    fun mapTariffBanner(from: TariffInfoEntity): BannerModel? {
        return if (from.freeStatus != FreeStatus.NOT_ALLOWED) {
            BannerModel(
                title = when {
                    from.isFreeAlwaysStatus -> resourceManager.getString(
                        resId = PrivilegeStrings.base_tariff_free_title
                    )
                    from.isFreeStatus -> resourceManager.getString(
                        resId = PrivilegeStrings.base_tariff_free_title
                    )
                    from.isFirstStatus -> resourceManager.getString(
                        resId = PrivilegeStrings.base_tariff_free_title
                    )
                    // For a paid tariff the title is the formatted price; a null price passes null
                    // into replaceNonNull.
                    from.isPaidStatus -> from.price?.let { formatSum(null, it, 3, false) }.replaceNonNull()
                    else -> throw IllegalStateException("")
                },
                subtitle = when {
                    from.isFreeStatus ->
                        resourceManager.getString(PrivilegeStrings.base_tariff_banner_free_subtitle)
                    from.isPaidStatus ->
                        resourceManager.getFormattedString(
                            format = PrivilegeStrings.base_tariff_not_free_subtitle,
                            from.paymentDate?.let {
                                // monthValue runs from 1 to 12, so subtracting one gives a
                                // zero-based index into month_array; a March payment date reads
                                // index 2. A null paymentDate skips the lookup and hands null to
                                // replaceNonNull.
                                resourceManager.getStringArray(CalendarArrayIds.month_array)[it.monthValue - 1]
                            }.replaceNonNull()
                        )
                    // For the first-status subtitle the month comes from the current date, not
                    // from paymentDate.
                    from.isFirstStatus ->
                        resourceManager.getFormattedString(
                            PrivilegeStrings.base_tariff_banner_first_free_title,
                            resourceManager.getStringArray(CalendarArrayIds.month_array).get(index = LocalDate.now().monthValue - 1)
                        )
                    from.isFreeAlwaysStatus -> resourceManager.getString(
                        PrivilegeStrings.base_tariff_banner_always_free_subtitle
                    )
                    else -> throw IllegalStateException("")
                },
                tariff = from.tariff,
                isActiveStatus = from.isFree,
                freeStatus = from.freeStatus ?: FreeStatus.FREE,
            )
        } else {
            null
        }
    }

    fun mapDelivery(dto: DeliverySlotDto): DeliveryModel {

        // Only the exact, case-sensitive string SUCCESS gives a success status; every other value
        // is treated as an error.
        val deliveryStatus = if (dto.status == "SUCCESS") DeliveryStatus.SUCCESS else DeliveryStatus.ERROR


        return DeliveryModel(
            status = deliveryStatus,
            errorMessage = dto.message,
            dates = dto.response
                .mapIndexed { index, dateSlot ->
                    val date = dateSlot.date.parseIsoDate()
                    val today = LocalDate.now()
                    val tomorrow = LocalDate.now().plusDays(1)
                    // Within each date the first time window starts selected, independent of which
                    // date is selected, so every date carries its own preselected window. The
                    // weekday is the short name in the device default locale with its first letter
                    // capitalized, unlike the fixed Russian locale used in the digital ruble
                    // branch.
                    DateSlotModel(
                        date = date,
                        displayName = when {
                            // The checks run in order: today, then tomorrow, then day and month
                            // for other dates in the current year, and the long format for dates
                            // in any other year.
                            date.isEqual(today) -> resourceManager.getString(
                                AlleDexStringIds.alledex_today_date
                            )
                            date.isEqual(tomorrow) -> resourceManager.getString(
                                AlleDexStringIds.alledex_tommorow_date
                            )
                            isSameYear(LocalDate.now(), date) -> date.formatDayMonth()
                            else -> date.formatDateLong()
                        },
                        dayOfWeek = date.dayOfWeek.getDisplayName(
                            TextStyle.SHORT,
                            Locale.getDefault()
                        ).capitalizeFirst(),
                        isSelected = index == 0,
                        timeSlots = dateSlot.timeWindow.mapIndexed { indexTime, timeSlot ->
                            TimeSlotModel(
                                id = timeSlot.id,
                                isSelected = indexTime == 0,
                                name = timeSlot.name,
                            )
                        }
                    )
                }
        )
    }

    /**
     * cardName joins an asterisk, the last four characters of the PAN and the product name with
     * single spaces, so a PAN ending 1234 with product X gives "* 1234 X". substring expects a PAN
     * of at least four characters and throws on a shorter one. paymentSystem is always the logo
     * icon, while mirCardType carries the brand.
     */
    fun mapTalneNorCard(from: CardWithSubscriptionEntity): TalneNorCardModel {
        return TalneNorCardModel(
            cardId = from.card.id,
            cardName = "* " + from.card.pan.substring(from.card.pan.length - 4) + " " + from.card.product,
            subscription = resourceManager.getString(
                when (from.strategy) {
                    CardNotificationStrategy.BLOCKED -> TalneNorResIds.transaction_notifications_status_turned_off
                    CardNotificationStrategy.PUSH_SMS -> TalneNorResIds.transaction_notifications_status_push_sms
                    CardNotificationStrategy.PUSH -> TalneNorResIds.transaction_notifications_status_push_only
                    CardNotificationStrategy.SMS -> TalneNorResIds.transaction_notifications_status_sms_only
                    // A card without a strategy is shown with the same turned-off text as BLOCKED.
                    null -> TalneNorResIds.transaction_notifications_status_turned_off
                }
            ),
            paymentSystem = ViennaIconIds.vienna_icon_logo,
            mirCardType = when (from.card.paymentSystemId) {
                null -> null
                CardPaymentSystem.MIR -> CardBrand.MIR
                CardPaymentSystem.MASTERCARD -> CardBrand.MASTERCARD
                CardPaymentSystem.VISA -> CardBrand.VISA
                // Unsupported systems and a missing one both leave mirCardType null.
                CardPaymentSystem.UNSUPPORTED -> null
                CardPaymentSystem.UNSUPPORTED_TEST -> null
            }
        )
    }

    /**
     * Maps each policy to one product cell, keeping list order and size. statusInfo is null unless
     * the policy has status text and a status type of INFO or WARNING.
     */
    fun mapCyraVex(from: List<InsurancePolicyEntity>) =
        from.map { entity ->

            // Falls back to the logo icon; the logo itself is resolved by its short name
            fun loadDrawableIdOrDefault(): Int {
                val logoDrawableId = ViennaIconIds.vienna_icon_logo
                val icon = entity.icon ?: return logoDrawableId
                val entityDrawableId = icon.getDrawableRes()

                entityDrawableId?.let {
                    val drawableIdToLoad =
                        if (it == logoDrawableId) {
                            val drawableName = ViennaIconShortName(icon.value).getDrawableResName()
                            resourceManager.getIdentifier(
                                type = ViennaIconIds.vienna_icon_logo,
                                name = drawableName
                            )
                        } else {
                            it
                        }
                    return drawableIdToLoad
                }
                // Reached when the icon is present but getDrawableRes resolves nothing.
                return logoDrawableId
            }

            ProductCellContainerModel(
                id = InsurancePolicyProductCellId(id = entity.productGuid),
                productCellModel = ProductCellModel(
                    icon = loadDrawableIdOrDefault(),
                    name = entity.displayName,
                    description = entity.description,
                    contentDescription = "${entity.displayName} ${entity.description}",
                    null,
                ),
                statusInfo = if (entity.statusInfoText == null) {
                    null
                } else {
                    // iconId and colorProvider are chosen from the same statusInfoType, so they
                    // are either both set or both null. Any type other than INFO or WARNING drops
                    // the status even when text is present.
                    val iconId = when (entity.statusInfoType) {
                        InsurancePolicyStatusInfoType.INFO ->
                            ViennaIconIds.vienna_icon_info_filled
                        InsurancePolicyStatusInfoType.WARNING ->
                            ViennaIconIds.vienna_icon_warning_filled
                        else ->
                            null
                    }
                    val colorProvider = when (entity.statusInfoType) {
                        InsurancePolicyStatusInfoType.INFO ->
                            Accent
                        InsurancePolicyStatusInfoType.WARNING ->
                            Warning
                        else ->
                            null
                    }

                    if (iconId != null && colorProvider != null)
                        StatusContainerModel(
                            statusInfoWithIconModel = StatusModel(
                                iconId = iconId,
                                message = entity.statusInfoText,
                                null,
                            ),
                            statusInfoWithTimerModel = null,
                            backgroundColor = colorProvider,
                        )
                    else
                        null
                }
            )
        }
}
