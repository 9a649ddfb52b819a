/*
 * Builds the contact card of phone, email and region from stored user details. An optional
 * RefreshEntity overrides the stored values field by field. The region name falls back to the
 * cached regions matched against the client's region id. The email status, taken from the refresh
 * or computed by EmailStatusMapper, picks the warning text shown on the email field.
 */
package prilevex

import javax.inject.Inject
import ru.telvoro.personinfo.domain.mapper.EmailStatusMapper
import app.personinfo.PersonInfoStringIds
import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.businessmodel.personinfo.UserDetailsEntity
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.model.client.ClientManager
import ru.telvoro.personinfo.data.datastorage.UserDetailsDataStorage
import ru.telvoro.personinfo.presentation.mapper.personinfov2.ContactCardModelMapper
import ru.telvoro.personinfo.presentation.model.EmailVerificationArgumentModel
import ru.telvoro.personinfo.presentation.model.personinfov2.CardModel

class ContactCardMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val clientManager: ClientManager,
    private val emailStatusMapper: EmailStatusMapper,
    private val storage: UserDetailsDataStorage
) : ContactCardModelMapper {

    /**
     * Returns a CONTACT card and never returns null, since every value falls back to an empty
     * string when nothing is known.
     */
    fun buildContactCard(
        from: UserDetailsEntity.DetailsEntity,
        hasActiveEsiaConsent: Boolean,
        refresh: RefreshEntity?,
    ): CardModel {
        // Checks sources in order: the refreshed number, the stored mobile phone parsed as a
        // PhoneNumber, the raw stored string, then "". A stored number that fails to parse is
        // shown unchanged.
        val phoneNumberMasked = refresh?.phoneNumber?.value
            ?: PhoneNumber.parseOrNull(from.mobilePhone)?.value
            ?: from.mobilePhone
            ?: ""

        // A null cache is treated as empty, and a missing match leaves clientRegion null, so the
        // region name becomes "" unless the refresh supplies one.
        val clientRegion = storage.cachedRegions().orEmpty().firstOrNull { region ->
            region.id == clientManager.regionId
        }

        // The Elvis operator only skips null, so a refreshed empty region name is kept rather than
        // falling back to the cached region.
        val regionName = refresh?.regionName ?: clientRegion?.name.orEmpty()

        // As with the region, a non-null refreshed email wins even when it is empty.
        val email = refresh?.email ?: from.email.orEmpty()

        // A refreshed status is used as given. Otherwise the mapper combines the chosen email,
        // which may be the refreshed one, with the stored verification status. For example, with
        // RefreshEntity(email = "x") and nothing else set, the status is computed from "x" and
        // from.emailVerificationStatus.
        val emailStatus = refresh?.emailStatusType ?: emailStatusMapper.mapEmailStatus(
            email = email,
            emailVerificationStatus = from.emailVerificationStatus,
            entryPoint = EmailVerificationArgumentModel.EntryPoint.OTHER,
        )

        // The when is used as a value, so it must cover every EmailStatusType, and a new status
        // will not compile until it is handled here.
        val emailWarning = when (emailStatus) {
            EmailStatusType.UNVERIFIED,
            EmailStatusType.WRONG_VERIFIED,
            ->
                resourceManager.getString(
                    PersonInfoStringIds.personinfo_email_warning_status_unverified,
                )

            // When no email is set, users with active ESIA consent see the KYC field error.
            // Everyone else sees the "not set" warning.
            EmailStatusType.NONE -> {
                if (hasActiveEsiaConsent) {
                    resourceManager.getString(PersonInfoStringIds.personinfo_kyc_field_error_email)
                } else {
                    resourceManager.getString(
                        PersonInfoStringIds.personinfo_email_warning_status_not_set,
                    )
                }
            }

            // A null error means the email field shows no warning.
            EmailStatusType.OK -> null
        }

        // All three fields are required. Only the email field carries an error, and its supported
        // flag follows ESIA consent.
        val fields = listOf(
            CardModel.FieldModel(
                type = CardModel.FieldModel.FieldType.PHONE,
                title = resourceManager.getString(
                    PersonInfoStringIds.personinfo_field_mobile_phone_title,
                ),
                value = phoneNumberMasked,
                isRequired = true,
            ),
            CardModel.FieldModel(
                type = CardModel.FieldModel.FieldType.EMAIL,
                title = resourceManager.getString(
                    PersonInfoStringIds.personinfo_field_email_title,
                ),
                value = email,
                error = emailWarning,
                supported = hasActiveEsiaConsent,
                isRequired = true,
            ),
            CardModel.FieldModel(
                type = CardModel.FieldModel.FieldType.REGION,
                title = resourceManager.getString(
                    PersonInfoStringIds.personinfo_field_region_title,
                ),
                value = regionName,
                isRequired = true,
            ),
        )

        return CardModel(
            type = CardModel.CardType.CONTACT,
            title = resourceManager.getString(PersonInfoStringIds.personinfo_card_contact_title),
            fields = fields,
        )
    }
}
