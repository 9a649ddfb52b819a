/*
 * Each LdpApi method first registers, on the mocker, the JSON file or files for the delegate's
 * matching method, then calls the delegate and returns its result. Registration must come first so
 * the mock is in place when the delegate runs.
 */
package obvavik.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.plchangepaymentdate.data.network.api.LdpApi
import ru.telvoro.plchangepaymentdate.domain.entity.ObvaVikRequestEntity

/**
 * Decorator over [LdpApi]. Before each call it registers a mock response on the auto-test [mocker]
 * and then delegates to [delegate].
 */
internal class AutoTestLdpApi(
    private val delegate: LdpApi,
    private val mocker: MockInterceptor,
) : LdpApi {

    /**
     * The method reference tells the mocker which path to mock, and the result is cast to
     * GarroNiaMock before respondOk is called.
     */
    override suspend fun checkObvaVikAvailable(agreementId: String) = run {
        (mocker.registerPathMock(delegate::checkObvaVikAvailable) as GarroNiaMock)
            .respondOk(200, "plchangepaymentdate_check_success.json")
        delegate.checkObvaVikAvailable(agreementId)
    }

    /**
     * Two responses are chained on one registration, one through respondOk and one through
     * respondError, each with its own file.
     */
    override suspend fun createObvaVikActiveOperation(entity: ObvaVikRequestEntity) = run {
        mocker.registerPathMock(delegate::createObvaVikActiveOperation)
            .respondOk(403, "plchangepaymentdate_create_ao.json")
                .respondError(200, "plchangepaymentdate_create_ao_empty.json")
        delegate.createObvaVikActiveOperation(entity)
    }

    override suspend fun createObvaVikAgreementDraft(entity: ObvaVikRequestEntity) = run {
        (mocker.registerPathMock(delegate::createObvaVikAgreementDraft) as GarroNiaMock)
            .respondOk(200, "plchangepaymentdate_print_draft_success.json")
        delegate.createObvaVikAgreementDraft(entity)
    }

    /**
     * The day is not passed to the mocker, so the same calculation file is registered whatever day
     * is chosen.
     */
    override suspend fun getCalculationWithChosenDay(agreementId: String, day: Int) = run {
        (mocker.registerPathMock(delegate::getCalculationWithChosenDay) as GarroNiaMock)
            .respondOk(200, "plchangepaymentdate_calculation_success.json")
        delegate.getCalculationWithChosenDay(agreementId, day)
    }
}
