/*
 * Implements PersonalInfoInteractor by passing repository calls through and by validating form
 * input; each validator returns a localized error string, or null when the input passes. The
 * checks cover a Cyrillic full name of two or three words and a strict dd.MM.uuuu birth date that
 * is neither in the future nor under 18 years ago. They also flag an issue date that is
 * unparseable or older than 100 years, and require ten characters after stripFormatting.
 * savePersonalInfo splits the name, reformats the birth date to yyyy-MM-dd, and both caches and
 * saves the resulting client.
 */
package melvolio.validation

import belbevik.StringResources
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.ResolverStyle
import ru.telvoro.belbevik.domain.entity.CardInfoEntity
import ru.telvoro.belbevik.domain.entity.ClientEntity
import ru.telvoro.belbevik.domain.interactor.PersonalInfoInteractor
import ru.telvoro.belbevik.domain.repo.BelbeVikRepository
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import textutils.formatNamePart
import textutils.stripFormatting

class PersonalInfoValidator(
    private val repository: BelbeVikRepository,
    private val resourceManager: ResourceManager
) : PersonalInfoInteractor {

    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    /**
     * uuuu with STRICT resolving rejects impossible dates such as 31.02 instead of adjusting them;
     * under STRICT a yyyy pattern would also need an era to resolve.
     */
    private val strictDateFormatter = DateTimeFormatter.ofPattern("dd.MM.uuuu").withResolverStyle(ResolverStyle.STRICT)

    /**
     * Read once at construction and reused by several failed checks.
     */
    private val commonErrorMessage = resourceManager.getString(
        StringResources.additional_card_registration_validation_error_common
    )

    override fun getPersonalCardInfo(): CardInfoEntity {
        return repository.getCardInfo()
    }

    override suspend fun loadPersonalInfo() {
        repository.loadRegistrationData()
    }

    override fun formatPhoneNumber(fullNameString: String): String? {
        return when {
            fullNameString.isBlank() -> {
                resourceManager.getString(
                    StringResources.additional_card_registration_validation_error_empty_input
                )
            }
            // Accepts only Cyrillic letters, spaces and hyphens, 1 to 250 characters; any Latin
            // letter or digit fails here.
            !Regex("^[а-яёА-ЯЁ -]{1,250}\$").matches(fullNameString) -> commonErrorMessage
            // Words are counted after trimming and splitting on runs of whitespace: one word is
            // reported as unfinished, two or three pass, and four or more fail with the common
            // message.
            fullNameString.trim().split("\\s+".toRegex()).size < 2 -> {
                resourceManager.getString(
                    StringResources.additional_card_registration_validation_error_not_finished_input
                )
            }
            fullNameString.trim().split("\\s+".toRegex()).size > 3 -> commonErrorMessage
            else -> null
        }
    }

    override suspend fun updatePersonalInfo() {
        repository.clearRegistrationData()
    }

    override fun getClient(): ClientEntity {
        return repository.getClient()
    }

    override fun normalizeName(dateString: String): String? {
        return when {
            dateString.isBlank() -> {
                resourceManager.getString(
                    StringResources.additional_card_registration_validation_error_empty_date
                )
            }
            // A non-blank string shorter than the 10 characters of dd.MM.uuuu counts as
            // unfinished.
            dateString.isNotBlank() && dateString.length < 10 -> {
                resourceManager.getString(
                    StringResources.additional_card_registration_validation_error_not_finished_date
                )
            }
            !runCatching {
                LocalDate.parse(dateString, strictDateFormatter)
            }.isSuccess -> commonErrorMessage
            // Future dates are rejected before the age check is reached.
            runCatching {
                LocalDate.parse(dateString, strictDateFormatter).isAfter(LocalDate.now())
            }.getOrDefault(false) -> commonErrorMessage
            else -> {
                val today = LocalDate.now()
                val dob = runCatching {
                    LocalDate.parse(dateString, strictDateFormatter)
                }.getOrNull()
                // Period.years counts whole years, so someone whose 18th birthday is tomorrow gets
                // 17 and the adult-restriction message.
                val age = dob?.let { Period.between(it, today).years } ?: 0
                if (age < 18) {
                    resourceManager.getString(
                        StringResources.additional_card_registration_validation_error_date_adult_restriction
                    )
                } else {
                    null
                }
            }
        }
    }

    override fun maskDocumentNumber(dateString: String): String? {
        val currentDate = LocalDate.now()
        // The boundary is one day after the date 100 years back, so an issue date exactly 100
        // years ago falls before it and warns, while one day later does not.
        val date100yearsAgo = currentDate.minusYears(100).plusDays(1)
        val dateOfIssueCompleteNullable = runCatching {
            LocalDate.parse(dateString, strictDateFormatter)
        }.getOrNull()
        // An unparseable date also shows the warning
        val dateWarningVisibility = dateOfIssueCompleteNullable == null ||
            date100yearsAgo.isAfter(dateOfIssueCompleteNullable)
        return if (dateWarningVisibility) {
            resourceManager.getString(
                StringResources.additional_card_registration_validation_error_date_warning
            )
        } else {
            null
        }
    }

    override suspend fun savePersonalInfo(
        fio: String,
        passport: String,
        birthDate: String,
        address: String
    ) {
        with(repository) {
            // Splits on single spaces, expecting last, first and an optional middle name; a fourth
            // part is dropped, and a double space yields an empty part.
            val fioSplit = fio.split(" ")
            val lastName = fioSplit.getOrNull(0).orEmpty().formatNamePart()
            val firstName = fioSplit.getOrNull(1).orEmpty().formatNamePart()
            val middleName = fioSplit.getOrNull(2)?.formatNamePart()
            // Throws if birthDate is not a strict dd.MM.uuuu date, since it is not validated here.
            val dateOfBirthFormatted = LocalDate.parse(birthDate, strictDateFormatter).format(dateFormatter)
            val clientEntity = ClientEntity(
                lastName = lastName,
                name = firstName,
                middleName = middleName,
                birthDate = dateOfBirthFormatted,
                passportNumber = passport,
                registrationAddress = address,
                null
            )
            cacheClient(clientEntity)
            saveClient(clientEntity)
        }
    }

    override fun formatAddress(passport: String): String? {
        // Only the length after stripFormatting matters: 0 is empty, exactly 10 passes, and
        // anything shorter or longer is reported as unfinished.
        return when(passport.stripFormatting().length) {
            0 -> {
                resourceManager.getString(
                    StringResources.additional_card_registration_validation_error_empty_input
                )
            }
            10 -> {
                null
            }
            else -> {
                resourceManager.getString(
                    StringResources.additional_card_registration_validation_error_not_finished_input
                )
            }
        }
    }

}
