/*
 * Runs one of thirty no-argument actions, picked by `selector`, on a `payload` whose real type
 * depends on that selector. Every branch first casts `payload` to the type it needs, so a payload
 * that does not match its selector fails with a ClassCastException before any work is done. The
 * branches fetch or create a keystore AES key, start view-model loads, forward UI events, read
 * required fragment or intent arguments, build helper objects and toggle views. Each branch's last
 * expression becomes the return value, and no state is kept beyond the two constructor values.
 */
package dispatch

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.compose.runtime.k_2
import app.conversation.RejectMessagePresenter
import app.bridge.ResultAdapter
import app.bridge.AccountsLoadLambda
import app.lounge.LimitsLoader
import app.lounge.LoungesLimitsViewModel
import app.lounge.BackClickViewModel
import app.lounge.RefundSubmitCoroutine
import app.lounge.RefundViewModel
import app.qualanor.ErrorDelegate
import app.notifications.core.NotificationViewIds
import animation.AnimationContexts
import animation.LifecycleTaskRunner
import app.address.ChooseCountryViewModel
import app.coroutines.dispatch.SpecialOffersViewModel
import app.events2.ButtonViewEvent
import app.bridge3.AppComponent
import app.productorder.TalsaRaComponentHolder
import app.productorder.ProductOrderStrings
import app.reporting.UriRequestBody
import app.draft.DraftDataPortionHolderImpl
import app.draft.DraftInteractorImpl
import eldalin.analytics.PromotionAnalyticsHandler
import app.successoperation.ui.SuccessOperationScreen
import app.successoperation.ui.SuccessOperationV2Screen
import sybeza.bottomsheet.ViewModelErrorConsumer
import app.privilege.bridge.StateReducer
import pelbedex.di.PelbeDexScope
import pelbedex.api.AutoTestRestApi
import pelbedex.api.DemoSwitchingRestApi
import crypto.AliasedKeyStore
import viewbinding2.WebViewBinding
import http2.internal.StreamConnection
import http2.internal.StreamErrorCode
import java.io.IOException
import java.security.KeyStore
import javax.crypto.KeyGenerator
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.advent.presentation.model.AdventPrizeModel
import ru.telvoro.cardpinv2.NetworkActions
import ru.telvoro.talsara.domain.entity.ApplicationStatusResultEntity
import ru.telvoro.talsara.presentation.model.CardPromoEvent
import ru.telvoro.talsara.presentation.model.event.CardAlreadyWaitingEvent
import ru.telvoro.talsara.presentation.ui.fragment.ApplicationStatusFragment
import ru.telvoro.talsara.presentation.ui.fragment.CancelMeetingFragment
import ru.telvoro.talsara.presentation.ui.fragment.CardAlreadyWaitingFragment
import ru.telvoro.talsara.presentation.ui.fragment.CardPromoFragment
import ru.telvoro.privinia.presentation.model.InsuranceInfoEvent
import ru.telvoro.privinia.presentation.ui.fragment.InsuranceInfoFragment
import ru.telvoro.privinia.presentation.ui.fragment.InsuranceInfoFragmentBottomSheet
import ru.telvoro.telbetec.presentation.model.LoungesLimitsState
import ru.telvoro.qrscanner.presentation.model.QrScannerInitParams
import ru.telvoro.qrscanner.presentation.ui.activity.QrScannerActivity
import ru.telvoro.brararel.presentation.ui.fragment.WriteFeedbackFragment
import ru.telvoro.specialoffers.presentation.model.SpecialOffersEvent
import ru.telvoro.successoperation.presentation.ui.fragment.SuccessOperationFragment
import ru.telvoro.uiext.hide
import ru.telvoro.uiext.show

/**
 * Runs one of several actions on [payload], chosen by [selector].
 */
