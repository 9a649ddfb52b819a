/*
 * Converts values between network DTOs, domain entities and presentation models for many features
 * behind a single untyped CoreMapper, choosing the conversion by the integer fixed at
 * construction. map casts its input to the type that kind expects and builds the target object,
 * either inline or through private helpers in the companion object. An instance keeps no state
 * besides kind, so each instance performs exactly one conversion and can be reused. A value of the
 * wrong type for the chosen kind makes the cast throw instead of returning null.
 */
package app.delivery2

import ru.telvoro.garlavex.data.network.dto.StatusDto
import ru.telvoro.garlavex.domain.entity.StatusEntity
import ru.telvoro.advent.data.network.dto.AdventDayDto
import ru.telvoro.advent.data.network.dto.AdventPointsDto
import ru.telvoro.advent.data.network.dto.AdventPrizeDto
import ru.telvoro.advent.data.network.dto.AdventScreenDesignDto
import ru.telvoro.advent.data.network.dto.AdventStatisticDto
import ru.telvoro.advent.data.network.dto.CurrentAdventDto
import ru.telvoro.advent.data.network.dto.NewAdventDto
import ru.telvoro.advent.domain.entity.AdventAvailabilityEntity
import ru.telvoro.advent.domain.entity.AdventDayEntity
import ru.telvoro.advent.domain.entity.AdventPointsEntity
import ru.telvoro.advent.domain.entity.AdventPrizeEntity
import ru.telvoro.advent.domain.entity.AdventScreenDesignEntity
import ru.telvoro.advent.domain.entity.AdventStatisticEntity
import ru.telvoro.advent.infrastructure.LocalizedString
import ru.telvoro.balanceV2.domain.entity.BalanceEntity
import ru.telvoro.balanceV2.presentation.model.BalanceModel
import ru.telvoro.businessmodel.zalsavan.ZalsaVanModel
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.businessmodel.recognize.RecognizedBankCardData
import ru.telvoro.zalsavan.domain.entity.ZalsaVanSubscriptionEntity
import ru.telvoro.zalsavan.domain.entity.ZalsaVanTransferEntity
import ru.telvoro.zalsavan.domain.entity.C2BSberQrEntity
import ru.telvoro.zalsavan.presentation.model.ZalsaVanSubModel
import ru.telvoro.zalsavan.presentation.model.C2BSberQrModel
import ru.telvoro.cardless.data.network.dto.AccountDto
import ru.telvoro.cardless.domain.entity.AccountEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.feedback.data.network.dto.ChipDto
import ru.telvoro.feedback.data.network.dto.SurveyDetailsDto
import ru.telvoro.feedback.domain.entity.ChipEntity
import ru.telvoro.feedback.domain.entity.ChipType
import ru.telvoro.feedback.domain.entity.ContentType
import ru.telvoro.feedback.domain.entity.SurveyDetailsEntity
import ru.telvoro.feedback.domain.entity.ToneDetailEntity
import ru.telvoro.feedback.domain.entity.ToneType
import ru.telvoro.quabebex.presentation.model.CategoryModel
import ru.telvoro.quabebex.presentation.model.OfferModel
import ru.telvoro.velbezo.data.network.dto.InsuranceDto
import ru.telvoro.velbezo.data.network.dto.InsuranceProgramDto
import ru.telvoro.velbezo.data.network.dto.ProductAdvantageDto
import ru.telvoro.velbezo.data.network.dto.ProductFeatureDto
import ru.telvoro.velbezo.domain.entity.VelbeZoBooleanProgramTerm
import ru.telvoro.velbezo.domain.entity.VelbeZoMoneyProgramTerm
import ru.telvoro.velbezo.domain.entity.VelbeZoProgramEntity
import ru.telvoro.velbezo.domain.entity.ProductAdvantageEntity
import ru.telvoro.velbezo.domain.entity.ProductCodeEntity
import ru.telvoro.velbezo.domain.entity.ProductFeatureEntity
import ru.telvoro.velbezo.domain.entity.ProductIdEntity
import ru.telvoro.mainpopup.data.network.dto.PopupResponseDto
import ru.telvoro.mainpopup.domain.entity.PopupEntity
import ru.telvoro.me2me.domain.entity.TransactionDataEntity
import ru.telvoro.talsara.data.network.dto.DeliveryCityDto
import ru.telvoro.talsara.data.network.dto.DeliveryCityErrorDto
import ru.telvoro.talsara.domain.entity.ApplicationStatusAddressEntity
import ru.telvoro.talsara.domain.entity.CancelMeetingReasonEntity
import ru.telvoro.talsara.domain.entity.DeliveryCityEntity
import ru.telvoro.talsara.domain.entity.DeliveryCityErrorEntity
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.presentation.model.CancelMeetingReasonModel
import ru.telvoro.lansaria.domain.entity.BankCardDataEntity
import ru.telvoro.lansaria.presentation.model.BankCardDataModel
import ru.telvoro.teldedex.domain.entity.IndustryEntity
import ru.telvoro.teldedex.presentation.model.IndustryModel
import ru.telvoro.eldalin.domain.entity.PromotionPointEntity
import ru.telvoro.eldalin.presentation.model.PromotionPointModel
import ru.telvoro.talnenor.data.network.dto.CardWithSubscriptionDto
import ru.telvoro.talnenor.domain.entity.CardEntity
import ru.telvoro.talnenor.domain.entity.CardWithSubscriptionEntity
import ru.telvoro.uiext.formatAmountDefault
import java.util.Locale
import java.util.UUID
import kotlin.text.takeLast

