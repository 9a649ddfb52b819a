/*
 * Routes one single-argument call to one of thirty behaviours, chosen by the selector fixed at
 * construction, so one class can serve as many separate function objects. Each branch first casts
 * p1 to the type it needs. Calling a branch with another type throws ClassCastException, and null
 * throws as well. The branches fall into a few groups: view-model and component factories that
 * take CreationExtras, registration of navigation destinations on a NavGraphBuilder, copies of UI
 * state with one field reset, a download-table query, a PdfViewer factory and property readers.
 * The class holds no state besides the immutable selector, so an instance gives the same kind of
 * result on every call.
 */
package app.config4

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation3.runtime.NavKey
import androidx.sqlite.SQLiteConnection
import app.activity2.BottomSheetRoute
import app.authentication.navigation.AccessViaEmailRoute
import app.authentication.navigation.AuthenticationNavParams
import app.authentication.navigation.EmailOtpRoute
import app.authentication.navigation.EmailRoute
import app.authentication.navigation.ErrorTemplateRoute
import app.authentication.navigation.ForgotSecretWordBottomSheetDestination
import app.authentication.navigation.MessageKeys
import app.authentication.navigation.NoCameraAccessDestination
import app.authentication.navigation.OptionalStepsNavParams
import app.authentication.navigation.OptionalStepsRoute
import app.authentication.navigation.PanRoute
import app.authentication.navigation.PasswordRoute
import app.authentication.navigation.PhoneRoute
import app.authentication.navigation.ZendeVikDestination
import app.authentication.navigation.ScanNfcCardDestination
import app.authentication.navigation.SecretWordRoute
import app.authentication.navigation.SetPasswordDestination
import app.authentication.navigation.SmsOtpRoute
import app.authentication.navigation.SupportBottomSheetDestination
import app.authentication.navigation.SupportScreenDestination
import app.authentication.navigation.UsernameRoute
import app.ixtario.content.ScreenComponents
import app.bravitro.BraviTroStartRoute
import app.feature.FeatureComponentHolder
import app.navhost.navHost
import app.navigation.screens.ParamNavType
import app.navigation5.BottomSheetDestinationContent
import app.prirelix.route.GhostOfferRoute
import app.prirelix.route.PrireLixRoute
import app.zalmelor.ContactsOperatorsHolder
import app.ui.compose.StringArgAction
import authentication.AuthenticationComponentHolder
import gartero.ui.util.ResultHolder
import app.animation3.e1_2
import app.animation3.h0_2
import download.db.DownloadDbEntity
import kotlin.reflect.typeOf
import welnorio.ui.UiWelnoRio
import app.navigation15.a0_2
import app.navigation15.p0_2
import app.navigation15.w_2
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputViewState
import ru.telvoro.authentication.domain.entity.OtpType
import ru.telvoro.authentication.presentation.model.ErrorTemplateType
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.exchangerateV2.presentation.model.ExchangeRatesWidgetState
import ru.telvoro.libs.pdfviewer.PdfViewer
import ru.telvoro.prirelix.domain.entity.PrireLixScreen
import ru.telvoro.prideno.di.providers.ProvidersComponent
import ru.telvoro.solmelin.domain.entity.ReceiverEntity
import app.cache.state.l_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.room.util.getColumnIndexOrThrow
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavGraphBuilder

