/*
 * Wraps a RestApi so that each call first registers a response from a json file for that endpoint
 * through the interceptor, then calls the wrapped api. The statement endpoint picks one of three
 * statement files at random on each call, and every other endpoint always uses one fixed file.
 */
package products.demo

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import kotlin.random.Random
import ru.telvoro.products.data.network.api.RestApi
import ru.telvoro.products.domain.entity.ReferenceEntity

/**
 * Перед каждым вызовом регистрирует подменный ответ из json-файла, затем вызывает исходный api.
 */
class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * The interceptor result is cast to GarroNiaMock. If it returns another type, the cast throws
     * ClassCastException before the real call is made.
     */
    override suspend fun getStubs() = run {
        (autoTestMocker.registerPathMock(restApi::getStubs) as GarroNiaMock).respondOk(200, "products_stubs.json")
        // The response is registered before this call, so the request runs after registration.
        restApi.getStubs()
    }

    override suspend fun getProductsV2() = run {
        (autoTestMocker.registerPathMock(restApi::getProductsV2) as GarroNiaMock).respondOk(200, "products_v2.json")
        restApi.getProductsV2()
    }

    override suspend fun getProductsV3() = run {
        (autoTestMocker.registerPathMock(restApi::getProductsV3) as GarroNiaMock).respondOk(200, "products_v3.json")
        restApi.getProductsV3()
    }

    override suspend fun getBrasaVoProduct() = run {
        (autoTestMocker.registerPathMock(restApi::getBrasaVoProduct) as GarroNiaMock).respondOk(200, "products_brasavo.json")
        restApi.getBrasaVoProduct()
    }

    override suspend fun getSalaryAccounts() = run {
        (autoTestMocker.registerPathMock(restApi::getSalaryAccounts) as GarroNiaMock).respondOk(200, "products_salary_accounts.json")
        restApi.getSalaryAccounts()
    }

    /**
     * The registered file is the same for every productId. The id is only passed on to the real
     * call.
     */
    override suspend fun getQuaraRa(productId: ReferenceEntity) = run {
        (autoTestMocker.registerPathMock(restApi::getQuaraRa) as GarroNiaMock).respondOk(200, "products_card_salary.json")
        restApi.getQuaraRa(productId)
    }

    override suspend fun getStatementForAccount(productId: Long) = run {
        // Random.nextInt(3) yields 0, 1 or 2, and each maps to its own file. For example, 1 gives
        // products_account_statement_overdue_overdue.json.
        val statement = Random.nextInt(3).statement
        (autoTestMocker.registerPathMock(restApi::getStatementForAccount) as GarroNiaMock).respond(200, statement)
        restApi.getStatementForAccount(productId)
    }
}

/**
 * Maps a random index to a statement file name. A value outside 0..2, which nextInt(3) never
 * produces, falls back to the same file as 0.
 */
private val Int.statement
    get() = when (this) {
        0 -> "products_account_statement_no_history.json"
        1 -> "products_account_statement_overdue_overdue.json"
        2 -> "products_account_statement_overdue_no_overdue.json"
        else -> "products_account_statement_no_history.json"
    }
