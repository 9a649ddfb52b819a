/*
 * Wraps a real LdpApi for autotests. Every member not overridden here is forwarded unchanged
 * through Kotlin class delegation. Each override first registers a mock with autoTestMocker,
 * passing the delegate's method reference, and sets its canned reply. Only then does it forward
 * the call with the original argument to the delegate. Registration comes before the delegate call
 * so that the configured reply is already in place when the request runs. Each body is wrapped in
 * run, so its value and inferred return type are those of the delegate call.
 */
package app.api3

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.plchangeloanaccount.data.network.api.LdpApi
import ru.telvoro.plchangeloanaccount.domain.entity.AllowThirdPersonRequestsEntity
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ConfirmLoanAccountRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.SearchCustomerRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmApplicationEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonPrintDraftRequestEntity

/**
 * Overridden api calls for autotest
 */
internal class AutoTestLdpApi(
    private val delegate: LdpApi,
    private val autoTestMocker: MockInterceptor,
) : LdpApi by delegate {

    /**
     * Two registration styles appear. Here the result is cast to GarroNiaMock so that respondOk
     * can take an explicit status code and asset name. Other overrides work on the uncast result,
     * calling respondOk with only jsonAssetName or calling respondWithStatus.
     */
    override suspend fun check(cardId: String) = run {
        (autoTestMocker.registerPathMock(delegate::check) as GarroNiaMock)
            .respondOk(200, "plchangeloanaccount_check_success.json")
        delegate.check(cardId)
    }

    /**
     * The create_application success asset is the canned reply for four calls: this one,
     * confirmApplication, thirdPersonConfirmApplication and revokeThirdPersonRequest. Changing
     * that asset changes the mocked response of all four.
     */
    override suspend fun createApplication(createApplicationRequestEntity: PridaVexRequestEntity) = run {
        autoTestMocker.registerPathMock(delegate::createApplication)
            .respondOk(jsonAssetName = "plchangeloanaccount_create_application_success.json")
        delegate.createApplication(createApplicationRequestEntity)
    }

    /**
     * This reuses the create_application asset, so a test that needs a separate confirmation body
     * has to give this override an asset of its own.
     */
    override suspend fun confirmApplication(confirmLoanAccountRequestEntity: ConfirmLoanAccountRequestEntity) = run {
        autoTestMocker.registerPathMock(delegate::confirmApplication)
            .respondOk(jsonAssetName = "plchangeloanaccount_create_application_success.json")
        delegate.confirmApplication(confirmLoanAccountRequestEntity)
    }

    /**
     * The print-draft success asset is shared by three overrides: this one, getPrintDraft and
     * getThirdPersonPrintDraft.
     */
    override suspend fun getConfirmPrintDraft(cardId: String) = run {
        (autoTestMocker.registerPathMock(delegate::getConfirmPrintDraft) as GarroNiaMock)
            .respondOk(200, "plchangeloanaccount_get_print_draft_success.json")
        delegate.getConfirmPrintDraft(cardId)
    }


    override suspend fun getConfirmData(cardId: String) = run {
        (autoTestMocker.registerPathMock(delegate::getConfirmData) as GarroNiaMock)
            .respondOk(200, "plchangeloanaccount_confirm_account_success.json")
        delegate.getConfirmData(cardId)
    }

    override suspend fun getPrintDraft(pridaVexRequestEntity: PridaVexRequestEntity) = run {
        (autoTestMocker.registerPathMock(delegate::getPrintDraft) as GarroNiaMock)
            .respondOk(200, "plchangeloanaccount_get_print_draft_success.json")
        delegate.getPrintDraft(pridaVexRequestEntity)
    }

    override suspend fun getThirdPersonPrintDraft(changeThirdPersonLoanAccountRequestEntity: ThirdPersonPrintDraftRequestEntity) = run {
        (autoTestMocker.registerPathMock(delegate::getThirdPersonPrintDraft) as GarroNiaMock)
            .respondOk(200, "plchangeloanaccount_get_print_draft_success.json")
        delegate.getThirdPersonPrintDraft(changeThirdPersonLoanAccountRequestEntity)
    }

    /**
     * The same third-person confirm data asset answers the lookup by request id here and the
     * lookup by account id below. The argument only reaches the delegate, and the registered reply
     * does not depend on it.
     */
    override suspend fun getThirdPersonConfirmData(requestId: String) = run {
        (autoTestMocker.registerPathMock(delegate::getThirdPersonConfirmData) as GarroNiaMock)
            .respondOk(200, "plchangeloanaccount_get_third_person_confirm_data.json")
        delegate.getThirdPersonConfirmData(requestId)
    }

    override suspend fun getThirdPersonConfirmDataByAccount(accountId: String) = run {
        (autoTestMocker.registerPathMock(delegate::getThirdPersonConfirmDataByAccount) as GarroNiaMock)
            .respondOk(200, "plchangeloanaccount_get_third_person_confirm_data.json")
        delegate.getThirdPersonConfirmDataByAccount(accountId)
    }

    override suspend fun getWidgets() = run {
        (autoTestMocker.registerPathMock(delegate::getWidgets) as GarroNiaMock)
            .respondOk(200, "plchangeloanaccount_widget_success.json")
        delegate.getWidgets()
    }

    override suspend fun getAllowRequestsStatus() = run {
        (autoTestMocker.registerPathMock(delegate::getAllowRequestsStatus) as GarroNiaMock)
            .respondOk(200, "plchangeloanaccount_allow_requests.json")
        delegate.getAllowRequestsStatus()
    }


    override suspend fun thirdPersonConfirmApplication(thirdPersonConfirmApplicationEntity: ThirdPersonConfirmApplicationEntity) = run {
        autoTestMocker.registerPathMock(delegate::thirdPersonConfirmApplication)
            .respondOk(jsonAssetName = "plchangeloanaccount_create_application_success.json")
        delegate.thirdPersonConfirmApplication(thirdPersonConfirmApplicationEntity)
    }

    /**
     * Unlike the other uncast registrations, which reuse the create_application asset, this one
     * has its own third-person application asset.
     */
    override suspend fun thirdPersonApplication(thirdPersonConfirmRequestEntity: ThirdPersonConfirmRequestEntity) = run {
        autoTestMocker.registerPathMock(delegate::thirdPersonApplication)
            .respondOk(jsonAssetName = "plchangeloanaccount_third_person_ao_response.json")
        delegate.thirdPersonApplication(thirdPersonConfirmRequestEntity)
    }

    /**
     * The status passed here is 204, given together with a reject asset name. Both values go to
     * respondOk exactly as written.
     */
    override suspend fun rejectThirdPersonRequest(thirdPersonRequestId: String) = run {
        (autoTestMocker.registerPathMock(delegate::rejectThirdPersonRequest) as GarroNiaMock)
            .respondOk(204, "plchangeloanaccount_third_person_reject.json")
        delegate.rejectThirdPersonRequest(thirdPersonRequestId)
    }

    /**
     * Only a status is registered here, through respondWithStatus with no JSON asset, which
     * differs from the 204 registration in rejectThirdPersonRequest.
     */
    override suspend fun changeAllowRequestStatus(thirdPersonRequest: AllowThirdPersonRequestsEntity) = run {
        autoTestMocker.registerPathMock(delegate::changeAllowRequestStatus)
            .respondWithStatus(204)
        delegate.changeAllowRequestStatus(thirdPersonRequest)
    }

    /**
     * The "as GarroNiaMock" cast here and in the other overrides throws ClassCastException if
     * registerMock returns a different type.
     */
    override suspend fun searchCustomer(searchCustomerRequestEntity: SearchCustomerRequestEntity) = run {
        (autoTestMocker.registerPathMock(delegate::searchCustomer) as GarroNiaMock)
            .respondOk(200, "plchangeloanaccount_search_customer_success.json")
        delegate.searchCustomer(searchCustomerRequestEntity)
    }

    override suspend fun revokeThirdPersonRequest(thirdPersonRequestId: String) = run {
        autoTestMocker.registerPathMock(delegate::revokeThirdPersonRequest)
            .respondOk(jsonAssetName = "plchangeloanaccount_create_application_success.json")
        delegate.revokeThirdPersonRequest(thirdPersonRequestId)
    }

    /**
     * This is the last override. Every other LdpApi member keeps the delegate's behaviour and
     * registers no mock.
     */
    override suspend fun getThirdPersonAvailableAccounts() = run {
        (autoTestMocker.registerPathMock(delegate::getThirdPersonAvailableAccounts) as GarroNiaMock)
            .respondOk(200, "plchangeloanaccount_available_accounts.json")
        delegate.getThirdPersonAvailableAccounts()
    }
}
