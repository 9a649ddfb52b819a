/*
 * Packs many small functions into one Function1 whose behaviour is fixed by caseId when it is
 * built. invoke casts its argument to the type that case expects and returns that case's result.
 * Cases 0 to 5 fetch factories and dependencies from the shared TordeFen component, 6 restores a
 * Route from a Bundle, and 7 registers the screen routes into a ClassEntryRegistry. Cases 8 and 9
 * wrap a ValueLambda in a ReturnScope. The rest select message keys, merge messages with
 * attachments, build dialogs or turn a Throwable into an error stream carrying DataBaseException.
 * An argument of the wrong type throws ClassCastException.
 */
package app.navigation.compose

import android.os.Bundle
import androidx.lifecycle.viewmodel.CreationExtras
import app.callbacks.TorriRioDaoImpl
import app.core.flags.TordeFenComponentHolder
import app.dbinfo.AttachmentDbEntity
import app.dbinfo.MessageDbEntity
import app.registry.ClassEntryRegistry
import app.cache.state.ComposableLambda
import faqlambdas.FaqRoutesLambda
import app.logging2.LoggerHolder
import metamaps.newMetadataMap
import navextras.ExtraMetadataLambda
import navmeta.MetadataLambda
import ru.telvoro.businessmodel.talmevel.TalmeVelEntryPoint
import ru.telvoro.core.extensions.ReturnScope
import ru.telvoro.tordefen.presentation.navigation.NavigationRoutes
import ru.telvoro.tordefen.presentation.navigation.Route
import ru.telvoro.tordefen.presentation.navigation.fromBundle
import ru.telvoro.torririo.domain.exception.DataBaseException
import scopes.returnWith
import streams.ActionStream
import streams.ValueStream
import app.bridge3.ValviNexLevelsRoute
import ralbelio.AccountTransfersViewModel

/**
 * caseId is not checked against the listed cases: any value without its own branch, such as -1 or
 * 29, reaches the else branch, which expects a Throwable.
 */
class TordeFenNavGraphLambda(val caseId: Int) : Function1<Any?, Any?> {

    constructor(dao: TorriRioDaoImpl, caseId: Int) : this(caseId)

