/*
 * Converts objects between network DTOs, domain entities and presentation models for many
 * unrelated features, choosing the conversion by an integer id fixed at construction. Callers
 * build one DomainMapper per id and call map, which casts the untyped input to the type that id
 * expects and returns the converted object as Any?. Several conversions live as @JvmStatic
 * companion functions, so they can also be called directly without an instance. The mapper holds
 * no mutable state, but the products conversion changes the account objects it receives. Passing
 * an input of the wrong type for the chosen id fails with a ClassCastException inside map.
 */
package app.logging

import android.os.Bundle
import androidx.camera.core.e_2
import app.elneto.IconMapRegistry
import app.categories.SortComparator
import app.resources8.ViennaIconIds
import app.ui.helpers3.AppHelpers
import authentication.AuthenticationStrings
import java.math.BigDecimal
import java.math.RoundingMode
import ru.telvoro.a3payment.data.network.dto.AmountDto
import ru.telvoro.a3payment.data.network.dto.TransferInitDto
import ru.telvoro.a3payment.domain.entity.A3AmountEntity
import ru.telvoro.a3payment.domain.entity.A3TransferInitEntity
import ru.telvoro.privivo.domain.entity.AccountPenaltyInfoEntity
import ru.telvoro.privivo.presentation.model.paymentwidget.PaymentWidgetModel
import ru.telvoro.garlavex.domain.entity.GarlaVexEntity
import ru.telvoro.garlavex.domain.entity.GarlaVexParams
import ru.telvoro.garlavex.domain.entity.StatusEntity
import ru.telvoro.balanceV2.data.network.dto.BalanceDto
import ru.telvoro.balanceV2.domain.entity.BalanceEntity
import ru.telvoro.valnovia.domain.entity.CheckUserResponseEntity
import ru.telvoro.valnovia.domain.entity.UserRegistrationDetailsEntity
import ru.telvoro.businessmodel.accruals.AccrualStatusModel
import ru.telvoro.businessmodel.accruals.CurrencyModel
import ru.telvoro.businessmodel.accruals.CurrencyNameModel
import ru.telvoro.businessmodel.authentication.password.PasswordErrorType
import ru.telvoro.businessmodel.authentication.password.PasswordRuleName
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.certificate.CertificateTypeEnum
import ru.telvoro.businessmodel.certificate.AlleDexParamsEntity
import ru.telvoro.businessmodel.certificate.StatementParamsEntity
import ru.telvoro.businessmodel.currency.Currency
import ru.telvoro.businessmodel.loanapplication.tellaRex.LoanAmountRange
import ru.telvoro.businessmodel.recognize.RecognitionResultData
import ru.telvoro.zalsavan.data.network.dto.SberPaymentOperationDto
import ru.telvoro.zalsavan.domain.entity.SberPaymentOperationEntity
import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.velbezo.domain.entity.VelbeZoBooleanProgramTerm
import ru.telvoro.velbezo.domain.entity.VelbeZoMoneyProgramTerm
import ru.telvoro.velbezo.domain.entity.VelbeZoProgramTerm
import ru.telvoro.velbezo.domain.entity.ProductCodeEntity
import ru.telvoro.velbezo.presentation.model.VelbeZoBooleanProgramModel
import ru.telvoro.velbezo.presentation.model.VelbeZoMoneyProgramModel
import ru.telvoro.talsara.domain.entity.FormAddressEntity
import ru.telvoro.talsara.domain.entity.draft.DraftAddressEntity
import ru.telvoro.openloan.data.network.dto.ProductAdvantageDto
import ru.telvoro.openloan.data.network.dto.ProductFeatureDto
import ru.telvoro.openloan.domain.entity.OptionPacksEntity
import ru.telvoro.openloan.domain.entity.ProductAdvantageEntity
import ru.telvoro.openloan.domain.entity.ProductFeatureEntity
import ru.telvoro.passportupdatingv2.domain.entity.PassportMainPageResultEntity
import ru.telvoro.qualelix.domain.entity.GiftToBuyButtonEntity
import ru.telvoro.qualelix.presentation.model.GiftToBuyButtonModel
import ru.telvoro.products.data.network.dto.ProductsDto
import ru.telvoro.products.data.network.dto.StatementDto
import ru.telvoro.products.domain.entity.ProductsEntity
import ru.telvoro.products.domain.entity.StatementEntity
import ru.telvoro.taltanix.domain.entity.NotificationEventEntity
import ru.telvoro.rcapitalstrategyoperations.domain.entity.zalrera.SurveyAnswerEntity
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.SurveyAnswerModel
import ru.telvoro.alledex.presentation.model.AlleDexParamsModel
import ru.telvoro.alledex.presentation.model.StatementModel
import ru.telvoro.transfersv2.data.network.dto.PaymentOnlineTypeDto
import ru.telvoro.transfersv2.domain.entity.PaymentOnlineTypeEntity
import ru.telvoro.ui.view.openproduct.LoanAmountRangeModel
import ru.telvoro.ui.view.openproduct.OptionPackAdvantagesModel
import ru.telvoro.ui.view.openproduct.OptionPacksModel
import ru.telvoro.ui.view.openproduct.ProductAdvantageModel
import ru.telvoro.ui.view.openproduct.ProductCodeModel
import ru.telvoro.ui.view.openproduct.ProductFeatureModel

