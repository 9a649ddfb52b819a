/*
 * Packs many small callbacks into one Function0 object: the constructor captures three untyped
 * values and an integer kind, and invoke casts the three values to the types that kind expects and
 * runs its action. Some kinds build and return objects such as routers, a repository, a REST API
 * wrapper or an animation spec. Others fire UI events, flip Compose state or open a database
 * connection and return Unit. The kinds share nothing but the captured values, which are read
 * again on each call, so one instance can be invoked repeatedly. A caller must pair a kind with
 * values of the matching types, or the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.actions

import melvolio.di.BelbeVikComponentImpl
import melvolio.di.AuthNtbComponentImpl
import melvolio.di.TelneVexComponentImpl
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.fragment.app.g0_2
import androidx.navigation3.scene.Scene
import androidx.room.c_2
import androidx.room.h0_2
import androidx.room.l0_2
import androidx.sqlite.SQLiteDriver
import app.accounts.ui.AccountItemDelegate
import app.melvolio.registration.SearchProcurationCardStore
import app.melvolio.repository.AuthNtbRepositoryImpl
import app.auth.BiometricsSetupImpl
import app.auth.QuickLoginInteractorImpl
import app.auth4.EncryptSuccess
import app.authsettings.flow.StateReducer2
import app.authsettings.ui.StateUpdateAction
import app.colorpicker.ContextMenuItem
import app.common3.CommonUtils2
import app.mitetec.AppCoreDependencies
import app.events6.TaggedDispatcher
import app.map.sheet.AnimatedSpec
import app.map.sheet.SheetValue
import app.valnodex.ids.ValnoDexWidgetImpl
import app.util2.ListFormatter
import melvolio.routing.CardRegistrationRouterImpl
import melvolio.routing.TelneVexRouterImpl
import binding.BindingHolder
import teltafen.StubbableDadataRestApi
import androidx.sqlite.execSQL
import file.widget.ErrorState2
import file.widget.InitialState
import kotlin.jvm.internal.Ref
import ru.telvoro.a2a.presentation.model.AccountModel
import ru.telvoro.taldaza.presentation.model.details.SolsaLorState
import ru.telvoro.taldaza.presentation.model.details.PhotoState
import ru.telvoro.belbevik.AddressesActions
import ru.telvoro.belbevik.BelbeVikDependencies
import ru.telvoro.belbevik.AuthNtbDependencies
import ru.telvoro.belbevik.TelneVexDependencies
import ru.telvoro.belbevik.infrastructure.permission.PermissionChecker
import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel
import ru.telvoro.businessmodel.authentication.AuthEvent
import ru.telvoro.businessmodel.authentication.LoginType
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockEvent
import ru.telvoro.cardblockV2.presentation.model.DorviDorBlockState
import ru.telvoro.cardblockV2.presentation.ui.fragment.CcBlockFragment
import ru.telvoro.brimemex.domain.entity.AccountActionEntity
import ru.telvoro.brimemex.presentation.model.AccountDetailsEvent
import ru.telvoro.brimemex.presentation.model.AccountDetailsModel
import ru.telvoro.brimemex.presentation.model.AccountStateTypeModel
import ru.telvoro.brimemex.presentation.model.CreditCardAccountStatusModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.core.presentation.navigation.NavigationHandler
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.dadata.DadataDependencies
import ru.telvoro.dadata.data.network.api.RestApi
import ru.telvoro.talsara.presentation.model.FieldEditorNavigationButton
import ru.telvoro.talsara.presentation.model.FormEditorModel
import ru.telvoro.talsara.presentation.ui.compose.OnDialogNavButtonClickListener
import ru.telvoro.privinia.presentation.model.WalkInV2State
import ru.telvoro.sybeza.domain.entity.rallevan.AdditionalExpenseType
import ru.telvoro.sybeza.presentation.model.rallevan.AdditionalExpenseModel
import ru.telvoro.sybeza.presentation.model.rallevan.RalleVanEvent
import ru.telvoro.elvaria.presentation.model.RestructuringAssistantEvent
import ru.telvoro.elvaria.presentation.model.RestructuringFlowModel
import ru.telvoro.elvaria.presentation.model.RestructuringFooterModel
import ru.telvoro.elvaria.presentation.model.RestructuringItemModel
import ru.telvoro.telbetec.presentation.model.FaqModel
import ru.telvoro.qualelix.domain.entity.GhostGiftEntity
import ru.telvoro.valratra.presentation.model.files.FileModel
import ru.telvoro.valratra.presentation.model.files.QualificationFilesEvent
import ru.telvoro.rmobile.activity.RmActivity
import ru.telvoro.zenlator.presentation.model.ChartModel
import ru.telvoro.sso.infrastructure.logger.SsoNonFatalException
import ru.telvoro.transferbyphonewidget.presentation.model.ValnoDexWidgetEvent
import ru.telvoro.transferbyphonewidget.presentation.navigation.Router
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.animatePress
import ru.telvoro.alrazo.compose.widget.files.v2.ViennaFileState
import ru.telvoro.alrazo.compose.widget.squirclebutton.v2.ViennaSquircleButtonStyle
import elrerio.ZenbeTraViewModel
import android.content.Context
import android.os.Bundle

/**
 * Runs one of several captured actions over three captured values; [kind] selects the action.
 */
