package app.otp.ui;

import androidx.compose.runtime.Composer;

import app.compose6.BackgroundModifiers;

import app.cache.state.ComposerUtils;

import app.common.util.CommonFactories;

import app.flows.FlowStateUtils;

import app.navigation.route.ReceiverActionFunction;

import app.livedata.RequestQueueHolder;

import errortype.EventDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.core.mvvm.BaseViewModel;
import ru.telvoro.otpv2.presentation.model.OtpConfirmationState;
import ru.telvoro.otpv2.presentation.ui.fragment.OtpConfirmationFragment;

import app.ui.vienna.ViennaUiUtils;

/**
 * Composes the OTP confirmation screen of an OtpConfirmationFragment through two bodies chosen by
 * index. Index 0 picks a color set and draws a ViennaSurface. Its content is a new instance of
 * this class with index 1. Any other index reads the view model state and the fragment's event
 * flow, keeps its callbacks across recompositions, and hands them to the fragment's Content. Both
 * bodies skip their work when the composer allows.
 */
public final class OtpConfirmationComposable implements Function2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ OtpConfirmationFragment fragment;

    public /* synthetic */ OtpConfirmationComposable(OtpConfirmationFragment otpConfirmationFragment, int i) {
        this.index = i;
        this.fragment = otpConfirmationFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                boolean lightTheme = false;
                // When the low two flag bits equal 2, shouldExecute may let this body be skipped,
                // and skipToGroupEnd then steps over its recorded group.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    OtpConfirmationFragment otpConfirmationFragment = this.fragment;
                    // Forced dark leaves lightTheme false without calling isDarkTheme; otherwise
                    // light colors are used exactly when isDarkTheme is false.
                    if (otpConfirmationFragment.getOtpConfigs().getForceDarkTheme()) {
                        // Each branch opens a group under its own key, so the composer can tell
                        // which branch ran if the config flips.
                        composer.startReplaceGroup(-996813172);
                    } else {
                        composer.startReplaceGroup(522034394);
                        lightTheme = !BackgroundModifiers.isDarkTheme(composer);
                    }
                    composer.endReplaceGroup();
                    // The surface content is a new instance with index 1, so the screen body below
                    // runs inside the themed surface.
                    ViennaUiUtils.ViennaSurface(ViennaUiUtils.buildColors(lightTheme), null, 0.0F, ComposerUtils.rememberBlock(149387024, new OtpConfirmationComposable(otpConfirmationFragment, 1), composer), composer, 3072, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    OtpConfirmationFragment otpConfirmationFragment2 = this.fragment;
                    OtpConfirmationState otpConfirmationState = (OtpConfirmationState) CommonFactories.rememberLiveDataState(otpConfirmationFragment2.getViewModel().state(), composer2).getValue();
                    int intValue = ((Number) FlowStateUtils.collectAsState(otpConfirmationFragment2.eventFlow, 0, null, composer2, 48, 2).getValue()).intValue();
                    // Without state an empty group is still opened and closed under its own key,
                    // and Content is not called.
                    if (otpConfirmationState == null) {
                        composer2.startReplaceGroup(803224210);
                        composer2.endReplaceGroup();
                        break;
                    } else {
                        composer2.startReplaceGroup(802915171);
                        BaseViewModel viewModel = otpConfirmationFragment2.getViewModel();
                        boolean changed = composer2.changedInstance(viewModel);
                        Object remembered = composer2.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The perform reference is rebuilt only if the view model instance changed
                        // or nothing was remembered yet, so Content gets the same callback object
                        // across recompositions.
                        if (changed || remembered == empty) {
                            EventDispatcher eventDispatcher = new EventDispatcher(1, viewModel, BaseViewModel.class, "perform", "perform(Lru/telvoro/core/mvvm/CoreViewEvent;)V", 0, 15);
                            composer2.updateRememberedValue(eventDispatcher);
                            remembered = eventDispatcher;
                        }
                        KFunction kFunction = (KFunction) remembered;
                        // Unlike the two callbacks, this wrapper of the command queue is built
                        // anew each time this branch runs.
                        RequestQueueHolder requestQueue = new RequestQueueHolder(otpConfirmationFragment2.getViewModel().getCommands());
                        boolean changed2 = composer2.changedInstance(otpConfirmationFragment2);
                        Object remembered2 = composer2.rememberedValue();
                        // Same pattern keyed on the fragment: the ReceiverActionFunction with
                        // index 18 is reused until the fragment instance changes.
                        if (changed2 || remembered2 == empty) {
                            remembered2 = new ReceiverActionFunction(otpConfirmationFragment2, 18);
                            composer2.updateRememberedValue(remembered2);
                        }
                        otpConfirmationFragment2.Content(otpConfirmationState, (Function1) kFunction, requestQueue, (Function0) ((KFunction) remembered2), intValue, composer2, 0);
                        composer2.endReplaceGroup();
                        break;
                    }
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