/**
 * Shared mapper; [mapperId] selects which conversion [map] performs.
 */
class DomainMapper(@JvmField val mapperId: Int) : CoreMapper<Any?, Any?> {

    /**
     * Companion functions need no mapperId and are reused by map for ids 1, 5, 6, 23 and 27.
     */
    companion object {

        /**
         * Picks an icon id per certificate type; the when has no else branch, so adding an enum
         * constant breaks compilation here until it is mapped. AUTO_LOAN and DEPOSIT share one
         * icon, as do CREDIT_CARD and CREDIT_CARD_ACCOUNT.
         */
        @JvmStatic
        fun getCertificateIcon(certificateType: CertificateTypeEnum): Int {
            return when (certificateType) {
                CertificateTypeEnum.ACCOUNT -> ViennaIconIds.vienna_icon_wallet_2
                CertificateTypeEnum.PL -> ViennaIconIds.vienna_icon_percent
                CertificateTypeEnum.MORTGAGE -> ViennaIconIds.vienna_icon_mortgage
                CertificateTypeEnum.CREDIT_CARD -> ViennaIconIds.vienna_icon_card_credit
                CertificateTypeEnum.AUTO_LOAN -> ViennaIconIds.vienna_icon_more_hor
                CertificateTypeEnum.DEPOSIT -> ViennaIconIds.vienna_icon_more_hor
                CertificateTypeEnum.UNKNOWN -> ViennaIconIds.vienna_icon_docs
                CertificateTypeEnum.DEBIT_CARD -> ViennaIconIds.vienna_icon_card
                CertificateTypeEnum.CREDIT_CARD_ACCOUNT -> ViennaIconIds.vienna_icon_card_credit
            }
        }

        /**
         * Builds the repayment widget from a penalty entity, or returns null when there is nothing
         * left to pay.
         */
        @JvmStatic
        fun toPaymentWidgetModel(from: AccountPenaltyInfoEntity): PaymentWidgetModel? {
            // When AppHelpers.isZero reports the debt as zero, no widget is built, so the division
            // below is skipped.
            if (AppHelpers.isZero(from.debtAmount)) {
                return null
            }

            // Share of the total that has already been paid
            val progress = BigDecimal.ONE
                .minus(from.debtAmount.divide(from.totalAmount, RoundingMode.HALF_EVEN))
                .setScale(2, RoundingMode.HALF_DOWN)
                .toFloat()

            // Both amounts go through e_2.t before reaching the model, while the paid share stays
            // a plain Float between the computed bounds.
            return PaymentWidgetModel(
                remainedAmount = e_2.t(from.debtAmount),
                fullAmount = e_2.t(from.totalAmount),
                paidPercent = progress
            )
        }

        /**
         * Turns document recognition results into passport fields for the main page.
         */
        @JvmStatic
        fun toPassportMainPageResult(from: RecognitionResultData): PassportMainPageResultEntity {
            // Each field prefers the plain key and falls back to its "_mrz" variant, then to an
            // empty string when both are absent; issuedBy has no "_mrz" fallback.
            return PassportMainPageResultEntity(
                series = (from.data["series"] ?: from.data["series_mrz"])?.value ?: "",
                number = (from.data["number"] ?: from.data["number_mrz"])?.value ?: "",
                issueDate = (from.data["issue_date"] ?: from.data["issue_date_mrz"])?.value ?: "",
                departmentCode = (from.data["authority_code"] ?: from.data["authority_code_mrz"])?.value ?: "",
                issuedBy = from.data["authority"]?.value ?: ""
            )
        }

        /**
         * Reads a push notification Bundle; any missing key becomes an empty string through
         * orEmpty, so the entity never holds null text.
         */
        @JvmStatic
        fun toNotificationEvent(from: Bundle): NotificationEventEntity =
            NotificationEventEntity(
                title = from.getString("title").orEmpty(),
                message = from.getString("message").orEmpty(),
                deepLink = from.getString("ru.raiffeisennews.deepLink").orEmpty()
            )

        /**
         * Converts certificate ordering parameters into the presentation model, choosing the
         * statement model by the runtime subtype of the statement.
         */
        @JvmStatic
        fun toAlleDexParamsModel(
            from: AlleDexParamsEntity
        ): AlleDexParamsModel {
            val statement: StatementParamsEntity = from.statement
            // Each branch copies the fields of its subtype one to one; only the four listed
            // subtypes are handled.
            val statementModel: StatementModel = when (statement) {
                is StatementParamsEntity.StatementProduct -> StatementModel.StatementProductModel(
                    statementName = statement.statementName,
                    statementId = statement.statementId,
                    productNumber = statement.productNumber,
                    productType = statement.productType,
                    fromDate = statement.fromDate,
                    toDate = statement.toDate,
                    language = statement.language,
                    paramsAnalyticMap = statement.paramsAnalyticMap
                )

                is StatementParamsEntity.AccountWithBalance -> StatementModel.AccountWithBalanceModel(
                    statementName = statement.statementName,
                    statementId = statement.statementId,
                    accountNumber = statement.accountNumber,
                    fromDate = statement.fromDate,
                    language = statement.language,
                    paramsAnalyticMap = statement.paramsAnalyticMap
                )

                is StatementParamsEntity.CivilServants -> StatementModel.CivilServantsModel(
                    statementName = statement.statementName,
                    statementId = statement.statementId,
                    reportingYear = statement.reportingYear,
                    reportingDate = statement.reportingDate,
                    withAccountStatement = statement.withAccountStatement,
                    language = statement.language,
                    paramsAnalyticMap = statement.paramsAnalyticMap
                )

                is StatementParamsEntity.CertificateCommonEntity -> StatementModel.CertificateCommonModel(
                    statementName = statement.statementName,
                    language = statement.language,
                    paramsAnalyticMap = statement.paramsAnalyticMap,
                    certificateCreateEntity = statement.certificateCreateEntity
                )

                else -> throw IllegalArgumentException(
                    "Unknown StatementParamsEntity type: ${statement::class.simpleName}"
                )
            }

            // Pickup and courier availability pass through unchanged beside the converted
            // statement.
            return AlleDexParamsModel(
                statementModel = statementModel,
                isPickupPointsAvailable = from.isPickupPointsAvailable,
                isCourierAvailable = from.isCourierAvailable
            )
        }
    }

