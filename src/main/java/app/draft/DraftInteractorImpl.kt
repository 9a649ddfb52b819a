/*
 * Keeps a form draft in step between the user's answers, a local repository and a remote draft
 * service. Each incoming portion of answers goes through mergePortion, which merges it into the
 * input data returned by repository.reset() and returns null when nothing would change.
 * saveInputData then sends the merged data with saveDraft, handles a newly created draft id and
 * writes the result back as both input data and draft data. loadDraft fills the same stores from
 * the server and records a Draft filling method, which hasDraft later checks. validateDraft and
 * updateConfirmation need a stored draft id and throw IllegalArgumentException without one.
 */
package app.draft

import app.address2.AddressMapper
import app.common.CommonUtils
import app.di.cylafen.convertDotToIsoDate
import app.di.cylafen.convertIsoToDotDate
import app.connection.StringUtils
import app.draft.filling.FillingMethodTitles
import ru.telvoro.talsara.domain.repo.FormFillingMethodRepository
import app.interactor.EsiaInteractorImpl
import app.mapper.Mapper
import app.order.repository.DraftRepositoryImpl
import app.productorder.ProductOrderStrings
import app.util.CommonUtils2
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.talsara.data.storage.FormFillingMethodStorage
import ru.telvoro.talsara.domain.entity.AddressEntity
import ru.telvoro.talsara.domain.entity.FormFillingMethodEntity
import ru.telvoro.talsara.domain.entity.UserDataEntity
import ru.telvoro.talsara.domain.entity.VerificationFailureReason
import ru.telvoro.talsara.domain.entity.draft.DraftAddressEntity
import ru.telvoro.talsara.domain.entity.draft.DraftDataEntity
import ru.telvoro.talsara.domain.entity.draft.DraftDataPortionEntity
import ru.telvoro.talsara.domain.entity.draft.DraftInputDataEntity
import ru.telvoro.talsara.domain.entity.draft.DraftPassportEntity
import ru.telvoro.talsara.domain.entity.draft.DraftPermissionEntity
import ru.telvoro.talsara.domain.entity.draft.DraftPersonEntity
import ru.telvoro.talsara.domain.entity.draft.GenderInDraft
import ru.telvoro.talsara.domain.entity.draft.SaveDraftStatusEntity
import ru.telvoro.talsara.domain.interactor.draft.DraftDataPortionHolder
import ru.telvoro.talsara.domain.interactor.draft.DraftInteractor
import ru.telvoro.talsara.infrastructure.exception.DraftRecreatedException

