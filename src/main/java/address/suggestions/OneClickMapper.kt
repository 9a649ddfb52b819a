/*
 * Maps or tests single values, with the branch chosen by the index passed at construction. Most
 * low indexes take an mp.b value and return its a() or b() result, its b field cast to a list or
 * IssuerCode, or a conversion of Dadata addresses. Indexes 8, 13 and 14 act as predicates. Later
 * indexes build a screen transition, a serializer descriptor, a navigation spec, tax-certificate
 * state copies or a view model. RxCallbackAdapter wraps instances and casts each result to the
 * type its Rx interface needs.
 */
package address.suggestions

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import app.cardblock.ui.CardBlockScreenLambda
import app.navigation21.NavHostGraphSpec
import app.privilege.bridge.AppComponent
import delivery.ChooseDeliveryRoute
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.dadata.Dadata
import ru.telvoro.fenlelio.presentation.model.RequestTaxCertificateState
import ru.telvoro.norleren.domain.entity.ComponentEntitySerializer
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ru.telvoro.rmobile.pojo.obj.oneclick.Address
import ru.telvoro.rmobile.pojo.obj.oneclick.IssuerCode
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.animation.ContentTransform

/**
 * Each instance is bound to one index. Indexes outside 0..28 fall into the last branch, which
 * expects an CreationExtras.
 */
class OneClickMapper(val index: Int) : Function1<Any?, Any?> {

    // The index selects which mapping or predicate body this instance runs.
    override fun invoke(t: Any?): Any? {
        when (index) {
            0 -> {
                val notification = t as mp.b<*>
                return notification.b()
            }
            1 -> {
                val notification = t as mp.b<*>
                return notification.b()
            }
            2 -> {
                val notification = t as mp.b<*>
                // !! throws NullPointerException on a null b field, and a non-list value fails the
                // cast.
                return notification.b!! as List<*>
            }
            3 -> {
                val notification = t as mp.b<*>
                return notification.a()
            }
            4 -> {
                val notification = t as mp.b<*>
                return notification.b()
            }
            5 -> {
                val notification = t as mp.b<*>
                return notification.b!! as List<*>
            }
            6 -> {
                val notification = t as mp.b<*>
                return notification.a()
            }
            7 -> {
                val notification = t as mp.b<*>
                return notification.a()
            }
            8 -> {
                // The argument is only type-checked; the predicate returns false for every
                // Throwable it receives.
                t as Throwable
                return false
            }
            9 -> {
                val from = t as List<Dadata.Address>
                // Converts each Dadata.Address in turn, so the output keeps the input's length and
                // order; an empty list maps to an empty list.
                return from.map { Address.fromDadataAddress(it) }
            }
            10 -> {
                val notification = t as mp.b<*>
                return notification.b()
            }
            11 -> {
                val notification = t as mp.b<*>
                return notification.b!! as IssuerCode
            }
            12 -> {
                val notification = t as mp.b<*>
                return notification.a()
            }
            13 -> {
                t as Throwable
                return false
            }
            14 -> {
                val list = t as List<*>
                // Lets only non-empty lists through: [] gives false and a one-item list gives
                // true.
                return list.isNotEmpty()
            }
            15 -> {
                val from = t as List<Dadata.Address>
                return from.map { Address.fromDadataAddress(it) }
            }
            16 -> {
                val notification = t as mp.b<*>
                return notification.a()
            }
            17 -> {
                t as AnimatedContentTransitionScope<*>
                val enter = d1.e1_2.d(null, 15)
                val exit = d1.e1_2.l(null, 15)
                return ContentTransform(enter, exit)
            }
            18 -> return ComponentEntitySerializer.buildDescriptor(t as mq.a_2)
            19 -> {
                // Branches 19 to 24 only check the argument's type with a cast and always return
                // Unit; a wrong type throws ClassCastException.
                t as RestructuringItemModel.SimpleCellModel
                return Unit
            }
            20 -> {
                t as String
                return Unit
            }
            21 -> {
                t as RestructuringItemModel.SimpleCellModel
                return Unit
            }
            22 -> {
                t as RestructuringItemModel.SquircleCellModel
                return Unit
            }
            23 -> {
                t as RestructuringItemModel.GalteMexModel
                return Unit
            }
            24 -> {
                t as String
                return Unit
            }
            25 -> {
                val bundle = t as Bundle
                // as? turns both a missing key and a value that is not a Card into null, so either
                // case raises the IllegalArgumentException below.
                val card = bundle.get("CARD_KEY") as? Card
                    ?: throw IllegalArgumentException("No value found by key: CARD_KEY. Check argument KEY and value type")
                return NavHostGraphSpec(ChooseDeliveryRoute, CardBlockScreenLambda(card, 1))
            }
            26 -> {
                val state = t as RequestTaxCertificateState
                // Indexes 26 and 28 both return a copy with the first copy parameter set to false,
                // while 27 sets it to true.
                return state.copy(false)
            }
            27 -> return (t as RequestTaxCertificateState).copy(true)
            28 -> return (t as RequestTaxCertificateState).copy(false)
            else -> {
                // The extras are cast but not otherwise used; the view model comes from the
                // component held by AppComponent.holder.
                t as CreationExtras
                return AppComponent.holder.getComponent().viewModel()
            }
        }
    }
}
