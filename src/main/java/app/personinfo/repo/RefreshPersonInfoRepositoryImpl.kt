/*
 * Works as an in-memory event relay. Each suspend update or load method emits into one private
 * event flow, and one observe method exposes that flow read-only. Producers and collectors are
 * linked only through these seven flows, which are all created in init. The pairing follows the
 * flow fields, as noted on each observer.
 */
package app.personinfo.repo

import app.flow.Flow2
import app.flow.FlowUtils
import app.flow.MutableEventFlow
import ru.telvoro.businessmodel.phone.PhoneNumber
import ru.telvoro.personinfo.domain.entity.ChangeAddressRequestEntity
import ru.telvoro.personinfo.domain.entity.JobInfoEntity
import ru.telvoro.personinfo.domain.repo.RefreshPersonInfoRepository

class RefreshPersonInfoRepositoryImpl : RefreshPersonInfoRepository {
    private val addressFlow: MutableEventFlow<ChangeAddressRequestEntity>
    private val emailFlow: MutableEventFlow<String>
    private val jobInfoFlow: MutableEventFlow<JobInfoEntity>
    private val nameFlow: MutableEventFlow<String>
    private val phoneNumberFlow: MutableEventFlow<PhoneNumber>
    private val reloadFlow: MutableEventFlow<Unit>
    private val refreshSignal: MutableEventFlow<Unit>

    init {
        val mutableEventFlow: MutableEventFlow<Unit> = FlowUtils.eventFlow()
        refreshSignal = mutableEventFlow
        nameFlow = FlowUtils.eventFlow()
        emailFlow = FlowUtils.eventFlow()
        reloadFlow = FlowUtils.eventFlow()
        phoneNumberFlow = FlowUtils.eventFlow()
        jobInfoFlow = FlowUtils.eventFlow()
        addressFlow = FlowUtils.eventFlow()
    }

    /**
     * Returns the flow fed by updateJobInfo.
     */
    override fun observeAddress(): Flow2<JobInfoEntity> {
        return FlowUtils.asReadOnly(jobInfoFlow)
    }

    /**
     * Returns the flow fed by fetchPersonInfo with the full name.
     */
    override fun observeContacts(): Flow2<String> {
        return FlowUtils.asReadOnly(nameFlow)
    }

    /**
     * Returns the flow fed by loadPersonInfo, which carries only Unit signals.
     */
    override fun observeEmail(): Flow2<Unit> {
        return FlowUtils.asReadOnly(reloadFlow)
    }

    /**
     * Returns the flow fed by refreshPersonInfo.
     */
    override fun observeIncomeSources(): Flow2<Unit> {
        return FlowUtils.asReadOnly(refreshSignal)
    }

    /**
     * Returns the flow fed by updateAddress.
     */
    override fun observeJobInfo(): Flow2<ChangeAddressRequestEntity> {
        return FlowUtils.asReadOnly(addressFlow)
    }

    /**
     * Returns the flow fed by updateEmail.
     */
    override fun observePassport(): Flow2<String> {
        return FlowUtils.asReadOnly(emailFlow)
    }

    /**
     * Returns the flow fed by updateRegion, whose string is wrapped in a PhoneNumber before it is
     * emitted.
     */
    override fun observeRegion(): Flow2<PhoneNumber> {
        return FlowUtils.asReadOnly(phoneNumberFlow)
    }

    override suspend fun loadPersonInfo() {
        reloadFlow.emit(Unit)
    }

    override suspend fun fetchPersonInfo(fullName: String) {
        nameFlow.emit(fullName)
    }

    override suspend fun updateEmail(email: String) {
        emailFlow.emit(email)
    }

    override suspend fun refreshPersonInfo() {
        refreshSignal.emit(Unit)
    }

    override suspend fun updateAddress(registrationAddress: ChangeAddressRequestEntity) {
        addressFlow.emit(registrationAddress)
    }

    override suspend fun updateRegion(region: String) {
        phoneNumberFlow.emit(PhoneNumber(region))
    }

    override suspend fun updateJobInfo(jobInfo: JobInfoEntity) {
        jobInfoFlow.emit(jobInfo)
    }
}