    /**
     * Instance method used by id 0; sortedWith returns a new sorted list, so the caller's list
     * keeps its order, and an empty input gives an empty result.
     */
    fun toGiftToBuyButtonModels(from: List<GiftToBuyButtonEntity>): List<GiftToBuyButtonModel> =
        from.sortedWith(SortComparator(4)).map { GiftToBuyButtonModel(it.type, it.text) }

    /**
     * Dispatches on mapperId; ids 0 to 28 each expect one input type, and any other id, including
     * negatives, falls through to the option pack conversion in the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun map(from: Any?): Any? = when (mapperId) {
        // The cast to a generic List is unchecked, so a list with other element types only fails
        // later when an element is read.
        0 -> toGiftToBuyButtonModels(from as List<GiftToBuyButtonEntity>)
        1 -> getCertificateIcon(from as CertificateTypeEnum)
        2 -> {
            val dto = from as PaymentOnlineTypeDto
            PaymentOnlineTypeEntity(dto.id, dto.name)
        }

        // A null description becomes an empty string and a null top flag becomes false.
        3 -> {
            val dto = from as ProductAdvantageDto
            ProductAdvantageEntity(dto.description ?: "", dto.top ?: false)
        }

        // Null value and description both become empty strings.
        4 -> {
            val dto = from as ProductFeatureDto
            ProductFeatureEntity(dto.value ?: "", dto.description ?: "")
        }

        5 -> toPaymentWidgetModel(from as AccountPenaltyInfoEntity)
        6 -> toNotificationEvent(from as Bundle)
        7 -> {
            // Only the type of the identifier type and the identifier itself are kept.
            val params = from as GarlaVexParams
            GarlaVexEntity(params.identifierType.type, params.identifier)
        }

        // Maps each password error to a string resource id; the when covers every constant, so a
        // new constant breaks compilation.
        8 -> when (from as PasswordErrorType) {
            PasswordErrorType.SYMBOLS -> AuthenticationStrings.authentication_set_password_length_rule_error
            PasswordErrorType.LETTERS -> AuthenticationStrings.authentication_set_password_invalid_char_rule_error
            PasswordErrorType.SPACES -> AuthenticationStrings.authentication_set_password_spaces_rule_error
            PasswordErrorType.DIGIT -> AuthenticationStrings.authentication_set_password_digit_char_rule_error
            PasswordErrorType.LOWER_UPPER -> AuthenticationStrings.authentication_set_password_char_type_rule_error
            // DO_NOT_MATCH yields 0 instead of a string id, so the Int from this id is not always
            // a resource.
            PasswordErrorType.DO_NOT_MATCH -> 0
        }

        // Maps password rule names to their display string ids, one per constant.
        9 -> when (from as PasswordRuleName) {
            PasswordRuleName.SYMBOLS -> AuthenticationStrings.authentication_set_password_length_rule_name
            PasswordRuleName.LOWER_UPPER -> AuthenticationStrings.authentication_set_password_char_type_rule_name
            PasswordRuleName.DIGIT -> AuthenticationStrings.authentication_set_password_digit_char_rule_name
        }

        // Converts in the opposite direction, from domain entity to network DTO, copying the four
        // payment fields.
        10 -> {
            val entity = from as SberPaymentOperationEntity
            SberPaymentOperationDto(
                paymentId = entity.paymentId,
                cba = entity.cba,
                amount = entity.amount,
                brandName = entity.brandName
            )
        }

        11 -> {
            val entity = from as StatusEntity
            AccrualStatusModel(entity.id, entity.name)
        }

        // The currency name is wrapped in CurrencyNameModel; all other fields are copied as they
        // are.
        12 -> {
            val currency = from as Currency
            CurrencyModel(
                id = currency.id,
                symbol = currency.symbol,
                name = CurrencyNameModel(currency.name),
                precision = currency.precision,
                code = currency.code,
                shortName = currency.shortName,
                sort = currency.sort
            )
        }

        // First name, last name, email and birth date are required and each throws
        // IllegalArgumentException when null; the middle name may stay null. The constructor takes
        // birthDate before email.
        13 -> {
            val entity = from as CheckUserResponseEntity
            val firstName = entity.firstName ?: throw IllegalArgumentException("Required value was null.")
            val lastName = entity.lastName ?: throw IllegalArgumentException("Required value was null.")
            val middleName = entity.middleName
            val email = entity.email ?: throw IllegalArgumentException("Required value was null.")
            val birthDate = entity.birthDate ?: throw IllegalArgumentException("Required value was null.")
            UserRegistrationDetailsEntity(firstName, lastName, middleName, birthDate, email)
        }

        // Copies a form address into a draft, renaming zip to postcode and countryCode to country.
        14 -> {
            val entity = from as FormAddressEntity
            DraftAddressEntity(
                addressType = entity.addressType,
                fiasId = entity.fiasId,
                fiasCode = entity.fiasCode,
                geoLatitude = entity.geoLatitude,
                geoLongitude = entity.geoLongitude,
                kladrCode = entity.kladrCode,
                postcode = entity.zip,
                country = entity.countryCode,
                region = entity.region,
                regionType = entity.regionType,
                district = entity.district,
                districtType = entity.districtType,
                city = entity.city,
                cityType = entity.cityType,
                settlement = entity.settlement,
                settlementType = entity.settlementType,
                street = entity.street,
                streetType = entity.streetType,
                house = entity.house,
                houseType = entity.houseType,
                block = entity.block,
                blockType = entity.blockType,
                apartment = entity.apartment,
                apartmentType = entity.apartmentType,
                unparsedAddress = entity.unparsedAddress
            )
        }

        // Reverse of id 14 with the same renames; a null unparsedAddress becomes an empty string
        // because the form entity needs text there.
        15 -> {
            val entity = from as DraftAddressEntity
            FormAddressEntity(
                addressType = entity.addressType,
                unparsedAddress = entity.unparsedAddress ?: "",
                fiasId = entity.fiasId,
                fiasCode = entity.fiasCode,
                kladrCode = entity.kladrCode,
                geoLatitude = entity.geoLatitude,
                geoLongitude = entity.geoLongitude,
                zip = entity.postcode,
                countryCode = entity.country,
                region = entity.region,
                regionType = entity.regionType,
                district = entity.district,
                districtType = entity.districtType,
                city = entity.city,
                cityType = entity.cityType,
                settlement = entity.settlement,
                settlementType = entity.settlementType,
                street = entity.street,
                streetType = entity.streetType,
                house = entity.house,
                houseType = entity.houseType,
                block = entity.block,
                blockType = entity.blockType,
                apartment = entity.apartment,
                apartmentType = entity.apartmentType,
            )
        }

        16 -> {
            val dto = from as BalanceDto
            BalanceEntity(dto.balance, dto.currency)
        }

        17 -> {
            val entity = from as ru.telvoro.velbezo.domain.entity.ProductAdvantageEntity
            ProductAdvantageModel(entity.description, entity.isTop)
        }

        18 -> {
            val entity = from as ru.telvoro.velbezo.domain.entity.ProductFeatureEntity
            ProductFeatureModel(entity.title, entity.description)
        }

        // Money and boolean terms map to their matching models; any other term subtype makes map
        // return null.
        19 -> when (val term = from as VelbeZoProgramTerm) {
            is VelbeZoMoneyProgramTerm -> VelbeZoMoneyProgramModel(term.name, term.value)
            is VelbeZoBooleanProgramTerm -> VelbeZoBooleanProgramModel(term.name, term.value)
            else -> null
        }

        // Keeps only the two product codes, gpc and lpc.
        20 -> {
            val entity = from as ProductCodeEntity
            ProductCodeModel(entity.gpc, entity.lpc)
        }

        // Builds the products entity by attaching to each account the cards that belong to it;
        // every card also stays in the flat cards list.
        21 -> {
            val dto = from as ProductsDto
            val cards = dto.card
            // For each account the whole card list is scanned, so the work grows as accounts times
            // cards.
            val accounts = dto.account.map {
                val accountCards = mutableListOf<Card>()
                dto.card.forEach { card ->
                    if (card.accountId == it.id && card.accountId != 0L) {
                        accountCards.add(card)
                    }
                }
                // Assigns the list on the account object received in the DTO, so the caller's
                // account instances are changed too, and map returns those same instances.
                it.cards = accountCards
                it
            }

            ProductsEntity(cards = cards, accounts = accounts)
        }

        22 -> {
            // Copies the statement fields one to one from the network DTO.
            val dto = from as StatementDto
            StatementEntity(
                accountId = dto.accountId,
                totalDebt = dto.totalDebt,
                minAmount = dto.minAmount,
                overdueAmount = dto.overdueAmount,
                interest = dto.interest,
                endDate = dto.endDate,
                dueDate = dto.dueDate,
                phActivated = dto.phActivated,
                ownFunds = dto.ownFunds
            )
        }

        // Shares the companion conversion, so both call paths throw the same
        // IllegalArgumentException for unknown statement subtypes.
        23 -> toAlleDexParamsModel(from as AlleDexParamsEntity)
        24 -> {
            val dto = from as AmountDto
            // Only the currency symbol is kept from the currency object.
            A3AmountEntity(dto.amount, dto.currency.symbol)
        }

        25 -> {
            val entity = from as A3TransferInitEntity
            // The source account is reduced to its cba; draft id, amount and commission pass
            // through.
            TransferInitDto(
                entity.draftId,
                entity.srcAccount.cba,
                entity.amount,
                entity.commissionAmount
            )
        }

        26 -> {
            val entity = from as SurveyAnswerEntity
            // New answer models always start with the last flag set to false.
            SurveyAnswerModel(entity.id, entity.title, entity.subtitle, false)
        }

        27 -> toPassportMainPageResult(from as RecognitionResultData)
        28 -> {
            // Converts loan range numbers to BigDecimal through their text form; for a
            // floating-point value such as 0.1 this gives exactly 0.1 rather than the binary
            // expansion. Null percent bounds stay null, and terms and base rate are copied
            // unchanged.
            val range = from as LoanAmountRange
            LoanAmountRangeModel(
                maxAmount = BigDecimal(range.maxAmount.toString()),
                minAmount = BigDecimal(range.minAmount.toString()),
                minTerm = range.minTerm,
                maxTerm = range.maxTerm,
                maxPercentValue = range.maxPercentValue?.let { BigDecimal(it.toString()) },
                minPercentValue = range.minPercentValue?.let { BigDecimal(it.toString()) },
                baseRate = range.baseRate
            )
        }

        else -> {
            // Default branch for every id not matched above; the cast throws ClassCastException
            // when the input is not an OptionPacksEntity.
            val entity = from as OptionPacksEntity
            OptionPacksModel(
                id = entity.id,
                name = entity.name,
                subtitle = entity.subtitle,
                advantagesLinkText = entity.advantagesLinkText,
                advantages = ArrayList(entity.advantages.map {
                    OptionPackAdvantagesModel(
                        title = it.title,
                        description = it.description,
                        // Unknown icon keys fall back to the info icon
                        icon = IconMapRegistry.iconMap().getOrDefault(
                            it.icon,
                            ViennaIconIds.vienna_icon_info_ring
                        ).toInt()
                    )
                }),
                urlExtendedDescription = entity.urlExtendedDescription,
                optionPackDelta = entity.optionPackDelta
            )
        }
    }
}
