/*
 * Shows an OTP confirmation screen in Compose inside a fragment and sends user actions, SMS codes
 * and cancellations to the view model as OtpConfirmationEvent values. onAttachInit fills the three
 * view factories from OtpComponents before any view exists. onCreateView collects the view model
 * state and the keyboard height and hands both to Content. onViewCreated sends Opened, starts
 * feeding the IME inset into eventFlow and subscribes to codes from the activity result helper,
 * whose receiver onDestroyView unregisters. The OtpConfigsEntity is read from the fragment
 * arguments each time it is used.
 */
package ru.telvoro.otpv2.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.coerceAtLeast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.g_2
import composeview.createComposeView
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import multirequest.MultiRequestViewModel
import multirequestui.MultiRequestHandler
import app.otp.OtpComponents
import otpinput.InputViewFactory
import otpresult.ActivityResultHelper
import ru.telvoro.businessmodel.otp.OtpConfigsEntity
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.view.Cancellable
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.otpv2.presentation.model.OtpConfirmationEvent
import ru.telvoro.otpv2.presentation.model.OtpConfirmationState
import systembars.BarType
import systembars.SystemBarsColorEffect
import systembars.rememberBarsStyle
import theme.AppColors

/**
 * Being Cancellable lets onCancel send Canceled, the same event sent by
 * isClosingAccountSuccessScreen and by the input's close action.
 */