/**
 * Both type parameters are Any?, so callers must cast the result themselves to the type produced
 * by the branch their kind selects.
 */
class EntityMapper(
    // Selects which mapping map() performs
    val kind: Int,
) : CoreMapper<Any?, Any?> {

    /**
     * Every branch except 18 starts with an unchecked `as` cast, so a null or mistyped value
     * throws at once; branch 19 is the only one that can itself return null for a non-null input.
     */
    override fun map(value: Any?): Any? {
        // Kinds 0 through 28 each have their own branch; any other value, including negative ones,
        // falls through to the ProductFeatureDto branch at the end.
        return when (kind) {
            // The default locale is read on every call, so a locale change takes effect on the
            // next map without building a new mapper.
            0 -> (value as TransactionDataEntity).run {
                // Only the "ru" language code selects the Russian name; every other language,
                // including an empty one, gets the English name.
                if (Locale.getDefault().language == "ru") bankNameRu else bankNameEn
            }
            // Builds card data from a keyed recognition result, using fallback keys when the
            // primary keys are absent.
            1 -> (value as RecognitionResultData).run {
                // Because `?:` binds more loosely than `?.`, the expiry reads as expiry_date's
                // value, otherwise optional_data_0's value or an empty string. For example, with
                // only optional_data_0 = "12/27" present the expiry is "12/27"; with neither key
                // present it is "". The name follows the same pattern.
                RecognizedBankCardData(
                    number = data["number"]?.value.orEmpty(),
                    expiryDate = data["expiry_date"]?.value ?: data["optional_data_0"]?.value.orEmpty(),
                    fullName = data["name"]?.value ?: data["optional_data_1"]?.value.orEmpty()
                )
            }
            // Copies a form address into the application-status address field by field; only
            // house, apartment and houseNumber/appartment change names.
            2 -> (value as FormAddressEntity).run {
                ApplicationStatusAddressEntity(
                    geoLatitude = geoLatitude,
                    geoLongitude = geoLongitude,
                    fiasCode = fiasCode,
                    kladrCode = kladrCode,
                    countryName = countryName,
                    region = region,
                    district = district,
                    city = city,
                    settlement = settlement,
                    street = street,
                    houseNumber = house,
                    block = block,
                    appartment = apartment,
                    unparsedAddress = unparsedAddress
                )
            }
            // Plain field copy of a delivery-city error.
            3 -> (value as DeliveryCityErrorDto).run {
                DeliveryCityErrorEntity(
                    code = code,
                    message = message
                )
            }
            // Plain field copy of a delivery city.
            4 -> (value as DeliveryCityDto).run {
                DeliveryCityEntity(
                    key = key,
                    label = label
                )
            }
            // qrcType is unwrapped to its underlying value; all other fields are copied unchanged.
            5 -> (value as ZalsaVanSubModel).run {
                ZalsaVanSubscriptionEntity(
                    qrcId = qrcId,
                    qrcType = qrcType.value,
                    legalName = legalName,
                    brandName = brandName,
                    memberId = memberId,
                    subscriptionServiceId = subscriptionServiceId,
                    subscriptionServiceName = subscriptionServiceName,
                    subscriptionPurpose = subscriptionPurpose,
                    legalEntityId = legalEntityId,
                    ogrn = ogrn,
                    inn = inn,
                    redirectUrl = redirectUrl,
                    agentId = agentId
                )
            }
            // currency is reduced to its id and qrcType to its value. subscriptionPurpose is
            // filled from paymentPurpose, because the model is read through paymentPurpose for
            // both fields.
            6 -> (value as ZalsaVanModel).run {
                ZalsaVanTransferEntity(
                    srcCba = srcCba,
                    memberId = memberId,
                    amount = amount,
                    paymentPurpose = paymentPurpose,
                    currencyId = currency.id,
                    qrcId = qrcId,
                    qrcType = qrcType.value,
                    crc = crc,
                    subscriptionServiceId = subscriptionServiceId,
                    subscriptionServiceName = subscriptionServiceName,
                    subscriptionPurpose = paymentPurpose,
                    brandName = brandName,
                    legalEntityId = legalEntityId,
                    accountLinkRequest = accountLinkRequest,
                    legalName = legalName,
                    inn = inn,
                    ogrn = ogrn,
                    requestId = requestId
                )
            }
            // Direct copy from the QR entity to its presentation model with identical field names.
            7 -> (value as C2BSberQrEntity).run {
                C2BSberQrModel(
                    requestId = requestId,
                    amount = amount,
                    currency = currency,
                    legalName = legalName,
                    brandName = brandName,
                    inn = inn,
                    mcc = mcc,
                    manualAmount = manualAmount,
                    transferBank = transferBank
                )
            }
            // Delegates to mapAdventDay, which flattens the nested view parameters.
            8 -> (value as AdventDayDto).run { mapAdventDay(this) }
            // Combines the Russian and English descriptions into one LocalizedString, with the
            // Russian text first.
            9 -> (value as AdventPointsDto).run {
                AdventPointsEntity(
                    message = LocalizedString(description, descriptionEn),
                    point = pointNumber
                )
            }
            // prizeCode is exposed as rewardCode; the other fields are copied as they are.
            10 -> (value as AdventPrizeDto).run {
                AdventPrizeEntity(
                    id = id,
                    weekNumber = weekNumber,
                    rewardCode = prizeCode,
                    expiredDate = expiredDate
                )
            }
            // Delegates to mapAdventScreenDesign, which pairs each header with its English
            // variant.
            11 -> (value as AdventScreenDesignDto).run { mapAdventScreenDesign(this) }
            // appointmentDate becomes doorOpenDate and fullReadDate becomes dayReadDate.
            12 -> (value as AdventStatisticDto).run {
                AdventStatisticEntity(
                    dayId = dayId,
                    dayNumber = dayNumber,
                    doorOpenDate = appointmentDate,
                    dayReadDate = fullReadDate,
                    storiesId = storiesId
                )
            }
            // Current-advent DTOs keep the server's needRead flag, unlike kind 14.
            13 -> (value as CurrentAdventDto).run { mapCurrentAdvent(this) }
            // New-advent DTOs go through mapNewAdvent, which forces needRead to true.
            14 -> (value as NewAdventDto).run { mapNewAdvent(this) }
            // isPlastic is always false. requestId is a fresh random UUID on every call, so
            // mapping the same entity twice gives models that differ in requestId.
            15 -> (value as BankCardDataEntity).run {
                BankCardDataModel(
                    name = name,
                    namePrint = namePrint,
                    currency = currency,
                    gpc = gpc,
                    lpc = lpc,
                    paymentSystem = paymentSystem,
                    isDigital = isDigital,
                    isPlastic = false,
                    requestId = UUID.randomUUID().toString()
                )
            }
            // Inside run, a bare `value` would resolve to map's parameter rather than the entity's
            // property, so `this.value` is needed to read the balance amount.
            16 -> (value as BalanceEntity).run {
                BalanceModel(
                    amount = this.value,
                    currency = currency
                )
            }
            // Plain id and name copy from industry entity to model.
            17 -> (value as IndustryEntity).run {
                IndustryModel(
                    id = id,
                    name = name,
                )
            }
            // Flattens the offers of all categories into one list and keeps only offers that have
            // a popular-offer image.
            18 -> {
                // Only the List part of the cast is checked at runtime; a list holding other
                // element types fails later, when an element is used as CategoryModel.
                val list = value as List<CategoryModel>
                // Offers are appended category by category, so the result keeps category order and
                // then offer order within each category.
                val allOffer = mutableListOf<OfferModel>()

                // Duplicate offers shared by several categories are not merged and appear once per
                // category.
                list.forEach { categoryModel ->
                    allOffer.addAll(categoryModel.offers)
                }

                // An empty category list or categories with no imaged offers yield an empty list.
                // For example, categories [A(o1 img, o2 no img), B(o3 img)] give [o1, o3].
                allOffer.filter { it.popularOfferImage != null }
            }
            // Returns null when the response carries no popup.
            19 -> (value as PopupResponseDto).run { mapPopup(this) }
            // Delegates to mapCardWithSubscription, which copies the nested card into CardEntity.
            20 -> (value as CardWithSubscriptionDto).run { mapCardWithSubscription(this) }
            // message is renamed to text, and every reason starts unselected.
            21 -> (value as CancelMeetingReasonEntity).run {
                // order is copied so the list can keep the server's ordering.
                CancelMeetingReasonModel(
                    order = order,
                    text = message,
                    isSelected = false
                )
            }
            // Builds survey details: a stars-to-header map, positive and negative chip lists, and
            // a ranked list of content types.
            22 -> (value as SurveyDetailsDto).run {
                // associate keeps the last header when two entries share the same star count; a
                // null list gives an empty map.
                val subHeaders = subHeaders?.associate { it.stars to it.header } ?: emptyMap()
                // Chips with tone NONE are dropped first, and the rest are split by tone.
                val (purePositiveChips, pureNegativeChips) = chips?.filter {
                    // Filtering before partitioning keeps NONE chips out of the negative list.
                    it.tone != ChipType.NONE
                }?.partition {
                    // Every remaining chip whose tone is not POSITIVE goes to the second list and
                    // is treated as negative. A null chips list yields two empty lists.
                    it.tone == ChipType.POSITIVE
                }?.run { mapChips(first) to mapChips(second) } ?: (emptyList<ChipEntity>() to emptyList())

                // NONE content types are removed and the rest are ordered by rank. sortedBy is
                // stable, so equal ranks keep their original order.
                val contentTypes = contentTypes
                    .filter { it != ContentType.NONE }
                    .sortedBy { it.rank }

                // Both tones are always present in tonesDetails, even when their chip lists are
                // empty.
                SurveyDetailsEntity(
                    tonesDetails = mapOf(
                        ToneType.NEGATIVE to ToneDetailEntity(
                            negativeHeader,
                            pureNegativeChips
                        ),
                        ToneType.POSITIVE to ToneDetailEntity(
                            positiveHeader,
                            purePositiveChips
                        )
                    ),
                    subHeaders = subHeaders,
                    contentTypes = contentTypes
                )
            }
            // Plain copy of the display point id, code and name.
            23 -> (value as PromotionPointEntity).run {
                PromotionPointModel(
                    displayPointId = displayPointId,
                    displayPointCode = displayPointCode,
                    name = name
                )
            }
            // Plain id and name copy from the status DTO to its entity.
            24 -> (value as StatusDto).run {
                StatusEntity(
                    id = id,
                    name = name
                )
            }
            // The display name appends an asterisk and the last four characters of the number. For
            // example, name "Main" and number "40817810000000001234" give "Main *1234". A number
            // shorter than four characters is used whole.
            25 -> (value as AccountDto).run {
                // balanceFormatted is computed once at mapping time, while balance keeps the raw
                // value.
                AccountEntity(
                    number = number,
                    balance = balance,
                    balanceFormatted = formatAmountDefault(null, balance, 3, false),
                    name = "$name *${number.takeLast(4)}",
                    type = type
                )
            }
            // Keeps only the gpc and lpc codes of the insurance, wrapped as a product id.
            26 -> (value as InsuranceDto).run {
                // All other insurance fields are discarded.
                ProductIdEntity(
                    productCode = ProductCodeEntity(
                        gpc = gpc,
                        lpc = lpc
                    )
                )
            }
            // Maps a program and turns each raw term into a boolean or money term, based on its
            // string value.
            27 -> (value as InsuranceProgramDto).run {
                VelbeZoProgramEntity(
                    price = price,
                    name = name,
                    totalAmountWithCurrency = totalAmountWithCurrency,
                    term = term.mapNotNull {
                        // Terms that lack a description or a value are dropped, so the result can
                        // be shorter than the input.
                        if (it.description == null || it.value == null) return@mapNotNull null

                        // Only the exact lowercase string "yes" becomes a true boolean term.
                        if (it.value == "yes") {
                            VelbeZoBooleanProgramTerm(
                                description = it.description,
                                value = true,
                            )
                        } else if (it.value == "none") {
                            // Only the exact string "none" becomes a false boolean term.
                            VelbeZoBooleanProgramTerm(
                                description = it.description,
                                value = false,
                            )
                        } else {
                            // Any other value, for example "1 000 000", is kept as text in a money
                            // term, including strings such as "Yes" or "no".
                            VelbeZoMoneyProgramTerm(
                                description = it.description,
                                value = it.value,
                            )
                        }
                    },
                    main = isMain
                )
            }
            // top is exposed as isTop; description is copied unchanged.
            28 -> (value as ProductAdvantageDto).run {
                ProductAdvantageEntity(
                    description = description,
                    isTop = top
                )
            }
            else -> (value as ProductFeatureDto).run {
                // `this.value` is required for the same reason as in kind 16, because a bare
                // `value` would be map's parameter.
                ProductFeatureEntity(
                    value = this.value,
                    description = description
                )
            }
        }
    }

    /**
     * Holds the helpers for conversions too long to write inline; they are private and stateless.
     */
    companion object {
        /**
         * Every field comes from the DTO, and both entry-point texts are paired with their English
         * variants.
         */
        private fun mapCurrentAdvent(from: CurrentAdventDto): AdventAvailabilityEntity =
            AdventAvailabilityEntity(
                adventVisible = from.adventVisible,
                adventExist = from.adventExist,
                needRead = from.needRead,
                calendarName = from.calendarName,
                onboardingLink = from.onboardingLink,
                menuEntryPointName = LocalizedString.of(from.textEntryPoint, from.textEntryPointEn),
                tooltipTextName = LocalizedString.of(from.tooltipText, from.tooltipTextEn)
            )

        /**
         * needRead is always true for a new advent, whatever the DTO holds; the other fields are
         * mapped as in mapCurrentAdvent.
         */
        private fun mapNewAdvent(from: NewAdventDto): AdventAvailabilityEntity =
            AdventAvailabilityEntity(
                adventVisible = from.adventVisible,
                adventExist = from.adventExist,
                needRead = true,
                calendarName = from.calendarName,
                onboardingLink = from.onboardingLink,
                menuEntryPointName = LocalizedString.of(
                    from.textEntryPoint,
                    from.textEntryPointEn
                ),
                tooltipTextName = LocalizedString.of(from.tooltipText, from.tooltipTextEn)
            )


        /**
         * Day fields come from the DTO's top level, and titles, colours and image links come from
         * its nested viewParameters. The large image becomes the horizontal URL and the small
         * image the vertical one.
         */
        private fun mapAdventDay(from: AdventDayDto): AdventDayEntity = AdventDayEntity(
            id = from.id,
            dayNumber = from.numberInCalendar,
            weekNumber = from.weekNumber,
            link = from.link,
            title = from.viewParameters.title,
            titleEn = from.viewParameters.titleEn,
            backgroundColorHex = from.viewParameters.backgroundColor,
            buttonColorHex = from.viewParameters.buttonColor,
            horizontalImageUrl = from.viewParameters.bigImageLink,
            verticalImageUrl = from.viewParameters.smallImageLink,
        )

        /**
         * Each screen header is paired with its English variant. The prize headers use
         * LocalizedString.of, while the other headers call the constructor directly.
         */
        private fun mapAdventScreenDesign(from: AdventScreenDesignDto): AdventScreenDesignEntity =
            AdventScreenDesignEntity(
                screenHeader = LocalizedString(
                    from.screenHeader,
                    from.screenHeaderEn
                ),
                screenSubHeader = LocalizedString(
                    from.screenSubheader,
                    from.screenSubheaderEn
                ),
                needsShowRules = from.rulesExist,
                onboardingHeader = LocalizedString(
                    from.cardBlockHeader,
                    from.cardBlockHeaderEn
                ),
                prizesHeader = LocalizedString.of(from.prizesBlockHeader, from.prizesBlockHeaderEn),
                noPrizesHeader = LocalizedString.of(from.noPrizesHeader, from.noPrizesHeaderEn),
                allCardsHeadline = LocalizedString(from.allCardsHeader, from.allCardsHeaderEn),
                allCardsMinorHeadline = LocalizedString(
                    from.allCardsSubheader,
                    from.allCardsSubheaderEn
                )
            )

        /**
         * Only the nested popup is mapped. The light and dark theme backgrounds are always null,
         * and propositionId is exposed as offerId.
         */
        private fun mapPopup(from: PopupResponseDto): PopupEntity? =
            from.popup?.let { popup ->
                PopupEntity(
                    popupId = popup.popupId,
                    offerType = popup.offerType,
                    productType = popup.productType,
                    templateName = popup.templateName,
                    gpc = popup.gpc,
                    lpc = popup.lpc,
                    title = popup.title,
                    subtitle = popup.subtitle,
                    dsThemeBackground = popup.dsThemeBackground,
                    lightThemeBackground = null,
                    darkThemeBackground = null,
                    lightThemeImageUrl = popup.lightThemeImageUrl,
                    darkThemeImageUrl = popup.darkThemeImageUrl,
                    animationUrl = popup.animationUrl,
                    link = popup.link,
                    closable = popup.closable,
                    buttonText = popup.buttonText,
                    priority = popup.priority,
                    productCode = popup.productCode,
                    offerId = popup.propositionId,
                    bonusId = popup.bonusId,
                    bonusCode = popup.bonusCode,
                    dateEnd = popup.dateEnd
                )
            }

        /**
         * The nested card is copied field by field into CardEntity, and state and strategy are
         * copied unchanged.
         */
        private fun mapCardWithSubscription(from: CardWithSubscriptionDto): CardWithSubscriptionEntity =
            CardWithSubscriptionEntity(
                state = from.state,
                card = CardEntity(
                    id = from.card.id,
                    product = from.card.product,
                    pan = from.card.pan,
                    paymentSystemId = from.card.paymentSystemId,
                    typeId = from.card.typeId
                ),
                strategy = from.strategy
            )

        /**
         * Chips are sorted by kind before mapping, so the order of the output follows kind and not
         * the server's list order.
         */
        private fun mapChips(list: List<ChipDto>): List<ChipEntity> =
            list.sortedBy { it.kind }.map {
                // The chip name becomes its text, and every chip starts unselected.
                ChipEntity(
                    id = it.id,
                    text = it.name,
                    isSelected = false
                )
            }
    }
}
