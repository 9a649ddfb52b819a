/*
 * Wraps a RestApi for autotests. Each method first registers a mock for the matching RestApi
 * method reference on MockInterceptor, then calls the wrapped api with the same arguments.
 * Registration runs first so the mock is set before the request goes out. JSON endpoints answer
 * with a fixed resource file, and status-only endpoints answer with an optional body.
 */
package telbetec.network

import app.autotest.MockInterceptor
import kotlin.time.Duration.Companion.milliseconds
import multipart.MultipartPart
import app.autotest.mock.GarroNiaMock
import ru.telvoro.telbetec.data.network.api.RestApi
import ru.telvoro.telbetec.domain.entity.RefundEntity

internal class MockingRestApi(
	private val restApi: RestApi,
	private val autoTestMocker: MockInterceptor
) : RestApi {

	override suspend fun deleteFile(name: String) {
		// Uses respondWithStatus defaults, so no body is given here.
		autoTestMocker.registerPathMock(restApi::deleteFile)
			.respondWithStatus()
		restApi.deleteFile(name)
	}

	override suspend fun requestFaq(source: String) = run {
		// Only "restaurant" picks the restaurants file; any other source, empty included, gets the
		// lounge file.
		val response = if (source == "restaurant") {
			"telbetec_restaurants_faq.json"
		} else {
			"telbetec_lounge_faq.json"
		}
		(autoTestMocker.registerPathMock(
			restApi::requestFaq
		) as GarroNiaMock).apply {
			// The cast above throws ClassCastException if the registered mock is not a
			// GarroNiaMock.
			respondOk(200, response)
		}
		// run makes the delegate's result the return value of this method.
		restApi.requestFaq(source)
	}

	override suspend fun requestLounge() = run {
		// Waits for the default delay before registering the mock.
		autoTestMocker.awaitDefaultDelay()
		(autoTestMocker.registerPathMock(
			restApi::requestLounge
		) as GarroNiaMock).apply {
			respondOk(200, "telbetec.json")
		}
		restApi.requestLounge()
	}

	override suspend fun requestLoungeLimitRules() = run {
		(autoTestMocker.registerPathMock(
			restApi::requestLoungeLimitRules
		) as GarroNiaMock).apply {
			respondOk(200, "telbetec_limit_rules.json")
		}
		restApi.requestLoungeLimitRules()
	}


	override suspend fun requestRefund(refundEntity: RefundEntity) {
		autoTestMocker.awaitDefaultDelay()
		// Registered without the GarroNiaMock cast, with an empty JSON object as the body.
		autoTestMocker.registerPathMock(
			restApi::requestRefund
		).respondWithStatus(
			body = "{}"
		)
		restApi.requestRefund(refundEntity)
	}

	override suspend fun requestTransactions() = run {
		(autoTestMocker.registerPathMock(
			restApi::requestTransactions
		) as GarroNiaMock).apply {
			respondOk(200, "telbetec_transactions.json")
		}
		restApi.requestTransactions()
	}

	override suspend fun uploadFile(
		name: String,
		file: MultipartPart
	) = run {
		// Passes a 1000 ms delay to delayIfNotAutoTest before the mock is registered.
		autoTestMocker.delayIfNotAutoTest(1000.milliseconds)
		// The body always names photo.jpg, whatever name is passed in.
		autoTestMocker.registerPathMock(
			restApi::uploadFile
		)
			.respondWithStatus(
				body = "{\"fileName\": \"photo.jpg\"}"
			)
		restApi.uploadFile(name, file)
	}
}