    override fun invoke(p1: Any?): Any? {
            when (caseId) {
                0 -> {
                    // The cast only checks that p1 is a CreationExtras, which cases 0 to 5
                    // otherwise ignore. Each call asks the holder for the component again and
                    // returns one of its members.
                    p1 as CreationExtras
                    return TordeFenComponentHolder.INSTANCE.getTordeFenComponent().tordeFenComponentFactory
                }

                1 -> {
                    p1 as CreationExtras
                    return TordeFenComponentHolder.INSTANCE.getTordeFenComponent().tordeFenAmKeyProvider
                }

                2 -> {
                    p1 as CreationExtras
                    return TordeFenComponentHolder.INSTANCE.getTordeFenComponent().securityLogoutHandler
                }

                3 -> {
                    p1 as CreationExtras
                    return TordeFenComponentHolder.INSTANCE.getTordeFenComponent().enrollmentDeps
                }

                4 -> {
                    p1 as CreationExtras
                    return TordeFenComponentHolder.INSTANCE.getTordeFenComponent().loginIdTabModelFactory
                }

                5 -> {
                    p1 as CreationExtras
                    return TordeFenComponentHolder.INSTANCE.getTordeFenComponent().deviceBindViewModelAssistedFactory
                }

                6 -> {
                    // Case 6 needs a Bundle; any other argument fails the cast before
                    // Route.fromBundle runs.
                    val bundle = p1 as Bundle
                    return Route.fromBundle(bundle)
                }

                // Registers every secure bank route in one pass. Entries with a NavigationRoutes
                // target use MetadataLambda, and entries with composable content use
                // ExtraMetadataLambda wrapped in ComposableLambda.
                7 -> {
                    // The cast comes first, so a wrong argument fails before any route is
                    // registered.
                    val registry = p1 as ClassEntryRegistry
                    // MetadataLambda numbers 1 to 12 are each used once: 8 to 11 at the top, 1 to
                    // 7 in the middle and 12 for the FAQ entry.
                    registry.register(
                        Route.TordeFen::class,
                        RouteContentKeys.tordeFen,
                        MetadataLambda(8, emptyMap()),
                        NavigationRoutes.tordeFen,
                    )
                    registry.register(
                        Route.TordeFenHome::class,
                        RouteContentKeys.tordeFenHome,
                        MetadataLambda(9, emptyMap()),
                        NavigationRoutes.tordeFenHome,
                    )
                    registry.register(
                        SybeZaComponent2::class,
                        RouteContentKeys.sybeZaComponent,
                        MetadataLambda(10, emptyMap()),
                        NavigationRoutes.sybeZaComponent,
                    )
                    registry.register(
                        AccessViaEmailViewEventHandler::class,
                        RouteContentKeys.accessViaEmail,
                        MetadataLambda(11, emptyMap()),
                        NavigationRoutes.accessViaEmail,
                    )
                    // Composable entries pass a ComposableLambda as the fourth argument instead of
                    // a NavigationRoutes value. In each of them the ExtraMetadataLambda number is
                    // 18 more than the EntryContentLambda index, here 22 and 4. Indices 0 to 6
                    // each appear once across the seven such entries.
                    registry.register(
                        CallDetectorInfoRoute::class,
                        RouteContentKeys.callDetectorInfo,
                        ExtraMetadataLambda(newMetadataMap(7), 22),
                        ComposableLambda(EntryContentLambda(4), true, 915514850),
                    )
                    registry.register(
                        ActionsConfig::class,
                        RouteContentKeys.actionsConfig,
                        MetadataLambda(1, emptyMap()),
                        NavigationRoutes.actionsConfig,
                    )
                    registry.register(
                        AmountCalculator::class,
                        RouteContentKeys.amountCalculator,
                        MetadataLambda(2, emptyMap()),
                        NavigationRoutes.amountCalculator,
                    )
                    registry.register(
                        AccountComponent::class,
                        RouteContentKeys.accountComponent,
                        MetadataLambda(3, emptyMap()),
                        NavigationRoutes.accountComponent,
                    )
                    registry.register(
                        ActionAdapterK::class,
                        RouteContentKeys.actionAdapter,
                        ExtraMetadataLambda(newMetadataMap(7), 23),
                        ComposableLambda(EntryContentLambda(5), true, 915514850),
                    )
                    registry.register(
                        AmountFormatter::class,
                        RouteContentKeys.amountFormatter,
                        ExtraMetadataLambda(newMetadataMap(7), 24),
                        ComposableLambda(EntryContentLambda(6), true, 915514850),
                    )
                    registry.register(
                        ActiveOffersHolder::class,
                        RouteContentKeys.activeOffersHolder,
                        ExtraMetadataLambda(newMetadataMap(7), 18),
                        ComposableLambda(EntryContentLambda(0), true, 915514850),
                    )
                    registry.register(
                        CredentialsChanger::class,
                        RouteContentKeys.credentialsChanger,
                        ExtraMetadataLambda(newMetadataMap(7), 19),
                        ComposableLambda(EntryContentLambda(1), true, 915514850),
                    )
                    registry.register(
                        CardsCollector::class,
                        RouteContentKeys.cardsCollector,
                        ExtraMetadataLambda(newMetadataMap(7), 20),
                        ComposableLambda(EntryContentLambda(2), true, 915514850),
                    )
                    registry.register(
                        AccountsLoadLambda::class,
                        RouteContentKeys.accountsLoad,
                        ExtraMetadataLambda(newMetadataMap(7), 21),
                        ComposableLambda(EntryContentLambda(3), true, 915514850),
                    )
                    registry.register(
                        ActionButton2::class,
                        RouteContentKeys.actionButton,
                        MetadataLambda(4, emptyMap()),
                        NavigationRoutes.actionButton,
                    )
                    registry.register(
                        AccountTransfersViewModel::class,
                        RouteContentKeys.accountTransfers,
                        MetadataLambda(5, emptyMap()),
                        NavigationRoutes.accountTransfers,
                    )
                    registry.register(
                        ValviNexLevelsRoute::class,
                        RouteContentKeys.valviNexLevels,
                        MetadataLambda(6, emptyMap()),
                        NavigationRoutes.valviNexLevels,
                    )
                    registry.register(
                        Route.ReportNumber::class,
                        RouteContentKeys.reportNumber,
                        MetadataLambda(7, emptyMap()),
                        NavigationRoutes.reportNumber,
                    )

                    // createNavigationRoutes is called once, and that instance serves two roles:
                    // its routes feed the FAQ content lambda, and its builder later registers the
                    // FAQ's own entries into this registry.
                    val faqNavigationRoutes = TordeFenComponentHolder.INSTANCE.getTordeFenComponent()
                        .createNavigationRoutes(TalmeVelEntryPoint.TordeFenFaq(true, "safety_page"))
                    // Unlike the other composable entries, this one pairs MetadataLambda with
                    // ComposableLambda and uses a different ComposableLambda third argument.
                    registry.register(
                        TordeFenFaqRoute::class,
                        RouteContentKeys.tordeFenFaq,
                        MetadataLambda(12, emptyMap()),
                        ComposableLambda(
                            FaqContentLambda(FaqRoutesLambda(faqNavigationRoutes, 26), 0),
                            true,
                            1639295053,
                        ),
                    )
                    // The nested builders run after every direct registration, first the FAQ
                    // routes and then the ATM routes from the component, all into the same
                    // registry.
                    faqNavigationRoutes.builder.invoke(registry)
                    TordeFenComponentHolder.INSTANCE.getTordeFenComponent().atmNavigationRoutes.builder.invoke(registry)

                    // Case 7 is run for its effects on the registry, so it returns Unit.
                    return Unit
                }

                8 -> {
                    val scope = p1 as ReturnScope
                    // Cases 8 and 9 differ only in the ValueLambda case they pass to returnWith: 9
                    // and 10 respectively.
                    return returnWith(scope, ValueLambda(9))
                }

                9 -> {
                    val scope = p1 as ReturnScope
                    return returnWith(scope, ValueLambda(10))
                }

                10 -> {
                    val messageDbEntity = p1 as MessageDbEntity
                    // Cases 10 and 20 are key selectors returning a message's messageId and
                    // dialogId.
                    return messageDbEntity.messageId
                }

                11 -> {
                    val error = p1 as Throwable
                    // Every error case wraps the Throwable in DataBaseException. Cases 11, 16, 23,
                    // 25 and else return ValueStream.error, while 12, 13, 14, 17, 19, 22, 24 and
                    // 26 return ActionStream.error.
                    return ValueStream.error(DataBaseException(error))
                }

                12 -> {
                    val error = p1 as Throwable
                    return ActionStream.error(DataBaseException(error))
                }

                13 -> {
                    val error = p1 as Throwable
                    return ActionStream.error(DataBaseException(error))
                }

                14 -> {
                    val error = p1 as Throwable
                    return ActionStream.error(DataBaseException(error))
                }

                15 -> {
                    // Both pair members are cast without checking element types. A message with no
                    // matching attachments gets an empty list rather than null, and attachments
                    // whose messageId matches no message are dropped. For messages 1 and 2 and
                    // attachments tagged 1, 1 and 3, message 1 gets two, message 2 gets none and
                    // the third is discarded. Every attachment is scanned for every message.
                    val pair = p1 as Pair<*, *>
                    val messages = pair.first as List<MessageDbEntity>
                    val attachments = pair.second as List<AttachmentDbEntity>
                    // Каждому сообщению достаются вложения с его идентификатором
                    return messages.map { message ->
                        message.copy(attachments = attachments.filter { it.messageId == message.messageId })
                    }
                }

                16 -> {
                    val error = p1 as Throwable
                    return ValueStream.error(DataBaseException(error))
                }

                17 -> {
                    val error = p1 as Throwable
                    return ActionStream.error(DataBaseException(error))
                }

                18 -> {
                    val pair = p1 as Pair<*, *>
                    // Builds dialogs from the pair with TorriRioDaoImpl.toDialogs and keeps only
                    // the first. first() throws NoSuchElementException when there are none,
                    // whereas case 28 returns the whole result.
                    return TorriRioDaoImpl.toDialogs(pair).first()
                }

                19 -> {
                    val error = p1 as Throwable
                    return ActionStream.error(DataBaseException(error))
                }

                20 -> {
                    val messageDbEntity = p1 as MessageDbEntity
                    return messageDbEntity.dialogId
                }

                21 -> {
                    val list = p1 as List<MessageDbEntity>
                    // Returns a new list of copies with attachments set to null, whereas case 15
                    // fills them in.
                    return list.map { message -> message.copy(attachments = null) }
                }

                22 -> {
                    val error = p1 as Throwable
                    return ActionStream.error(DataBaseException(error))
                }

                23 -> {
                    val error = p1 as Throwable
                    return ValueStream.error(DataBaseException(error))
                }

                24 -> {
                    val error = p1 as Throwable
                    return ActionStream.error(DataBaseException(error))
                }

                25 -> {
                    val error = p1 as Throwable
                    return ValueStream.error(DataBaseException(error))
                }

                26 -> {
                    val error = p1 as Throwable
                    return ActionStream.error(DataBaseException(error))
                }

                27 -> {
                    p1 as Throwable
                    // The Throwable is only type-checked; logDebug takes no arguments here, and
                    // the case returns Unit rather than a stream.
                    LoggerHolder.logDebug()
                    return Unit
                }

                28 -> {
                    val pair = p1 as Pair<*, *>
                    return TorriRioDaoImpl.toDialogs(pair)
                }

                else -> {
                    // This is the fallback for any unlisted caseId and behaves like case 11.
                    val error = p1 as Throwable
                    return ValueStream.error(DataBaseException(error))
                }
            }
        }

}