// Each selector value stands for one lambda that shares this class.
public class FunctionDispatcher(
    val selector: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch ends with an expression, and that value is the result. Branches that only
     * register destinations or accept a value end with Unit. The only check on the argument is the
     * cast, so the pairing of selector and argument type must stay correct wherever instances are
     * created.
     */
    override fun invoke(
        p1: Any?,
    ): Any? =
        when (selector) {
            // Selectors 0 and 1 return view models from FeatureComponentHolder.component(). The
            // result depends only on the holder, not on the extras passed in.
            0 -> {
                val extras = p1 as CreationExtras
                FeatureComponentHolder.component().mainViewModel()
            }

            1 -> {
                val extras = p1 as CreationExtras
                FeatureComponentHolder.component().detailsViewModel()
            }

            // Selector 2 adds five destinations to the builder in this order: the StatusSpec
            // screen, bottom sheets for TimeSpec, AuthMetadataProvider and AmountSpec, then the
            // PeriodSpec screen. The two screens are given different shared text styles.
            2 -> {
                val builder = p1 as NavGraphBuilder
                ScreenComponents.navigation(
                    builder,
                    StatusSpec::class,
                    emptyMap(),
                    emptyList(),
                    SharedTextStyles.titleStyle,
                )
                // One provider instance from the builder is passed to every BottomSheetRoute built
                // in this branch.
                val provider = builder.provider
                // Sheet contents are picked by BottomSheetDestinationContent indices 18, 19 and
                // 20. The authentication graph in selector 14 uses 21 to 24, so each sheet in this
                // class gets its own index.
                val timeSheet: a0_2 =
                    BottomSheetRoute(
                        provider,
                        TimeSpec::class,
                        emptyMap(),
                        l_2(BottomSheetDestinationContent(18), true, -175168218),
                    )
                val timeDeepLinks = emptyList<w_2>()
                // Each deep link in the list is handed to the sheet through b before the sheet is
                // added with builder.destination. The list is empty here, so the loop runs zero
                // times and the sheet is added with no deep links. The same build, loop and add
                // pattern repeats for each sheet below.
                for (i in timeDeepLinks.indices) {
                    timeSheet.b(timeDeepLinks[i])
                }
                builder.destination(timeSheet)
                val metadataSheet: a0_2 =
                    BottomSheetRoute(
                        provider,
                        AuthMetadataProvider::class,
                        emptyMap(),
                        l_2(BottomSheetDestinationContent(19), true, -175168218),
                    )
                val metadataDeepLinks = emptyList<w_2>()
                for (i in metadataDeepLinks.indices) {
                    metadataSheet.b(metadataDeepLinks[i])
                }
                builder.destination(metadataSheet)
                val amountSheet: a0_2 =
                    BottomSheetRoute(
                        provider,
                        AmountSpec::class,
                        emptyMap(),
                        l_2(BottomSheetDestinationContent(20), true, -175168218),
                    )
                val amountDeepLinks = emptyList<w_2>()
                for (i in amountDeepLinks.indices) {
                    amountSheet.b(amountDeepLinks[i])
                }
                builder.destination(amountSheet)
                ScreenComponents.navigation(
                    builder,
                    PeriodSpec::class,
                    emptyMap(),
                    emptyList(),
                    SharedTextStyles.buttonStyle,
                )
                Unit
            }

            3 -> {
                val sheetValue = p1 as sf5.n_2
                sf5.n_2.Collapsed
                Unit
            }

            4 -> {
                // The bundle is type-checked but not read. Every call returns the same
                // BraviTroStartRoute.
                val bundle = p1 as Bundle
                BraviTroStartRoute
            }

            5 -> {
                val obj = p1 as TextFieldValue
                Unit
            }

            6 -> {
                val scope = p1 as Placeable.PlacementScope
                Unit
            }

            // Passes fadeIn() and fadeOut(), both with their default specs, to h0_2 and returns
            // what it builds.
            7 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                h0_2(
                    fadeIn(),
                    fadeOut(),
                )
            }

            // Returns a copy of the amount-input state whose value is null.
            8 -> {
                val it = p1 as AmountInputViewState
                it.copy(value = null)
            }

            // Selector 9 reads two required arguments from the bundle. If a key is absent or holds
            // another type, the as? cast gives null and the elvis throws IllegalArgumentException
            // naming that key.
            9 -> {
                val bundle = p1 as Bundle
                val entryPoint =
                    bundle.get("arg_entry_point") as? String
                        ?: throw IllegalArgumentException("No value found by key: " + "arg_entry_point" + ". Check argument KEY and value type")
                val screen =
                    bundle.get("arg_screen") as? PrireLixScreen
                        ?: throw IllegalArgumentException("No value found by key: " + "arg_screen" + ". Check argument KEY and value type")
                // This when has no else branch, so it compiles only because its two cases cover
                // every PrireLixScreen value. Any new value must get a branch here. For example,
                // arg_screen = PREMIUM_GHOST_OFFER with arg_entry_point = "promo" gives
                // navHost(GhostOfferRoute, StringArgAction("promo", 29)).
                val key: NavKey =
                    when (screen) {
                        PrireLixScreen.OPEN_PREMIUM -> PrireLixRoute
                        PrireLixScreen.PREMIUM_GHOST_OFFER -> GhostOfferRoute
                    }
                navHost(
                    key,
                    StringArgAction(entryPoint, 29),
                )
            }

            // Selectors 10 and 11 each return one property of their argument: the receiver's
            // localized type and the survey field's id.
            10 -> {
                val entity = p1 as ReceiverEntity
                entity.localizedReceiverType
            }

            11 -> {
                val field = p1 as SurveyQuestionField
                field.id
            }

            12 -> {
                val it = p1 as TalbeNiaStatusScreenParams.ButtonModel
                Unit
            }

            13 -> {
                val it = p1 as TalbeNiaStatusScreenParams.ItemModel
                Unit
            }

            // Selector 14 registers the authentication graph: fourteen screens, then four bottom
            // sheets. Each map passed to navigation is keyed by the Kotlin type of a route
            // property. Routes given emptyMap() have no entry for a custom type.
            14 -> {
                val builder = p1 as NavGraphBuilder
                // Routes that carry AuthenticationNavParams each get a ParamNavType with a
                // distinct number, 15 to 23 in registration order. ErrorTemplateType uses 13 and
                // OptionalStepsNavParams uses 14.
                ScreenComponents.navigation(
                    builder,
                    PhoneRoute::class,
                    mapOf(typeOf<AuthenticationNavParams>() to ParamNavType(false, 15)),
                    emptyList(),
                    MessageKeys.phoneContent,
                )
                ScreenComponents.navigation(
                    builder,
                    SmsOtpRoute::class,
                    mapOf(typeOf<AuthenticationNavParams>() to ParamNavType(false, 16)),
                    emptyList(),
                    MessageKeys.smsOtpContent,
                )
                ScreenComponents.navigation(
                    builder,
                    EmailOtpRoute::class,
                    mapOf(typeOf<AuthenticationNavParams>() to ParamNavType(false, 17)),
                    emptyList(),
                    MessageKeys.emailOtpContent,
                )
                ScreenComponents.navigation(
                    builder,
                    PanRoute::class,
                    mapOf(typeOf<AuthenticationNavParams>() to ParamNavType(false, 18)),
                    emptyList(),
                    MessageKeys.panContent,
                )
                // PasswordRoute is the only route here with two map entries. Its nullable String
                // entry uses p0_2.o instead of a ParamNavType.
                ScreenComponents.navigation(
                    builder,
                    PasswordRoute::class,
                    mapOf(
                        typeOf<AuthenticationNavParams>() to ParamNavType(false, 19),
                        typeOf<String?>() to p0_2.o,
                    ),
                    emptyList(),
                    MessageKeys.passwordContent,
                )
                ScreenComponents.navigation(
                    builder,
                    UsernameRoute::class,
                    mapOf(typeOf<AuthenticationNavParams>() to ParamNavType(false, 20)),
                    emptyList(),
                    MessageKeys.usernameContent,
                )
                ScreenComponents.navigation(
                    builder,
                    ZendeVikDestination::class,
                    emptyMap(),
                    emptyList(),
                    MessageKeys.zendeVikContent,
                )
                ScreenComponents.navigation(
                    builder,
                    ScanNfcCardDestination::class,
                    emptyMap(),
                    emptyList(),
                    MessageKeys.scanNfcCardContent,
                )
                ScreenComponents.navigation(
                    builder,
                    EmailRoute::class,
                    mapOf(typeOf<AuthenticationNavParams>() to ParamNavType(false, 21)),
                    emptyList(),
                    MessageKeys.emailContent,
                )
                ScreenComponents.navigation(
                    builder,
                    AccessViaEmailRoute::class,
                    mapOf(typeOf<AuthenticationNavParams>() to ParamNavType(false, 22)),
                    emptyList(),
                    MessageKeys.accessViaEmailContent,
                )
                ScreenComponents.navigation(
                    builder,
                    SecretWordRoute::class,
                    mapOf(typeOf<AuthenticationNavParams>() to ParamNavType(false, 23)),
                    emptyList(),
                    MessageKeys.secretWordContent,
                )
                ScreenComponents.navigation(
                    builder,
                    SetPasswordDestination::class,
                    emptyMap(),
                    emptyList(),
                    MessageKeys.setPasswordContent,
                )
                ScreenComponents.navigation(
                    builder,
                    SupportScreenDestination::class,
                    emptyMap(),
                    emptyList(),
                    MessageKeys.supportScreenContent,
                )
                // ErrorTemplateRoute is the only screen in this branch whose map is keyed by
                // ErrorTemplateType instead of AuthenticationNavParams.
                ScreenComponents.navigation(
                    builder,
                    ErrorTemplateRoute::class,
                    mapOf(typeOf<ErrorTemplateType>() to ParamNavType(false, 13)),
                    emptyList(),
                    MessageKeys.errorTemplateContent,
                )
                // The four authentication sheets follow the same build, deep-link and add pattern
                // as selector 2, with content indices 21 to 24. OptionalStepsRoute is the only
                // sheet with a type map.
                val provider = builder.provider
                val supportSheet: a0_2 =
                    BottomSheetRoute(
                        provider,
                        SupportBottomSheetDestination::class,
                        emptyMap(),
                        l_2(BottomSheetDestinationContent(21), true, -175168218),
                    )
                val supportDeepLinks = emptyList<w_2>()
                for (i in supportDeepLinks.indices) {
                    supportSheet.b(supportDeepLinks[i])
                }
                builder.destination(supportSheet)
                val optionalStepsSheet: a0_2 =
                    BottomSheetRoute(
                        provider,
                        OptionalStepsRoute::class,
                        mapOf(typeOf<OptionalStepsNavParams>() to ParamNavType(false, 14)),
                        l_2(BottomSheetDestinationContent(22), true, -175168218),
                    )
                val optionalStepsDeepLinks = emptyList<w_2>()
                for (i in optionalStepsDeepLinks.indices) {
                    optionalStepsSheet.b(optionalStepsDeepLinks[i])
                }
                builder.destination(optionalStepsSheet)
                val noCameraSheet: a0_2 =
                    BottomSheetRoute(
                        provider,
                        NoCameraAccessDestination::class,
                        emptyMap(),
                        l_2(BottomSheetDestinationContent(23), true, -175168218),
                    )
                val noCameraDeepLinks = emptyList<w_2>()
                for (i in noCameraDeepLinks.indices) {
                    noCameraSheet.b(noCameraDeepLinks[i])
                }
                builder.destination(noCameraSheet)
                val forgotSecretWordSheet: a0_2 =
                    BottomSheetRoute(
                        provider,
                        ForgotSecretWordBottomSheetDestination::class,
                        emptyMap(),
                        l_2(BottomSheetDestinationContent(24), true, -175168218),
                    )
                val forgotSecretWordDeepLinks = emptyList<w_2>()
                for (i in forgotSecretWordDeepLinks.indices) {
                    forgotSecretWordSheet.b(forgotSecretWordDeepLinks[i])
                }
                builder.destination(forgotSecretWordSheet)
                Unit
            }

            // Selectors 15 to 20 each return one factory or component from
            // AuthenticationComponentHolder.component(). This branch passes null to
            // authenticationComponent.
            15 -> {
                val extras = p1 as CreationExtras
                AuthenticationComponentHolder
                    .component()
                    .authenticationComponent(null)
            }

            16 -> {
                val extras = p1 as CreationExtras
                AuthenticationComponentHolder
                    .component()
                    .authenticationNavigatorComponent()
            }

            // Selectors 17 and 18 call the same otpTimerViewModelFactoryComponent. They differ
            // only in the OtpType they pass: SMS here, EMAIL in selector 18.
            17 -> {
                val extras = p1 as CreationExtras
                AuthenticationComponentHolder
                    .component()
                    .otpTimerViewModelFactoryComponent(OtpType.SMS)
            }

            18 -> {
                val extras = p1 as CreationExtras
                AuthenticationComponentHolder
                    .component()
                    .otpTimerViewModelFactoryComponent(OtpType.EMAIL)
            }

            19 -> {
                val extras = p1 as CreationExtras
                AuthenticationComponentHolder
                    .component()
                    .biometricViewModelFactoryComponent()
            }

            20 -> {
                val extras = p1 as CreationExtras
                AuthenticationComponentHolder
                    .component()
                    .authenticationStepsHolderFactoryComponent()
            }

            // Replaces the widget's top-level lce with a ResultHolder wrapping
            // Result.success(null). The scopes are left as they were.
            21 -> {
                val state = p1 as ExchangeRatesWidgetState
                state.copy(
                    lce =
                        ResultHolder(
                            Result.success(null),
                        ),
                )
            }

            // Rebuilds every scope. A scope whose lce reports isError() gets a new ResultHolder of
            // Result.success(null). Every other scope takes the widget's top-level state.lce in
            // place of its own.
            22 -> {
                val state = p1 as ExchangeRatesWidgetState
                state.copy(
                    scopes =
                        state.scopes
                            .map { scope ->
                                val lce: SimpleLce<*> =
                                    if (scope.lce.isError()) {
                                        ResultHolder(
                                            Result.success(null),
                                        )
                                    } else {
                                        state.lce
                                    }
                                scope.copy(lce = lce)
                            },
                )
            }

            23 -> {
                val it = p1 as String
                Unit
            }

            24 -> {
                val it = p1 as UiWelnoRio
                Unit
            }

            // Selector 25 reads every row of the downloads table, oldest timeQueued first. It
            // returns a new list with one DownloadDbEntity per row, and an empty list when the
            // table has no rows.
            25 -> {
                val _connection = p1 as SQLiteConnection
                val _sql = "SELECT * FROM downloads ORDER BY timeQueued ASC"
                // The statement is prepared before the try block, so the finally block closes only
                // a statement that was actually opened.
                val _stmt = _connection.prepare(_sql)
                try {
                    // Column positions are looked up by name once, before any row is read.
                    // getColumnIndexOrThrow throws if a named column is missing from the result,
                    // and finally still closes the statement.
                    val _cursorIndexOfUrl = getColumnIndexOrThrow(_stmt, "url")
                    val _cursorIndexOfPath = getColumnIndexOrThrow(_stmt, "path")
                    val _cursorIndexOfFileName = getColumnIndexOrThrow(_stmt, "fileName")
                    val _cursorIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfHeadersJson = getColumnIndexOrThrow(_stmt, "headersJson")
                    val _cursorIndexOfTimeQueued = getColumnIndexOrThrow(_stmt, "timeQueued")
                    val _cursorIndexOfStatus = getColumnIndexOrThrow(_stmt, "status")
                    val _cursorIndexOfTotalBytes = getColumnIndexOrThrow(_stmt, "totalBytes")
                    val _cursorIndexOfDownloadedBytes = getColumnIndexOrThrow(_stmt, "downloadedBytes")
                    val _cursorIndexOfLastModified = getColumnIndexOrThrow(_stmt, "lastModified")
                    val _cursorIndexOfFailureReason = getColumnIndexOrThrow(_stmt, "failureReason")
                    val _result = mutableListOf<DownloadDbEntity>()
                    // Each call to step() moves to the next row and returns false once the rows
                    // run out, which ends the loop.
                    while (_stmt.step()) {
                        val _item: DownloadDbEntity =
                            DownloadDbEntity(
                                url = _stmt.getText(_cursorIndexOfUrl),
                                path = _stmt.getText(_cursorIndexOfPath),
                                fileName = _stmt.getText(_cursorIndexOfFileName),
                                id =
                                    _stmt
                                        .getLong(_cursorIndexOfId)
                                        .toInt(),
                                headersJson = _stmt.getText(_cursorIndexOfHeadersJson),
                                timeQueued = _stmt.getLong(_cursorIndexOfTimeQueued),
                                status = _stmt.getText(_cursorIndexOfStatus),
                                totalBytes = _stmt.getLong(_cursorIndexOfTotalBytes),
                                downloadedBytes = _stmt.getLong(_cursorIndexOfDownloadedBytes),
                                lastModified = _stmt.getLong(_cursorIndexOfLastModified),
                                failureReason = _stmt.getText(_cursorIndexOfFailureReason),
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // Runs whether the loop finishes or any lookup or read throws, so the prepared
                    // statement is closed on every path.
                    _stmt.close()
                }
            }

            26 -> {
                val extras = p1 as CreationExtras
                // requireNotNull throws IllegalArgumentException if
                // ContactsOperatorsHolder.providers is still null when this branch runs. The
                // holder must be set before this factory is called.
                val value: ProvidersComponent = requireNotNull(ContactsOperatorsHolder.providers)
                value.getProviders()
            }

            27 -> {
                val context = p1 as Context
                // The viewer is built with a null attribute set and no XML attributes.
                val pdfViewer = PdfViewer(context, null)
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the viewer fills its parent in
                // both width and height.
                pdfViewer.setLayoutParams(ViewGroup.LayoutParams(-1, -1))
                // Clips drawing to the view's outline, so the PDF content stays inside the
                // outline's shape.
                pdfViewer.setClipToOutline(true)
                pdfViewer
            }

            // Selector 28 and the else branch both read one model from the same
            // AccountDetailsModel: the grace period here, total debt below.
            28 -> {
                val model = p1 as AccountDetailsModel
                model.gracePeriodModel
            }

            else -> {
                // Every selector without its own branch lands here, including negative numbers and
                // anything above 28. Such a selector casts p1 to AccountDetailsModel and returns
                // totalDebtModel.
                val model = p1 as AccountDetailsModel
                model.totalDebtModel
            }
        }
}
