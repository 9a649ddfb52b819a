/*
 * Answers the online payment types request from either the real REST API or mocked responses, with
 * one class playing two roles set by its constructor. The switching instance holds the demo flag,
 * a real API and a nested mock instance. The mock instance holds the serializer, behavior delegate
 * and context. The three untyped fields are cast back according to type on each call.
 */
package app.brimemex

import android.content.Context
import androidx.paging.e1_2
import app.accountdetails2.DispatchLambda
import app.ui.compose12.UiHelpers
import kotlinx.serialization.json.Json
import retrofit2.mock.BehaviorDelegate
import ru.telvoro.brimemex.NetworkActions
import ru.telvoro.brimemex.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

class PaymentTypesRestApiImpl : RestApi {

    // 0: switches between the demo and the real API, 1: answers with mocked responses
    val type: Int
    val firstArg: Any
    val secondArg: Any
    val thirdArg: Any

    constructor(isDemo: DemoMode, networkActions: NetworkActions, context: Context) {
        this.type = 0
        this.firstArg = isDemo
        this.secondArg = networkActions.createRestApi()
        this.thirdArg = PaymentTypesRestApiImpl(context, networkActions.kotlinXSerialization, networkActions.behaviorDelegate)
    }

    constructor(
        appContext: Context,
        kotlinXSerialization: Json,
        delegate: BehaviorDelegate<RestApi>
    ) {
        this.type = 1
        this.firstArg = kotlinXSerialization
        this.secondArg = delegate
        this.thirdArg = appContext
    }

    override suspend fun getPaymentOnlineTypes(): PaymentTypesKdbResponse {
        // Any type other than 0 takes the mock path, and the cast below matches only the delegate
        // stored by the mock constructor.
        if (type != 0) {
            val restApiCallWrapper =
                UiHelpers.createMockCallWrapper(
                    e1_2(2, 12, null),
                    secondArg as BehaviorDelegate<RestApi>
                )
            return UiHelpers.executeReturning(
                restApiCallWrapper,
                DispatchLambda(
                    this,
                    18
                )
            )
        } else {
            // Demo mode is checked per call; the nested instance has type 1, so delegating to it
            // takes the mock branch rather than recursing into this one.
            val api = if ((firstArg as DemoMode).isEnabled()) {
                thirdArg as PaymentTypesRestApiImpl
            } else {
                secondArg as RestApi
            }
            return api.getPaymentOnlineTypes()
        }
    }
}