class SwitchedAction(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function0<Any?> {
    /**
     * Dispatches on kind; each branch casts first, second and third in its own order, so the
     * position of a value differs between branches (the listener is second in kind 1 while the
     * callback is third in kind 2). Kinds with no branch of their own fall to else, negative ones
     * included.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Wraps the locally cached RestApi and the RestApi from the dependencies in a
                // StubbableDadataRestApi, passing the core component's demo-mode flag alongside
                // them; the wrapper is what the caller receives.
                val coreDependencies = this.first as AppCoreDependencies
                val dadataComponent = this.second as DadataComponentImpl
                val dependencies = this.third as DadataDependencies
                val mode = coreDependencies.coreComponent.demoMode
                val actual = (dadataComponent.localCache.value as RestApi)
                return StubbableDadataRestApi(mode, actual, dependencies.getRestApi())
            }
            1 -> {
                val model = this.first as FormEditorModel
                val listener = this.second as OnDialogNavButtonClickListener
                val state = this.third as MutableState<Any?>
                val field = model.getField()
                // Notifies the listener of a RIGHT navigation press for the field read before the
                // callback.
                listener.onNavButtonClick(FieldEditorNavigationButton.RIGHT, field)
                // Stores a pair of the current time in milliseconds and the field id, read again
                // after the callback; because of the timestamp the stored value differs on every
                // press, even for the same field, so observers of the state see a change each
                // time.
                state.setValue(java.lang.System.currentTimeMillis() to model.getField().getId())
                return Unit
            }
            2 -> {
                val model = this.first as FileModel
                val state = this.second as MutableState<Any?>
                val function = this.third as Function1<QualificationFilesEvent, Unit>
                // An unlocked model only sets the state to false; only a locked model sends
                // DeleteFile with its uri through the callback.
                if (!model.isLocked) {
                    state.setValue(false)
                } else {
                    val uri = model.getUri()
                    function.invoke(QualificationFilesEvent.FileEvent.DeleteFile(uri))
                }
                return Unit
            }
            3 -> {
                val state = this.first as ViennaFileState
                val function = this.second as Function1<QualificationFilesEvent, Unit>
                val model = this.third as FileModel
                // InitialState asks for the file picker and ErrorState2 asks for a retry; any
                // other widget state does nothing. The retry message is null whenever the model's
                // own state is not FileModel.FileState.Error, even though the widget state is
                // ErrorState2.
                if (state is InitialState) {
                    function.invoke(QualificationFilesEvent.FileEvent.FilePickerRequested)
                } else if (state is ErrorState2) {
                    val fileState = model.getState()
                    val error = fileState as? FileModel.FileState.Error
                    val errorMessage = error?.getErrorMessage()
                    function.invoke(QualificationFilesEvent.FileEvent.RetryFileUpload(errorMessage))
                }
                return Unit
            }
            4 -> {
                val component = this.first as CoreComponent
                val registration = this.second as BelbeVikComponentImpl
                val dependencies = this.third as BelbeVikDependencies
                // Builds the card registration router from the global navigator, two values taken
                // from the registration component's providers and two getters of the dependencies;
                // the constructor takes them positionally, so the order navigator, addresses
                // actions, resource provider, second dispatcher provider, permission checker must
                // be kept.
                val navigator = component.globalNavigator
                val addressesActions = (registration.dependencyProvider.value as AddressesActions)
                val appActions = dependencies.getResourceProvider()
                val locationActions = dependencies.getDispatcherProvider2()
                val permissionChecker = (registration.clientManagerProvider.value as PermissionChecker)
                return CardRegistrationRouterImpl(navigator, addressesActions, appActions, locationActions, permissionChecker)
            }
            5 -> {
                val authNtb = this.first as AuthNtbComponentImpl
                val component = this.second as CoreComponent
                val dependencies = this.third as AuthNtbDependencies
                // The router provider's value is cast to the authntb RestApi, and a fresh
                // SearchProcurationCardStore is built on the core coroutine dispatchers on every
                // call, so repeated invocations return repositories that do not share a store.
                val value = authNtb.routerProvider.value
                val restapi = value as ru.telvoro.belbevik.data.network.api.authntb.RestApi
                val store = SearchProcurationCardStore(component.coroutineDispatchers)
                val storageProvider = dependencies.getStorageProvider()
                return AuthNtbRepositoryImpl(restapi, store, storageProvider)
            }
            6 -> {
                val component = this.first as CoreComponent
                val dependencies = this.second as TelneVexDependencies
                val telneVex = this.third as TelneVexComponentImpl
                // Builds the TelneVex router from the core component's global navigator and
                // context, the storage and UI providers of the dependencies and the permission
                // checker from the component's resource provider, passed in that positional order.
                val navigator = component.globalNavigator
                val context = component.context
                val locationActions = dependencies.getStorageProvider()
                val permissionChecker = (telneVex.resourceProvider.value as PermissionChecker)
                val appActions = dependencies.getUiProvider()
                return TelneVexRouterImpl(navigator, context, locationActions, permissionChecker, appActions)
            }
            7 -> {
                val params = this.first as BottomDialogParams
                val activity = this.second as RmActivity
                val fragment = this.third as g0_2
                val stabilityFlag = RmActivity.STABILITY_FLAG
                // The dismiss listener is optional and runs only when the params supply one.
                val onDismissListener = params.onDismissListener
                if (onDismissListener != null) {
                    onDismissListener.invoke()
                }
                if (fragment.getArguments() == null) {
                    Bundle()
                }
                return Unit
            }
            8 -> {
                val helper = this.first as h0_2
                val tagged = this.second as TaggedDispatcher
                val fileName = this.third as String
                // The helper's b_3 flag is set for the whole c_2.a call and cleared in finally, so
                // opening a connection while that call is still running throws instead of
                // recursing, and a failing initialization does not leave the flag set.
                if (helper.b_3) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                }
                // Opens a new connection on fileName with the SQLiteDriver held by the tagged
                // dispatcher; this connection is returned once the steps below complete without
                // throwing.
                val connection = (tagged.secondRef as SQLiteDriver).open(fileName)
                if (!helper.a) {
                    try {
                        helper.b_3 = true
                        c_2.a(helper, connection)
                    } finally {
                        helper.b_3 = false
                    }
                } else {
                    // When the helper's configured mode equals WRITE_AHEAD_LOGGING the connection
                    // gets synchronous NORMAL, otherwise FULL; under write-ahead logging NORMAL
                    // still keeps the file consistent, while other journal modes depend on FULL
                    // for that.
                    if (helper.c.g == l0_2.WRITE_AHEAD_LOGGING) {
                        connection.execSQL("PRAGMA synchronous = NORMAL")
                    } else {
                        connection.execSQL("PRAGMA synchronous = FULL")
                    }
                    c_2.b(connection)
                    helper.d.onOpen(connection)
                }
                return connection
            }
            9 -> {
                val biometricsSetup = this.first as BiometricsSetupImpl
                val setupAction = this.second as StateUpdateAction
                val failureAction = this.third as StateUpdateAction
                // Encrypts the secret password with the biometrics actions, then passes the result
                // and setupAction to handleSetupFailure before the result is checked here.
                val entity = biometricsSetup.obtainSecretPassword()
                val result = biometricsSetup.biometricsActions.encrypt(entity.getValue())
                biometricsSetup.handleSetupFailure(result, setupAction)
                // Any result other than EncryptSuccess runs failureAction, records the result in
                // analytics and logs it as a non-fatal EncryptSilentBiometricsException; a success
                // does none of these.
                if (result != EncryptSuccess) {
                    failureAction.invoke()
                    biometricsSetup.analyticsManager.trackEncryptResult(result)
                    biometricsSetup.nonFatalLogger.log(SsoNonFatalException.EncryptSilentBiometricsException(result))
                }
                return Unit
            }
            10 -> {
                val function = this.first as Function0<Unit>
                val interactor = this.second as QuickLoginInteractorImpl
                val type = this.third as LoginType
                // The captured callback returns before the Success event for this login type is
                // published, so auth event listeners see the event only after the callback has
                // run.
                function.invoke()
                interactor.authEvents.publish(AuthEvent.Success(type))
                return Unit
            }
            11 -> {
                val fragment = this.first as CcBlockFragment
                val card = this.second as Card
                val initial = this.third as DorviDorBlockState.Initial
                val companion = CcBlockFragment.Companion
                val viewModel = fragment.viewModel
                // Sends the card and the code of the initial state's current closing params to the
                // fragment's view model as one ContinueToLoseLimitsClickedEvent.
                val code = initial.getCurrentClosingParams().getCode()
                viewModel.handleViewEvent(DorviDorBlockEvent.ContinueToLoseLimitsClickedEvent(card, code))
                return Unit
            }
            12 -> {
                val ref = this.first as Ref.BooleanRef
                val function = this.second as Function2<Any?, Boolean, Unit>
                val model = this.third as WalkInV2State.OptionPackSwitcherModel
                // The shared boolean ref is flipped first and the callback receives the new value:
                // a ref starting false sends true on the first press and false on the second. The
                // ref lives outside this call, so the toggle persists across presses.
                ref.element = !ref.element
                function.invoke(model.getOptionPacksModel(), ref.element)
                return Unit
            }
            13 -> {
                val list = this.first as ArrayList<*>
                val scene = this.second as Scene<*>
                val function = this.third as Function0<Unit>
                // Runs the callback once per entry the list has beyond the size of scene.a(); with
                // 5 entries against 3 it runs twice, and when the list is not longer the count is
                // zero or negative and the loop body never runs.
                val count = list.size - scene.a().size
                for (i in 0 until count) {
                    function.invoke()
                }
                return Unit
            }
            14 -> {
                val function = this.first as Function1<RalleVanEvent, Unit>
                val type = this.second as AdditionalExpenseType
                val model = this.third as AdditionalExpenseModel.ChipModel
                // Forwards the expense type and the chip model together as one OnChipChanged
                // event.
                function.invoke(RalleVanEvent.OnChipChanged(type, model))
                return Unit
            }
            15 -> {
                val function = this.first as Function1<Any?, Unit>
                val model = this.second as FaqModel.QuestionModel
                val state = this.third as MutableState<Any?>
                // Flips the expanded flag before reporting the question's title; the state must
                // already hold a Boolean, since a null or other value fails the cast.
                state.setValue(!(state.value as Boolean))
                function.invoke(model.getTitle())
                return Unit
            }
            16 -> {
                val function = this.first as Function2<Any?, Any?, Unit>
                val list = this.second as List<*>
                val model = this.third as RestructuringFooterModel
                // Sends the list wrapped in a ListFormatter and the footer's button as the two
                // arguments of the callback.
                function.invoke(ListFormatter(list), model.getButton())
                return Unit
            }
            17 -> {
                val function = this.first as Function2<Any?, Any?, Unit>
                val model = this.second as RestructuringItemModel.StatusItemModel
                val footer = this.third as RestructuringFooterModel
                // A single-item list holding the status model is passed twice to createListHolder
                // under the key "list", and the holder goes to the callback together with the
                // footer's button.
                val list = listOf(model)
                function.invoke(CommonUtils2.createListHolder("list", list, list), footer.getButton())
                return Unit
            }
            18 -> {
                val model = this.first as AccountModel
                val holder = this.second as BindingViewHolder<*>
                val item = this.third as AccountItemDelegate.Model
                // Only models with a background drawable animate the bound root view on press; the
                // item's click runs in both cases, after animatePress returns.
                if (model.getBackgroundDrawableRes() != null) {
                    val root = (holder.binding as BindingHolder).root
                    animatePress(29, root)
                }
                item.onClick()
                return Unit
            }
            19 -> {
                val state = this.first as SolsaLorState
                val function = this.second as Function1<Int, Unit>?
                val selectedIndex = this.third as MutableIntState
                // The selected index is read from the int state and must lie within photos; the
                // callback, when present, gets that index only if the photo there is in Content
                // state, and photos in any other state are ignored.
                if ((state.photos.get(selectedIndex.intValue).state is PhotoState.Content) && function != null) {
                    function.invoke(selectedIndex.intValue)
                }
                return Unit
            }
            20 -> {
                val model = this.first as AppealInfoDetailsModel
                val state = this.second as MutableIntState
                val visibility = this.third as MutableState<Any?>
                // Counts calls in the int state and hides the view when the count reaches the
                // number of items: with 3 items the third call sets visibility to false, while a
                // fourth call makes the count 4, which no longer matches, and changes nothing.
                state.intValue = state.intValue + 1
                if (state.intValue == model.getItems().size) {
                    visibility.setValue(false)
                }
                return Unit
            }
            21 -> {
                val style = this.first as ViennaSquircleButtonStyle
                val feedback = this.second as HapticFeedback
                val function = this.third as Function0<Unit>
                // Haptic feedback is performed only for styles with a shadow; the click callback
                // runs either way, after any feedback.
                if (style.hasShadow) {
                    feedback.performHapticFeedback(HapticFeedbackType(0))
                }
                function.invoke()
                return Unit
            }
            22 -> {
                val function = this.first as Function1<Any?, Unit>
                val model = this.second as RestructuringFlowModel.DateInputModel
                val footer = this.third as RestructuringFooterModel
                // Wraps the model's date input in a one-item list and sends it with the footer's
                // button as a ButtonClicked event whose third argument is null.
                val list = listOf(model.getDateInputModel())
                val button = footer.getButton()
                function.invoke(RestructuringAssistantEvent.ButtonClicked(list, button, null))
                return Unit
            }
            23 -> {
                val function = this.first as Function1<Any?, Unit>
                val entity = this.second as GhostGiftEntity.GiftNewInfoEntity.GiftNewInfoItemEntity
                val state = this.third as MutableState<Any?>
                // Same toggle as the FAQ question branch: the Boolean state is flipped before the
                // gift item's title is reported, and a non-Boolean state fails the cast.
                state.setValue(!(state.value as Boolean))
                function.invoke(entity.getTitle())
                return Unit
            }
            24 -> {
                val function = this.first as Function0<Unit>
                val item = this.second as ContextMenuItem
                (this.third as MutableState<Any?>).setValue(true)
                function.invoke()
                item.onClick.invoke()
                return Unit
            }
            25 -> {
                val sheetValue = this.first as SheetValue
                val spec = this.second as AnimationSpec<Any?>
                val function = this.third as Function1<Any?, Unit>
                // Returns a new AnimatedSpec pairing the target sheet value, its animation spec
                // and the callback, without running any of them here.
                return AnimatedSpec(sheetValue, spec, function)
            }
            26 -> {
                val currencySymbol = this.first as String
                val fallback = this.second as String
                var formatted: String? = null
                // The state's value must be a list; its elements are expanded and filtered through
                // two StateReducer2 instances before any balance is compared.
                val value = (this.third as State<*>).value as List<*>
                val iterator = value.asSequence().flatMap(StateReducer2(7)).filter(StateReducer2(8)).iterator()
                var decimal: java.math.BigDecimal?
                if (!iterator.hasNext()) {
                    decimal = null
                } else {
                    decimal = (iterator.next() as ChartModel.BarModel).getBalance()
                    while (iterator.hasNext()) {
                        val balance = (iterator.next() as ChartModel.BarModel).getBalance()
                        // compareTo compares numeric value only, so balances such as 1.0 and 1.00
                        // count as equal and the earlier one is kept.
                        if (decimal.compareTo(balance) < 0) {
                            decimal = balance
                        }
                    }
                }
                if (decimal != null) {
                    // The maximum is formatted with the currency symbol and two fraction digits.
                    formatted = NumberFormats.formatAmountDefault(currencySymbol, decimal, 2, false)
                }
                // When no balance was found the result is null and the second captured string is
                // returned instead.
                return formatted ?: fallback
            }
            27 -> {
                val widget = this.first as ValnoDexWidgetImpl
                val context = this.second as Context
                val viewModel = this.third as ZenbeTraViewModel
                // The widget's router is attached to the context, which must implement
                // NavigationHandler, before OnResumed is sent, so navigation raised while handling
                // that event has a handler.
                val router = widget.router.invoke()
                (router as Router).attachHandler(context as NavigationHandler)
                viewModel.handleViewEvent(ValnoDexWidgetEvent.OnResumed)
                return Unit
            }
            28 -> {
                val function = this.first as Function1<AccountDetailsEvent, Unit>
                val model = this.second as CreditCardAccountStatusModel
                val details = this.third as AccountDetailsModel
                val click: AccountDetailsEvent.OnActionItemClick
                // An ARRESTED account gets an action that opens the chat; any other state opens
                // top-ups with the account status amount as a Double, or null when the amount is
                // null.
                if (model.getState() == AccountStateTypeModel.ARRESTED) {
                    val chat = AccountActionEntity.OpenChat
                    click = AccountDetailsEvent.OnActionItemClick(chat)
                } else {
                    val amount = details.getCreditCardAccountStatus().getAmount()
                    val topUpAmount = amount?.toDouble()
                    val ups = AccountActionEntity.OpenTopUps(topUpAmount)
                    click = AccountDetailsEvent.OnActionItemClick(ups)
                }
                // Exactly one OnActionItemClick event is sent, whichever action was chosen.
                function.invoke(click)
                return Unit
            }
            else -> {
                val function = this.first as Function0<Unit>
                val state = this.second as MutableState<Any?>
                val counter = this.third as MutableIntState
                // Runs the callback, then sets the state to false and raises the counter by one
                // per call; this branch also serves every kind above 28 and below 0.
                function.invoke()
                state.setValue(false)
                counter.intValue = counter.intValue + 1
                return Unit
            }
        }
    }
}