class DispatchFunction(
    val payload: Any?,
    val selector: Int,
) : Function0<Any?> {
    /**
     * Selectors 0 through 28 have their own branches. Any other value, such as -1 or 99, falls to
     * `else` and treats the payload as a ChooseCountryViewModel.
     */
    override operator fun invoke(): Any? = when (selector) {
        0 -> run {
            val holder = payload as AliasedKeyStore
            // Reading `keyHolder.value` initializes the lazy keystore on first use. A null
            // keystore skips the lookup and leads straight to key generation.
            val keyHolder = holder.keyStore as Lazy<KeyStore?>
            val alias = holder.alias as String
            // Any failure in the lookup becomes null, so the branch generates a new key instead of
            // throwing. That covers a missing alias, an entry that is not a secret key (rejected
            // by `as?`) and an exception from getEntry.
            val existingKey = runCatching {
                (keyHolder.value?.getEntry(alias, null) as? KeyStore.SecretKeyEntry)?.secretKey
            }.getOrNull()
            // Returns the stored SecretKey if one was found. Otherwise it returns the key
            // generated below.
            existingKey ?: run {
                // Drop any unusable entry before generating a fresh key under the same alias
                runCatching { keyHolder.value?.deleteEntry(alias) }
                // The "AndroidKeyStore" provider stores the new key under `alias` inside the
                // platform keystore, so the next call finds it with getEntry.
                val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                // The key can only be used for AES/CBC with PKCS7 padding and needs no user
                // authentication. Because randomized encryption is required, the keystore rejects
                // a caller-supplied IV when encrypting, so callers must keep the IV the cipher
                // produces.
                keyGen.init(
                    KeyGenParameterSpec.Builder(
                        alias,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                        .setUserAuthenticationRequired(false)
                        .setRandomizedEncryptionRequired(true)
                        .build()
                )
                // generateKey both saves the key under the alias and returns it, which makes it
                // this branch's result.
                keyGen.generateKey()
            }
        }
        1 -> run {
            with(payload as LoungesLimitsViewModel) {
                // The loading state is published before the coroutine starts, so observers see it
                // while the limits load.
                updateState(LoungesLimitsState.LimitsLoading)
                // The error consumer and the coroutine body are both built around this view model.
                // Failures are routed back into the same instance that started the load.
                launchCoroutine(ViewModelErrorConsumer(this, 11), LimitsLoader(this, null))
            }
        }
        2 -> run {
            with(payload as RefundViewModel) {
                // The same order as the limits branch: update the state first, then launch the
                // refund submission.
                updateState(StateReducer(11))
                launchCoroutine(ViewModelErrorConsumer(this, 13), RefundSubmitCoroutine(this, null))
            }
        }
        3 -> run {
            with(payload as BackClickViewModel) {
                router.exit()
            }
        }
        4 -> run {
            with(payload as StreamConnection) {
                try {
                    // Sends a ping frame on the stream writer. A write IOException is not
                    // rethrown. Instead the connection fails with PROTOCOL_ERROR as both error
                    // codes and the exception as the cause.
                    writer.ping(2, 0, false)
                } catch (err: IOException) {
                    failConnection(StreamErrorCode.PROTOCOL_ERROR, StreamErrorCode.PROTOCOL_ERROR, err)
                }
            }
        }
        5 -> run { with(payload as RejectMessagePresenter) { router.detachView() } }
        6 -> run { with(payload as SpecialOffersViewModel) { perform(SpecialOffersEvent.OnResume) } }
        // Returns the string "yes" or "no" rather than a Boolean.
        7 -> run { with(payload as PromotionAnalyticsHandler) { if (clientManager.isEmployee()) "yes" else "no" } }
        8 -> run {
            with(payload as UriRequestBody) {
                // `use` closes the descriptor after reading its size. If openFileDescriptor
                // returns null, requireNotNull throws IllegalArgumentException.
                requireNotNull(contentResolver.openFileDescriptor(uri, "r")?.use { it.statSize })
            }
        }
        9 -> run {
            with(payload as QrScannerActivity) {
                // A missing extra throws IllegalArgumentException here. An extra of the wrong type
                // passes this check and then fails the cast below with ClassCastException.
                val params = intent.extras?.get("QR_SCANNER_ACTIVITY_PARAMS_KEY")
                    ?: throw IllegalArgumentException("No value found by key: QR_SCANNER_ACTIVITY_PARAMS_KEY")
                params as QrScannerInitParams
            }
        }
        // The V2 screen is chosen only when the flag is explicitly true. Missing arguments, a
        // missing key or false all give the older screen.
        10 -> run { with(payload as SuccessOperationFragment) { if (arguments?.getBoolean("IS_NEW_VERSION_KEY") == true) SuccessOperationV2Screen() else SuccessOperationScreen() } }
        11 -> run { DraftDataPortionHolderImpl(payload as DraftInteractorImpl) }
        // `as?` turns both a missing key and a non-Boolean value into the same
        // IllegalArgumentException. requireArguments itself throws if the fragment has no
        // arguments at all.
        12 -> run {
            (payload as ApplicationStatusFragment).requireArguments().get("ARG_IS_STUB_STATUS") as? Boolean
                ?: throw IllegalArgumentException("No value found by key: ARG_IS_STUB_STATUS. Check argument KEY and value type")
        }
        13 -> run {
            with(payload as CancelMeetingFragment) {
                val component = TalsaRaComponentHolder.instance.talsaRaComponent
                val arguments = requireArguments()
                // `cancel_reasons` is optional: an absent key yields null. A key that is present
                // but not an ArrayList throws, and a valid list is copied into a read-only List.
                val cancelReasons = arguments.takeIf { it.containsKey("cancel_reasons") }?.let {
                    (it.get("cancel_reasons") as? ArrayList<String>
                        ?: throw IllegalArgumentException("No value found by key: cancel_reasons. Check argument KEY and value type")).toList()
                }
                // Unlike the cancel reasons, this argument is required and must be an
                // ApplicationStatusResultEntity.
                val applicationStatusData = requireArguments().get("application_status_data") as? ApplicationStatusResultEntity
                    ?: throw IllegalArgumentException("No value found by key: application_status_data. Check argument KEY and value type")
                component.createDocumentsScreen(cancelReasons, applicationStatusData)
            }
        }
        14 -> run { with(payload as CardAlreadyWaitingFragment) { viewModel.perform(CardAlreadyWaitingEvent.HowToGetThereButtonPressed) } }
        15 -> run { with(payload as CardPromoFragment) { viewModel.perform(CardPromoEvent.OpenCardTermsEvent) } }
        16 -> run {
            with(payload as ResultAdapter) {
                // The manager is looked up through the context of `first`, so that object must
                // already be attached to a context.
                first.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
        }
        // Passing false creates the connection in dummy-editor mode rather than full-editor mode
        // for the given view.
        17 -> run { BaseInputConnection((payload as AccountsLoadLambda).view, false) }
        18 -> run { with(payload as InsuranceInfoFragment) { viewModel.value.handleEvent(InsuranceInfoEvent.BackClicked) } }
        19 -> run { with(payload as InsuranceInfoFragmentBottomSheet) { viewModel.value.handleEvent(InsuranceInfoEvent.BackClickedBottomSheet) } }
        20 -> run { k_2.o(payload as AdventPrizeModel.Prize) }
        21 -> run { with(payload as NetworkActions) { ecomApi } }
        22 -> run { with(payload as ErrorDelegate) { onRetryClick() } }
        23 -> run {
            with(payload as AppCompatDialogFragment) {
                // Each step is null-safe: no activity, no content view or no notification view
                // simply skips the change. When the view is found, it is made fully opaque.
                activity?.findViewById<View>(android.R.id.content)
                    ?.let { it as ViewGroup }
                    ?.findViewById<View>(NotificationViewIds.notification_activity_view_id)
                    ?.let { view -> view.alpha = 1F }
            }
        }
        24 -> run { with(payload as WriteFeedbackFragment) { viewModel.value.handleEvent(ButtonViewEvent.ContinueButtonClicked) } }
        25 -> run {
            with(payload as PelbeDexScope) {
                // Both the outer and the inner API wrap the same pelbeDexRestApi.
                DemoSwitchingRestApi(
                    dependencies.errorLogDependency.pelbeDexRestApi,
                    AutoTestRestApi(
                        dependencies.errorLogDependency.pelbeDexRestApi,
                        AppComponent.getNetworkApi().mockInterceptor
                    ),
                    coreComponent.demoMode,
                )
            }
        }
        // Shows the loading state by hiding both the page and the empty placeholder and showing
        // only the progress container.
        26 -> run { with(payload as WebViewBinding) { webView.hide(); emptyView.hide(); progressBarContainer.show() } }
        27 -> run { with(payload as CoroutineScope) { AnimationContexts.fromContext(coroutineContext) } }
        // Stores 0L when there is no holder or startTask returns null. The branch itself returns
        // Unit because its last expression is an assignment.
        28 -> run { with(payload as LifecycleTaskRunner) { result = holder?.startTask() ?: 0L } }
        else -> run { with(payload as ChooseCountryViewModel) { resourceManager.getString(ProductOrderStrings.talsara_russia) } }
    }
}
