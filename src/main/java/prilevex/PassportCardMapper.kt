/*
 * Builds the passport card from stored user details, or returns nothing when the issuer code, the
 * issue date or a ten-character number is missing. PassportIssueDateChecker, together with the
 * client category, decides whether an update is required. That decision drives the card's required
 * flag and, depending on ESIA consent and any active KYC request, either a "connected" badge or a
 * "connect ESIA" suggestion. The number is masked and the issue date reformatted before both go
 * into one templated string.
 */
package prilevex

import app.capture.dotDateFormatter
import app.capture.parseIsoDate
import app.connection.StringUtils
import personinfo.passport.date.PassportIssueDateChecker
import app.personinfo.PersonInfoStringIds
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import java.time.format.DateTimeParseException
import javax.inject.Inject
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.personinfo.presentation.mapper.personinfov2.PassportCardModelMapper
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel

class PassportCardMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val personInfoUpdatePassportChecker: PassportIssueDateChecker,
) : PassportCardModelMapper {

    fun buildPassportCard(
        from: UserDetailsEntity.DetailsEntity,
        hasActiveEsiaConsent: Boolean,
        hasActiveKycRequest: Boolean,
    ): CardModel? {
        // Each flag is true when its field is unusable. Any one of them makes the method return
        // null, so no passport card is shown.
        val passportIssue = from.passportIssuerCode.isNullOrEmpty()
        // Only outer whitespace is trimmed here. Inner spaces count toward the ten characters, so
        // "12 34 567890" (length 12) is rejected.
        val passportNumber = from.passportNumber.orEmpty().trim().length != 10
        val passportIssueDate = from.passportIssueDate.isNullOrEmpty()

        if (passportIssue || passportNumber || passportIssueDate) return null

        // Categories 17 and 18 never require an update. For every other category, the checker's
        // verdict on clientEndDate decides.
        val isUpdateRequired = from.categoryId !in listOf(17, 18) &&
                personInfoUpdatePassportChecker.isIssueDateInvalid(from.clientEndDate)

        // Shows the first two and the fifth to seventh characters, masking the rest
        val passportNumberMasked = from.passportNumber
            .orEmpty()
            .filterNot { it.isWhitespace() }
            .takeIf { it.length >= 10 }
            ?.let { number ->
                "${number.take(2)}** ${number.dropLast(3).takeLast(3)}***"
            }
            .orEmpty()

        // A parsable ISO date is reformatted with dotDateFormatter. A DateTimeParseException
        // leaves the raw stored string in place, so an unparsable date is shown verbatim rather
        // than failing the card.
        val issueDate = from.passportIssueDate.orEmpty().let {
            try {
                it.parseIsoDate().format(dotDateFormatter())
            } catch (e: DateTimeParseException) {
                it
            }
        }

        // Trimming removes outer whitespace the template leaves when the masked number is empty.
        // That happens when the number passes the trimmed length check but has inner whitespace,
        // e.g. "12 3456789" filters down to 9 characters.
        val passportData = resourceManager.getFormattedString(
            stringId = PersonInfoStringIds.personinfo_field_passport_data_template,
            passportNumberMasked,
            issueDate,
        ).trim()

        // listOfNotNull drops the name and address fields when they are blank, so the passport
        // data field is always the only guaranteed entry.
        val fields = listOfNotNull(
            CardModel.FieldModel(
                title = resourceManager.getString(PersonInfoStringIds.personinfo_field_full_name_title),
                value = "${from.lastName.orEmpty()} ${from.firstName.orEmpty()} ${from.middleName.orEmpty()}".trim(),
            ).takeIf {
                // The name parts are joined with single spaces and then trimmed. A missing middle
                // name therefore leaves no trailing space, while a missing first name leaves a
                // double space between the last and middle names.
                StringUtils.hasNonBlankText(it.value.trim())
            },
            CardModel.FieldModel(
                title = resourceManager.getString(PersonInfoStringIds.personinfo_field_passport_data_title),
                value = passportData,
            ),
            CardModel.FieldModel(
                title = resourceManager.getString(PersonInfoStringIds.personinfo_field_registration_address_title),
                value = from.legalAddress.orEmpty(),
            ).takeIf { StringUtils.hasNonBlankText(from.legalAddress) },
        )

        // The badge and the suggestion share the update and KYC conditions and differ only in ESIA
        // consent, so at most one is set. Neither appears when no update is required or a KYC
        // request is active.
        val connectedEsiaBadge = CardModel.BadgeModel(
            icon = ViennaIconIds.vienna_icon_ixberix_2,
            iconColor = ViennaColorIds.vienna_pastel_surface_miami2,
            title = resourceManager.getString(PersonInfoStringIds.personinfo_badge_esia_connected),
        ).takeIf { hasActiveEsiaConsent && isUpdateRequired && !hasActiveKycRequest }

        val connectEsiaSuggest = CardModel.SuggestModel(
            title = resourceManager.getString(PersonInfoStringIds.personinfo_suggest_connect_esia),
        ).takeIf { !hasActiveEsiaConsent && isUpdateRequired && !hasActiveKycRequest }

        // The card is marked required exactly when an update is required.
        return CardModel(
            type = CardModel.CardType.PASSPORT,
            title = resourceManager.getString(PersonInfoStringIds.personinfo_card_passport_details_title),
            fieldList = fields,
            isRequired = isUpdateRequired,
            badgeModel = connectedEsiaBadge,
            suggestModel = connectEsiaSuggest,
        )
    }
}