class DraftInteractorImpl(
    internal val repository: DraftRepositoryImpl,
    private val resourceManager: ResourceManager,
    private val deliveryAddressMapper: AddressMapper,
    private val draftAddressMapper: Mapper<AddressEntity, DraftAddressEntity>,
    internal val formAddressMapper: Mapper<DraftAddressEntity, AddressEntity>,
    private val esiaInteractor: EsiaInteractorImpl,
    private val fillingMethodRepository: FormFillingMethodRepository,
) : DraftInteractor {

    /**
     * Built once, on first access, from the repository's draftData and the mapper passed to this
     * class. Later reads reuse the same holder.
     */
    override val portionHolder: DraftDataPortionHolder by lazy(::createPortionHolder)

    /**
     * Clears the local state by writing an empty draft and input, then clearing the filling-method
     * storage. The cast throws ClassCastException if the storage is of a different type.
     */
    override fun reset() {
        repository.saveDraftData(DraftDataEntity())
        storeDraftInput(DraftDataEntity())
        (fillingMethodRepository.storage as FormFillingMethodStorage).clear()
    }

    /**
     * Saving happens only when mergePortion returns non-null, so a portion equal to the stored
     * data makes no network call. createDraftIfMissing is false, so a server-side recreation of an
     * existing draft raises DraftRecreatedException.
     */
    override suspend fun savePortion(portion: DraftDataPortionEntity) {
        mergePortion(portion, repository.reset())
            ?.let { saveInputData(data = it, createDraftIfMissing = false) }
    }

    /**
     * Only the remote load is wrapped by runCatching; an exception thrown inside onSuccess
     * propagates to the caller. The returned Boolean therefore reports only whether the load
     * itself succeeded.
     */
    override suspend fun loadDraft(): Boolean {
        return runCatching {
            repository.restApi.loadDraft()
        }.onSuccess { draftData ->
            repository.saveDraftData(draftData)
            // Draft data and input data are both refreshed, so later merges compare against the
            // loaded values.
            storeDraftInput(draftData)
            val holder = portionHolder
            val personalData = holder.personalData
            val passportData = holder.passportData
            // A filling method is recorded only if at least one of personal or passport data is
            // present. Missing fields become empty strings.
            if (personalData != null || passportData != null) {

                // Series and number are cut from one combined string: for "1234567890", series is
                // "1234" and number is "567890".
                val formFillingMethod = FormFillingMethodEntity.Draft(
                    userData = UserDataEntity(
                        firstName = personalData?.firstName ?: "",
                        lastName = personalData?.lastName ?: "",
                        middleName = personalData?.middleName ?: "",
                        dateOfBirth = personalData?.dateOfBirth ?: "",
                        placeOfBirth = passportData?.placeOfBirth ?: "",
                        series = passportData?.seriesNumber?.take(4) ?: "",
                        number = passportData?.seriesNumber?.takeLast(6) ?: "",
                        issuedAt = passportData?.issuedDate ?: "",
                        divisionCode = passportData?.issuedByCode ?: "",
                        divisionName = passportData?.issuedBy ?: "",
                        gender = personalData?.gender?.value ?: "",
                    ))
                // Once this is saved, hasDraft reports true for the loaded draft.
                fillingMethodRepository.saveFillingMethod(formFillingMethod)
            }
        }.isSuccess
    }

    /**
     * Checks the draft and then sends it unconfirmed. If the check throws, nothing is sent.
     */
    override suspend fun completeDraft(): Boolean {
        validateDraft()
        return updateConfirmation(isConfirmed = false)
    }

    /**
     * Reports only the kind of the stored filling method and makes no call to the repository's
     * draft data.
     */
    override fun hasDraft(): Boolean {
        return (fillingMethodRepository.storage as FormFillingMethodStorage)
            .formFillingMethod is FormFillingMethodEntity.Draft
    }

    override suspend fun verifyEmail(
        portion: DraftDataPortionEntity.Email,
    ) {
        // Unlike savePortion, this passes createDraftIfMissing as true. A draft recreated by the
        // server is then accepted and its new id stored, with no exception.
        mergePortion(portion, repository.reset())
            ?.let { saveInputData(data = it, createDraftIfMissing = true) }
    }

    /**
     * Folds several portions into one input value so that at most one save is made for the whole
     * list.
     */
    override suspend fun savePortions(
        portions: List<DraftDataPortionEntity>,
    ) {
        // Each merge starts from the result of the previous successful merge. A portion that
        // returns null is skipped and leaves the running value unchanged.
        var draftInput = repository.reset()
        var modified = false

        portions.forEach { portion ->
            mergePortion(portion, draftInput)?.let {
                modified = true
                draftInput = it
            }
        }

        // If every portion matched the stored data, nothing is sent.
        if (modified) {
            saveInputData(data = draftInput, createDraftIfMissing = false)
        }
    }

    /**
     * Only four failure reasons have an exit type: EXISTS to EXIST, UNDERAGE to CHILD, missing
     * citizenship to NON_CITIZEN and missing tax residency to NON_RESIDENT. Every other reason
     * returns null through the elvis return.
     */
    override fun mapExitReason(reason: VerificationFailureReason): DraftDataPortionEntity.ExitReason? {
        val type = when (reason) {
            VerificationFailureReason.EXISTS -> DraftDataPortionEntity.ExitReason.Type.EXIST
            VerificationFailureReason.UNDERAGE -> DraftDataPortionEntity.ExitReason.Type.CHILD
            VerificationFailureReason.HAS_NO_RUSSIAN_CITIZENSHIP -> DraftDataPortionEntity.ExitReason.Type.NON_CITIZEN
            VerificationFailureReason.HAS_NO_RUSSIAN_TEX_RESIDENCY -> DraftDataPortionEntity.ExitReason.Type.NON_RESIDENT
            else -> null
        } ?: return null

        return DraftDataPortionEntity.ExitReason(type)
    }

    override suspend fun updateConfirmation(isConfirmed: Boolean): Boolean {
        // Throws IllegalArgumentException when no draft id is stored yet.
        return repository.sendDraft(requireNotNull(repository.reset().draftId), isConfirmed)
    }

    override suspend fun validateDraft() {
        // Throws IllegalArgumentException when no draft id is stored yet.
        repository.checkDraft(requireNotNull(repository.reset().draftId))
    }

    private fun createPortionHolder(): DraftDataPortionHolder {
        return DraftDataPortionHolderImpl(
            draftData = repository.draftData,
            resourceManager = resourceManager,
            emailPortionProvider = repository,
            formAddressMapper = formAddressMapper,
        )
    }

    /**
     * Sends the merged input and then stores it both as input data and as draft data. The two
     * stores are kept as the same content.
     */
    private suspend fun saveInputData(
        data: DraftInputDataEntity,
        createDraftIfMissing: Boolean,
    ) {
        var mutableInputData = data
        when (val saveDraftStatus = repository.saveDraft(mutableInputData)) {
            is SaveDraftStatusEntity.Created -> {
                // Read before any write, so it tells whether a draft id existed before this save.
                val isDraftIdNullBeforeUpdate = repository.reset().draftId == null

                mutableInputData = mutableInputData.copy(draftId = saveDraftStatus.draftId)
                if (isDraftIdNullBeforeUpdate) {
                    // Stores a record holding only the new id; the full data overwrites it right
                    // after the when block.
                    repository.saveDraftInputData(DraftInputDataEntity(draftId = saveDraftStatus.draftId))
                } else if (!createDraftIfMissing) {
                    // A Created status while an id is already stored means the draft was made
                    // anew. When the caller did not ask for creation, this aborts before anything
                    // is stored locally.
                    throw DraftRecreatedException
                } else {
                    // Keeps the stored data under the new id; the write at the end of this method
                    // then replaces it with the merged input.
                    val persistedDraftData = repository.reset()
                    repository.saveDraftInputData(
                        persistedDraftData.copy(draftId = saveDraftStatus.draftId))
                }
            }

            else -> Unit
        }

        // Runs for every status, so the merged data is stored even when no new draft was created.
        repository.saveDraftInputData(mutableInputData)
        // Only the shared fields are copied into draft data. Fields that exist only on the input,
        // such as delivery or utm, are not carried over.
        repository.saveDraftData(
            DraftDataEntity(
                draftId = mutableInputData.draftId,
                person = mutableInputData.person,
                passport = mutableInputData.passport,
                addresses = mutableInputData.addresses,
                permission = mutableInputData.permission,
                other = mutableInputData.other,
                fillingMethod = mutableInputData.fillingMethod,
            ))
    }

    /**
     * Returns the persisted data with the portion applied. Some branches return null when the
     * stored value already equals the portion, which tells callers to skip saving. The Email,
     * ExitReason, Delivery, XSellProducts and DeliveryAddress branches always return a copy.
     */
    private fun mergePortion(
        portion: DraftDataPortionEntity,
        persistedDraftData: DraftInputDataEntity,
    ): DraftInputDataEntity? {
        when (portion) {
            // a missing permission defaults to DraftPermissionEntity(true)
            is DraftDataPortionEntity.Email -> {
                // Email always produces a copy, even when the stored email is the same.
                return persistedDraftData.copy(
                    person = persistedDraftData.person?.copy(email = portion.value)
                        ?: DraftPersonEntity(email = portion.value),
                    permission = persistedDraftData.permission ?: DraftPermissionEntity(true),
                )
            }

            is DraftDataPortionEntity.EmailInPersonalData -> {
                val currentPerson = persistedDraftData.person
                val personData = if (currentPerson == null) {
                    DraftPersonEntity(
                        email = portion.value)
                } else {
                    // Returns null when the stored email already equals the new value, so no save
                    // follows.
                    currentPerson.takeIf {
                        it.email != portion.value
                    }?.copy(email = portion.value)
                }

                return personData?.let { persistedDraftData.copy(person = it) }
            }

            is DraftDataPortionEntity.ExitReason -> {
                return persistedDraftData.copy(exitReason = portion.type.value)
            }

            is DraftDataPortionEntity.PersonalData -> {
                val currentPerson = persistedDraftData.person
                val personData: DraftPersonEntity? = if (currentPerson != null) {
                    // Rebuilds a portion from the stored person, in the same shape and date format
                    // as the incoming one, and keeps the person only when the two differ. A stored
                    // gender that matches no GenderInDraft value is compared as MALE.
                    currentPerson.takeIf { nonNullCurrentData ->
                        DraftDataPortionEntity.PersonalData(
                            lastName = nonNullCurrentData.lastName ?: "",
                            firstName = nonNullCurrentData.firstName ?: "",
                            middleName = nonNullCurrentData.middleName ?: "",
                            gender = GenderInDraft.entries.firstOrNull {
                                it.value == nonNullCurrentData.gender
                            } ?: GenderInDraft.MALE,
                            dateOfBirth = nonNullCurrentData.dateOfBirth?.let {
                                // Stored dates are ISO, portion dates use dots, so the stored date
                                // is converted before comparing.
                                convertIsoToDotDate(it)
                            } ?: "",
                            hasNoRussianCitizenship = nonNullCurrentData.citizenship == null,
                        ) != portion
                    }?.copy(
                        lastName = portion.lastName,
                        firstName = portion.firstName,
                        middleName = StringUtils.nullToEmpty(portion.middleName),
                        gender = portion.gender?.value,
                        dateOfBirth = convertDotToIsoDate(portion.dateOfBirth),
                        citizenship = if (portion.hasNoRussianCitizenship) null else "RU",
                    )
                } else {
                    // With no stored person, a new one is built from the portion with no
                    // comparison, so a save always follows.
                    DraftPersonEntity(
                        lastName = portion.lastName,
                        firstName = portion.firstName,
                        middleName = StringUtils.nullToEmpty(portion.middleName),
                        gender = portion.gender?.value,
                        dateOfBirth = convertDotToIsoDate(portion.dateOfBirth),
                        citizenship = if (portion.hasNoRussianCitizenship) null else "RU",
                    )
                }

                return personData?.let { persistedDraftData.copy(person = it) }
            }

            is DraftDataPortionEntity.BirthCountry -> {
                val currentPerson = persistedDraftData.person
                val personData = if (currentPerson == null) {
                    DraftPersonEntity(countryOfBirth = portion.countryCode)
                } else {
                    // Null when the country code is unchanged.
                    currentPerson.takeIf {
                        it.countryOfBirth != portion.countryCode
                    }?.copy(countryOfBirth = portion.countryCode)
                }
                return personData?.let { persistedDraftData.copy(person = it) }
            }

            is DraftDataPortionEntity.CalraTor -> {
                val currentPerson = persistedDraftData.person
                val personData = if (currentPerson == null) {
                    DraftPersonEntity(isTaxable = portion.isInRussia)
                } else {
                    // Null when the isTaxable flag already equals isInRussia.
                    currentPerson.takeIf {
                        it.isTaxable != portion.isInRussia
                    }?.copy(isTaxable = portion.isInRussia)
                }

                return personData?.let { persistedDraftData.copy(person = it) }
            }

            is DraftDataPortionEntity.FillingMethod -> {
                // Read before the early return so the Esia session id is available to both
                // comparisons below.
                val dpmStorage = esiaInteractor.repository.dpmStorage
                // a draft filling method leaves the draft unchanged
                if (portion.value is FormFillingMethodEntity.Draft) {
                    return null
                }

                // Filling methods are stored as titles resolved through the resource manager, so
                // the comparison is made on titles.
                val areFillingMethodsEqual = persistedDraftData.fillingMethod ==
                        FillingMethodTitles.titleOf(portion.value, resourceManager)
                // True when applying the new method would leave the permission unchanged. For Esia
                // that means the stored session id already equals the current one; a null
                // permission is never equal, because it would be replaced by a default.
                val areSessionIdsEqual =
                    persistedDraftData.permission ==
                            (persistedDraftData.permission ?: DraftPermissionEntity(true)).let { permission ->
                                if (portion.value is FormFillingMethodEntity.Esia) {
                                    permission.copy(sessionId = dpmStorage.sessionId)
                                } else {
                                    permission
                                }
                            }

                // A copy is returned if either the title or the permission would change; otherwise
                // null is returned and no save follows.
                return persistedDraftData.takeIf {
                    !areFillingMethodsEqual || !areSessionIdsEqual
                }?.copy(fillingMethod = FillingMethodTitles.titleOf(portion.value, resourceManager),
                    permission = (persistedDraftData.permission ?: DraftPermissionEntity(true)).let { permission ->
                        if (portion.value is FormFillingMethodEntity.Esia) {
                            permission.copy(sessionId = dpmStorage.sessionId)
                        } else {
                            permission
                        }
                    })
            }

            is DraftDataPortionEntity.PassportData -> {
                val currentPassport = persistedDraftData.passport
                val passportData = if (currentPassport != null) {
                    currentPassport.takeIf {
                        // Rebuilds the stored passport as a portion so it can be compared with the
                        // incoming one. A missing series or number gives an empty seriesNumber.
                        val prevData = it.let { passport ->
                            val series = passport.series
                            val number = passport.number

                            val seriesNumber = if (series == null ||
                                number == null) ""
                            else {
                                CommonUtils2.concat(series, number)
                            }

                            DraftDataPortionEntity.PassportData(
                                seriesNumber = seriesNumber,
                                issuedDate = passport.issuedDate?.let { convertIsoToDotDate(it) }
                                    ?: "",
                                issuedBy = passport.issuedBy ?: "",
                                issuedByCode = passport.issuedByCode ?: "",
                                placeOfBirth = passport.placeOfBirth ?: "",
                            )
                        }
                        // The incoming seriesNumber is normalized before comparing, so it has the
                        // same shape as the stored value.
                        prevData != portion.copy(seriesNumber = StringUtils.normalize(portion.seriesNumber))
                    }?.copy(
                        number = StringUtils.normalize(portion.seriesNumber)
                            .takeLast(6),
                        series = StringUtils.normalize(portion.seriesNumber)
                            .take(4),
                        issuedDate = convertDotToIsoDate(portion.issuedDate),
                        issuedBy = portion.issuedBy,
                        issuedByCode = portion.issuedByCode,
                        placeOfBirth = portion.placeOfBirth,
                    )
                } else {
                    // With no stored passport, a new one is built from the portion and a save
                    // always follows.
                    DraftPassportEntity().copy(
                        number = StringUtils.normalize(portion.seriesNumber)
                            .takeLast(6),
                        series = StringUtils.normalize(portion.seriesNumber)
                            .take(4),
                        issuedDate = convertDotToIsoDate(portion.issuedDate),
                        issuedBy = portion.issuedBy,
                        issuedByCode = portion.issuedByCode,
                        placeOfBirth = portion.placeOfBirth,
                    )
                }
                // Null when the passport data is unchanged.
                return passportData?.let { persistedDraftData.copy(passport = it) }
            }

            is DraftDataPortionEntity.RegistrationAddress -> {
                // Only the first stored address is compared, by its unparsed text.
                val newAddress = portion.address
                val updatedAddresses =
                    persistedDraftData.takeIf {
                        // When the text differs, the whole address list becomes one mapped address
                        // typed "Legal address"; when it matches, null is returned.
                        persistedDraftData.addresses?.first()?.unparsedAddress !=
                                newAddress.unparsedAddress
                    }?.let { nnData ->
                        listOf(
                            draftAddressMapper.map(newAddress).copy(type = "Legal address"))
                    }

                return updatedAddresses?.let { persistedDraftData.copy(addresses = it) }
            }

            is DraftDataPortionEntity.Delivery -> {
                // Delivery details are present only when the type carries data; without them,
                // product and utm stay null.
                val hasAnyDelivery = portion.type.data != null

                val productData = if (hasAnyDelivery) {
                    DraftInputDataEntity.Product(
                        gps = resourceManager.getString(ProductOrderStrings.talsara_application_gps),
                        lpc = resourceManager.getString(ProductOrderStrings.talsara_application_lpc),
                        cur = resourceManager.getString(ProductOrderStrings.talsara_application_currency),
                    )
                } else {
                    null
                }

                val utmData = if (hasAnyDelivery) {
                    DraftInputDataEntity.Utm(
                        source = resourceManager.getString(ProductOrderStrings.talsara_application_utm_source),
                        medium = resourceManager.getString(ProductOrderStrings.talsara_application_utm_medium),
                        content = resourceManager.getString(ProductOrderStrings.talsara_application_utm_content),
                    )
                } else {
                    null
                }

                // Branch delivery adds the branch code and city; DSA delivery adds address, date
                // and slot details. With no data, only the type title is set.
                val deliveryData = when (portion.type) {
                    is DraftDataPortionEntity.Delivery.Type.Branch -> {
                        DraftInputDataEntity.Delivery(
                            type = resourceManager.getString(ProductOrderStrings.talsara_application_delivery_process_branch)
                        ).let { delivery ->
                            portion.type.data?.let {
                                delivery.copy(
                                    branchCode = it.branchCode,
                                    clientCity = it.clientCity,
                                )
                            } ?: delivery
                        }
                    }

                    is DraftDataPortionEntity.Delivery.Type.Dsa -> {
                        DraftInputDataEntity.Delivery(
                            type = resourceManager.getString(ProductOrderStrings.talsara_application_delivery_process_dsa)
                        ).let { delivery ->
                            portion.type.data?.let {
                                delivery.copy(
                                    isPaperlessFlow = it.isPaperlessFlow ?: false,
                                    deliveryRequestId = it.deliveryRequestId,
                                    address = deliveryAddressMapper.map(it.address),
                                    comment = it.comment,
                                    clientCity = it.clientCity,
                                    deliveryDate = it.deliveryDate?.let(CommonUtils::formatIsoDate),
                                    deliveryTime =
                                        it.deliveryTimeFrom?.let { from ->
                                            it.deliveryTimeTo?.let { to ->
                                                resourceManager.getFormattedString(
                                                    ProductOrderStrings.talsara_delivery_slot_time_placeholder,
                                                    from,
                                                    to)
                                            }
                                        },
                                )
                            } ?: delivery
                        }
                    }
                }

                // A delivery portion always clears any stored exit reason and replaces product,
                // utm and delivery together.
                return persistedDraftData.copy(
                    exitReason = null,
                    product = productData,
                    utm = utmData,
                    delivery = deliveryData,
                )
            }

            is DraftDataPortionEntity.XSellProducts -> {
                // The product list is replaced, not merged.
                return persistedDraftData.copy(
                    xSellProducts = portion.products
                )
            }

            is DraftDataPortionEntity.DeliveryAddress -> {
                // Replaces the whole delivery with a DSA one holding only the address and city;
                // branch or slot details stored earlier are dropped.
                return persistedDraftData.copy(
                    delivery = DraftInputDataEntity.Delivery(
                        type = resourceManager.getString(ProductOrderStrings.talsara_application_delivery_process_dsa),
                        address = deliveryAddressMapper.map(portion.address),
                        clientCity = portion.clientCity,
                    )
                )
            }
        }
    }

    /**
     * Copies the shared draft fields into input data. Input-only fields such as delivery, utm or
     * exitReason are not passed and take the constructor defaults.
     */
    private fun storeDraftInput(draftData: DraftDataEntity) {
        repository.saveDraftInputData(
            DraftInputDataEntity(
                draftId = draftData.draftId,
                person = draftData.person,
                passport = draftData.passport,
                addresses = draftData.addresses,
                permission = draftData.permission,
                other = draftData.other,
                fillingMethod = draftData.fillingMethod,
            ))
    }
}
