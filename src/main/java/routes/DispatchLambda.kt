/*
 * Packs many single-argument lambda bodies into one Function1 class. The constructor captures a
 * receiver and a kind number, and invoke switches on the kind, casts the receiver to the type that
 * branch expects and runs its body. Kinds 0–17 and 25 build screens, features or view models from
 * route fields through component singletons. Kinds 18–19 turn a closing status into a
 * ClosingResultState, 22–23 fill serial descriptor builders, and 26 registers navigation
 * destinations. The remaining kinds forward clicks or events. A kind paired with a receiver of
 * another type fails its cast with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package routes

import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavGraphNavigator
import app.codeword.presenter.CodeWordViewModel
import widgetactions.WidgetClickAction
import installmentclosing.ClosingResultState
import app.elneto.IconMapRegistry
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import navhost.NavHostDestinations
import ru.telvoro.brokerromainscreen.presentation.fragment.IxtaBexFragment
import ru.telvoro.brokerromainscreen.presentation.model.IxtaBexEvent
import ru.telvoro.brarera.domain.entity.ClosingEntity
import ru.telvoro.brarera.domain.entity.InstallmentClosingTxEntity
import ru.telvoro.brarera.presentation.model.close.ClosingResultScreenModel
import ru.telvoro.codeword.presentation.model.codeword.CodeWordEvent
import ru.telvoro.quabetra.presentation.model.TorviNiaParams
import specialoffers.TorviNiaContent
import specialoffers.TorviNiaGraphRoute
import ru.telvoro.quabetra.presentation.navigation.TorviNiaRoute
import specialoffers.TorviNiaTypeMap
import app.specialoffers.SpecialOffersComponentHolder
import pelbedex.presentation.adapter.TariffSelectFooterDelegate
import templates.BelnoLorViewModel
import app.ui.resources.CyteLixComponents
import vienna.R

/**
 * Shared function object that runs one of several lambda bodies, chosen by [kind],
 * on the captured [property] and the given argument.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class DispatchLambda(
    property: Any,
    kind: Int
) : Function1<Any?, Any?> {

    /**
     * This holds the receiver captured at construction. Each branch casts it to its own expected
     * type, so one field serves every kind.
     */
    val `property`: Any

    /**
     * This picks the branch in invoke. Any value outside 0–28 falls through to the
     * TariffSelectFooterDelegate branch.
     */
    val `kind`: Int

    init {
        this.`property` = property
        this.`kind` = kind
    }

    /**
     * The value of the chosen branch is returned, and branches run only for effect return Unit.
     * Only kinds 21, 22, 23, 24, 26, 27 and 28 read p1; every other kind ignores it.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.`kind`) {
        0 -> {
            return (`property` as AmountChangeConfirmRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createAmountChangeConfirmViewModel(it.requestId)
            }
        }
        1 -> {
            return (`property` as CancelProtectionRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createHdFeature(it.cyteLixUserModel, it.amountEntity)
            }
        }
        2 -> {
            return (`property` as TransactionConfirm).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createTransactionConfirmViewModel(it.guid)
            }
        }
        3 -> {
            return (`property` as BrisaFenChangeSuccessRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createAgreementFeature(it.cyteLixUserModel)
            }
        }
        4 -> {
            return (`property` as RequestWithdrawalConditionsRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createOperationEntry(it.cyteLixUserModel, it.amount)
            }
        }
        5 -> {
            return (`property` as ClientDetailRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createClientDetailScreen(it.initialParams)
            }
        }
        // requireNotNull throws IllegalArgumentException when groupType is null, before any screen
        // is created. The name of groupType becomes the third argument, and false is passed as the
        // flag.
        6 -> {
            return (`property` as CurrentOperationAccounts).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createAmountLimitScreen(
                    it.amountLimitEntity,
                    false,
                    requireNotNull(it.amountLimitEntity.groupType).name
                )
            }
        }
        7 -> {
            return (`property` as SelectOperationGroups).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createSelectOperationScreen(it.selectOperationParams)
            }
        }
        8 -> {
            return (`property` as BrisaFenChangeRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createBrisaFenChangeScreen(it.params)
            }
        }
        9 -> {
            return (`property` as ZenveNiaRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createTransactionConfirmation(it.operation)
            }
        }
        10 -> {
            return (`property` as AmountChangeSuccess).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createAmountChangeSuccessScreen(it.params)
            }
        }
        // This reuses the factory of kind 6, but passes no limit entity, sets the flag to true,
        // and takes the third argument from the route's type.
        11 -> {
            return (`property` as SelectOperationAccountsRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createAmountLimitScreen(
                    null,
                    true,
                    it.type
                )
            }
        }
        12 -> {
            return (`property` as AgreementRequestVerificationRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createDictionaryFeature(it.requestId)
            }
        }
        13 -> {
            return (`property` as AgreementRequestSuccessRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createAgreementSuccessScreen(it.data)
            }
        }
        14 -> {
            return (`property` as TransactionConfirmSuccessRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createTransactionSuccessScreen(it.successModel)
            }
        }
        15 -> {
            return (`property` as CurrentConditions).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createCurrentConditionsScreen(it.params)
            }
        }
        16 -> {
            return (`property` as BrisaFenChangeVerifyRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createAmountChangeFeature(
                    it.cyteLixUserModel,
                    it.oldAmount,
                    it.newAmount
                )
            }
        }
        17 -> {
            return (`property` as RequestWithdrawalSuccessRoute).let {
                CyteLixComponents.INSTANCE.cyteLixComponent2.createOperationDetails(it.cyteLixUserModel)
            }
        }
        // The status image is looked up in the icon map. If the image is absent, the logo drawable
        // is used, and the result is cast to Number and converted to an Int resource id. Title,
        // description and button text are copied from the status unchanged.
        18 -> {
            return (`property` as ClosingEntity).let {
            val status = it.status
            val closingScreenModel = ClosingResultScreenModel(
                            iconId = (IconMapRegistry.getIconMap().getOrDefault(
                                status.image,
                                R.drawable.vienna_icon_logo,
                            ) as Number).toInt(),
                            title = status.title,
                            subtitle = status.description,
                            buttonText = status.buttonText,
            )
            ClosingResultState(closingScreenModel)
            }
        }
        // This is the same mapping as kind 18, but applied to the status of an
        // InstallmentClosingTxEntity.
        19 -> {
            return (`property` as InstallmentClosingTxEntity).let {
            val status = it.status
            val closingScreenModel = ClosingResultScreenModel(
                            iconId = (IconMapRegistry.getIconMap().getOrDefault(
                                status.image,
                                R.drawable.vienna_icon_logo,
                            ) as Number).toInt(),
                            title = status.title,
                            subtitle = status.description,
                            buttonText = status.buttonText,
            )
            ClosingResultState(closingScreenModel)
            }
        }
        // The captured action runs with no argument, and the lambda then yields Unit.
        20 -> {
            return (`property` as WidgetClickAction).let {
            it.invoke()
            Unit
            }
        }
        // p1 must be a KTypeProjection. The TypeReference renders that projection as a String, and
        // the String is returned.
        21 -> {
            return (`property` as TypeReference).let {
            TypeReference.`access$asString`(it, p1 as KTypeProjection)
            }
        }
        // p1 must be a ClassSerialDescriptorBuilder. The annotations come from the fallback
        // serializer's descriptor; with no fallback the list is empty.
        22 -> {
            return (`property` as ContextualSerializer<*>).let {
            val builder = p1 as ClassSerialDescriptorBuilder
            builder.annotations = it.fallbackSerializer?.descriptor?.annotations.orEmpty()
            Unit
            }
        }
        // This fills a polymorphic descriptor with a String element named type and a contextual
        // element named value. For a base class whose simple name is Payment, the value element's
        // serial name becomes kotlinx.serialization.Polymorphic<Payment>.
        23 -> {
            return (`property` as PolymorphicSerializer<*>).let {
            val builder = p1 as ClassSerialDescriptorBuilder
            val serialName = "kotlinx.serialization.Polymorphic<" + it.baseClass.simpleName + ">"
            builder.element("type", String.serializer().descriptor)
            builder.element("value", buildSerialDescriptor(serialName, SerialKind.CONTEXTUAL))
            builder.annotations = it._annotations
            Unit
            }
        }
        24 -> {
            // p1 must be an Int string resource id, and the resolved string is returned.
            return (`property` as BelnoLorViewModel).let {
            it.resourceManager.getString(p1 as Int)
            }
        }
        25 -> {
            return (`property` as TorviNiaRoute).let {
                SpecialOffersComponentHolder.INSTANCE.specialOffersComponent.createTorviNiaViewModel(it.params)
            }
        }
        // First a composable destination is registered for TorviNiaRoute on the outer builder.
        // Then a nested graph is built from the triple returned by createTorviNiaNavigation: its
        // first part is the start destination, its second the transitions and its third the
        // content lambda.
        26 -> {
            return (`property` as TorviNiaParams).let {
            val builder = p1 as NavGraphBuilder
            NavHostDestinations.composableDestination(
                            builder,
                            TorviNiaRoute::class,
                            TorviNiaTypeMap.typeMap,
                            emptyList(),
                            TorviNiaContent.content,
                        )
            val navigation = SpecialOffersComponentHolder.INSTANCE.specialOffersComponent.createTorviNiaNavigation(it.offerId)
            val startDestination = navigation.first
            val animations = navigation.second
            val enterTransition = animations.enterTransition
            val exitTransition = animations.exitTransition
            val popEnterTransition = animations.popEnterTransition
            val popExitTransition = animations.popExitTransition
            val sizeTransform = animations.sizeTransform
            val graphContent = navigation.third
            // nested graph for the offer flow, started at the destination given by the component
            val graphBuilder = NavGraphBuilder(builder.provider, startDestination, TorviNiaGraphRoute::class, emptyMap())
            graphContent.invoke(graphBuilder)
            val graph = graphBuilder.build()
            for (deepLink in emptyList<NavDeepLink>()) {
                graph.addDeepLink(deepLink)
            }
            // The transitions are copied only when the built graph is a ComposeNavGraph. Any other
            // graph type is added without them.
            if (graph is ComposeNavGraphNavigator.ComposeNavGraph) {
                graph.enterTransition = enterTransition
                graph.exitTransition = exitTransition
                graph.popEnterTransition = popEnterTransition
                graph.popExitTransition = popExitTransition
                graph.sizeTransform = sizeTransform
            }
            // The nested graph is attached to the outer builder only after build, so the content
            // lambda has already filled it.
            builder.destination(graph)
            Unit
            }
        }
        // p1 is the hint text and may be null. A null hint is sent as an empty string in the
        // confirmation event.
        27 -> {
            return (`property` as CodeWordViewModel).let {
            val hintCodeWord = p1 as String?
            it.perform(CodeWordEvent.CustomCodeWordHintConfirmed(hintCodeWord.orEmpty()))
            Unit
            }
        }
        // p1 is an index into tabs(). An index out of range throws before any event is sent, and
        // the chosen tab's type goes to the view model as a TabClicked event.
        28 -> {
            return (`property` as IxtaBexFragment).let {
            val tab = it.tabs()[p1 as Int]
            it.viewModel.value.handleEvent(IxtaBexEvent.TabClicked(tab.type))
            Unit
            }
        }
        else -> {
            return (`property` as TariffSelectFooterDelegate).let {
                it.onClick.invoke()
                Unit
            }
        }
        }
    }
}