internal class OtpConfirmationFragment :
    CoreMvvmFragment<OtpConfirmationState, OtpConfirmationEvent, BaseViewModel>(), Cancellable {

    /**
     * These three are assigned in onAttachInit and read by Content, so reading them before attach
     * throws UninitializedPropertyAccessException.
     */
    lateinit var headerViewFactory: g_2
    lateinit var detailsViewFactory: g_2
    lateinit var inputViewFactory: InputViewFactory

    override fun getTitleResId(): Int = 0

    override val isCancelable: Boolean = true

    /**
     * Resolved through getFeature on first access; NONE skips locking, and the fragment reads it
     * only from lifecycle callbacks and composition.
     */
    override val viewModel: BaseViewModel by lazy(LazyThreadSafetyMode.NONE) { getFeature() }

    /**
     * Sends Canceled and returns false on every call.
     */
    override fun isClosingAccountSuccessScreen(): Boolean {
        viewModel.perform(OtpConfirmationEvent.Canceled)
        return false
    }

    override fun onAttachInit() {
        headerViewFactory = OtpComponents.instance.delegates()
        detailsViewFactory = OtpComponents.instance.componentProvider()
        inputViewFactory = OtpComponents.instance.encryptionComponent()
    }

    @Composable
    fun Content(
        state: OtpConfirmationState,
        process: (OtpConfirmationEvent) -> Unit,
        multiRequestViewModel: MultiRequestViewModel,
        hideScreenSafeProgress: () -> Unit,
        keyboardHeight: Int
    ) {
        // Starts at 0 and gets a new target whenever keyboardHeight changes; LaunchedEffect
        // cancels the running animation when its key changes, so the height always moves toward
        // the latest inset.
        val animatedKeyboardHeight = remember { Animatable(0, Int.VectorConverter) }
        LaunchedEffect(keyboardHeight) {
            animatedKeyboardHeight.animateTo(keyboardHeight)
        }
        SystemBarsColorEffect(BarType.NAVIGATION, rememberBarsStyle(AppColors.background(), false))
        Box(
            modifier = Modifier
                .fillMaxSize()
                .testTag("otp_screen_tag")
        ) {
            val coroutineScope = rememberCoroutineScope()
            // The callback launches hideScreenSafeProgress in a scope tied to this composition, so
            // the launched work is cancelled if the screen leaves composition.
            MultiRequestHandler(multiRequestViewModel) {
                coroutineScope.launch { hideScreenSafeProgress() }
            }
            Column(
                modifier = Modifier
                    .background(AppColors.background(), RoundedCornerShape(24))
                    .nestedScroll(rememberNestedScrollInteropConnection()),
            ) {
                val scrollState = rememberScrollState()
                headerViewFactory.b(screenTag, state.title, state.subtitle)        //TODO понять есть ли кейс когда бывают пустые тайтлы и сабтайтлы
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                        .verticalScroll(scrollState)
                ) {
                    detailsViewFactory.a(screenTag, state.params)

                    // scrollState is passed only when autoFocusRequest is on, otherwise null. Each
                    // callback wraps an input action as an event and pushes it through process,
                    // which onCreateView binds to viewModel::perform.
                    inputViewFactory.createViewModel(
                        viewState = state.input,
                        scrollState = if (otpConfigs.autoFocusRequest) scrollState else null,
                        autoFocusRequest = otpConfigs.autoFocusRequest,
                        onChangeInput = { process(OtpConfirmationEvent.InputChanged(it)) },
                        onClose = { process(OtpConfirmationEvent.Canceled) },
                        onOpenEvent = { process(OtpConfirmationEvent.Opened) }
                    )
                }

                // Keeps the content above the keyboard or the navigation bar, whichever is higher
                val density = LocalDensity.current
                val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
                // Pixels are converted to dp with the current density and then raised to at least
                // the navigation bar inset. For example, 840 px of keyboard at density 2.625 gives
                // 320 dp. With the keyboard closed (0) and a 48 dp bar, the result is 48 dp.
                val bottomSpace = with(density) { animatedKeyboardHeight.value.toDp() }
                    .coerceAtLeast(navigationBarsPadding)
                Spacer(modifier = Modifier.height(bottomSpace))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView {
        // Content recomposes on each new view model state; keyboardHeight stays 0 until the first
        // inset is emitted.
        val state by viewModel.state().collectAsState()
        val keyboardHeight by eventFlow.collectAsState(initial = 0)
        Content(state, viewModel::perform, multiRequestViewModel, ::hideScreenSafeProgress, keyboardHeight)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.perform(OtpConfirmationEvent.Opened)

        // On each insets pass this emits the IME bottom inset in pixels and returns the insets
        // unchanged, so they still apply to the view.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            eventFlow.tryEmit(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }

        // Each code the helper reports becomes a SmsCodeReceived event for the view model.
        activityResultHelper.observe { code ->
            viewModel.perform(OtpConfirmationEvent.SmsCodeReceived(code))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after super so the helper sees every result this fragment receives.
        activityResultHelper.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        val helper = activityResultHelper
        // Unregisters the helper's receiver from the activity before the view is torn down; if
        // fragmentReference yields null, nothing is unregistered.
        helper.fragmentReference.get()?.requireActivity()?.unregisterReceiver(helper.receiver)
        super.onDestroyView()
    }

    override fun onCancel() {
        viewModel.perform(OtpConfirmationEvent.Canceled)
    }

    /**
     * Computed once from thisScreenTag and passed to both the header and details factories.
     */
    private val screenTag: String by lazy { thisScreenTag }
    /**
     * Created on first use with this fragment; observe in onViewCreated is that first use.
     */
    private val activityResultHelper by lazy { ActivityResultHelper(fragment = this) }
    /**
     * One buffer slot with DROP_OLDEST means tryEmit never fails, and a newer height replaces one
     * that has not been delivered yet. With no replay, heights emitted while nothing collects are
     * not kept.
     */
    val eventFlow: MutableSharedFlow<Int> = MutableSharedFlow(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val otpConfigs: OtpConfigsEntity
        get() {
            // Read from the arguments on every access. requireArguments throws
            // IllegalStateException when there are no arguments. A missing key, or a value of
            // another type, ends in IllegalArgumentException with the message below.
            val value = requireArguments().get("OTP_CONFIGS_KEY") as? OtpConfigsEntity
            return requireNotNull(value) {
                "No value found by key: OTP_CONFIGS_KEY. Check argument KEY and value type"
            }
        }
}
