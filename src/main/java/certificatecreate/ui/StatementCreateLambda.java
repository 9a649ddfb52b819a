/*
 * Compose lambda for the statement-creation screen; it takes a composer and changed flags and
 * returns Unit. Kind 0 calls q4_2.a with a modifier, a top bar, a colour and a body lambda. The
 * top bar comes from ComposableScreenContent with the back handler and a remembered FlowWrapper.
 * The colour comes from ColorTokens.dynamicColorLowerG. The body lambda carries the state and the
 * seven remaining callbacks. Kind 1 instead calls StatementCreateScreenKt.StatementCreateContent
 * with every captured value, the composer and flags from k_2.w(1).
 */
package certificatecreate.ui;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.theme2.ColorTokens;
import app.ui.binding7.UiHelpers;
import selfemployed.ui.ComposableScreenContent;
import accountdetails.ui.ScreenContentLambda;
import flows.FlowWrapper;

import app.compose7.q4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState;
import app.cache.state.ComposableLambda;
import app.cache.state.ComposerUtils;

public final class StatementCreateLambda implements Function2 {
    public final int kind;
    public final StatementCreateState state;
    public final Function0 onBackClick;
    public final Function0 onSubmitClick;
    public final Function0 onCancelClick;
    public final Function1 onReasonChange;
    public final Function1 onDateChange;
    public final Function0 onNextClick;
    public final Function1 onFieldChange;
    public final Function0 onRetryClick;

    /**
     * Always selects kind 1, the path to StatementCreateContent. Call sites choose this overload
     * by passing state first.
     */
    public StatementCreateLambda(StatementCreateState state, Function0 onBackClick, Function0 onSubmitClick, Function0 onCancelClick, Function1 onReasonChange, Function1 onDateChange, Function0 onNextClick, Function1 onFieldChange, Function0 onRetryClick, int i) {
        this.kind = 1;
        this.state = state;
        this.onBackClick = onBackClick;
        this.onSubmitClick = onSubmitClick;
        this.onCancelClick = onCancelClick;
        this.onReasonChange = onReasonChange;
        this.onDateChange = onDateChange;
        this.onNextClick = onNextClick;
        this.onFieldChange = onFieldChange;
        this.onRetryClick = onRetryClick;
    }

    /**
     * Back-handler-first overload. It selects kind 0, the path that composes the layout here. In
     * that path onBackClick goes only to the top bar, and the other callbacks go to the body
     * lambda.
     */
    public StatementCreateLambda(Function0 onBackClick, StatementCreateState state, Function0 onSubmitClick, Function0 onCancelClick, Function1 onReasonChange, Function1 onDateChange, Function0 onNextClick, Function1 onFieldChange, Function0 onRetryClick) {
        this.kind = 0;
        this.onBackClick = onBackClick;
        this.state = state;
        this.onSubmitClick = onSubmitClick;
        this.onCancelClick = onCancelClick;
        this.onReasonChange = onReasonChange;
        this.onDateChange = onDateChange;
        this.onNextClick = onNextClick;
        this.onFieldChange = onFieldChange;
        this.onRetryClick = onRetryClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit result;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Same skip test as the other content lambdas. changed = 2 gives 2 & 3 = 2, so
                // composition may be skipped, while 0, 1 or 3 make it run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The FlowWrapper is remembered with a null first argument and handed only to
                    // the top bar.
                    FlowWrapper flowWrapper = UiHelpers.rememberFlowWrapper(null, composer, 1);
                    // The inner j2_2.s call is applied to androidx.compose.ui.j_2.b first, and
                    // j2_2.k wraps its result.
                    Modifier modifier = j2_2.k(j2_2.s(androidx.compose.ui.j_2.b));
                    // ComposableScreenContent of kind 10 is the only place onBackClick is used on
                    // this path.
                    ComposableLambda topBar = ComposerUtils.rememberComposableLambda(-155281178, new ComposableScreenContent(this.onBackClick, flowWrapper, 10), composer);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    // The body lambda is the ScreenContentLambda imported from accountdetails.ui,
                    // not this package's class of the same name. It receives the state and seven
                    // callbacks but not onBackClick.
                    q4_2.a(modifier, null, topBar, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L,
                            ColorTokens.dynamicColorLowerG(composer), 0L,
                            ComposerUtils.rememberComposableLambda(1038750669, new ScreenContentLambda(this.state, this.onSubmitClick, this.onCancelClick, this.onReasonChange, this.onDateChange, this.onNextClick, this.onFieldChange, this.onRetryClick), composer),
                            composer, 384, 12582912, 98298);
                } else {
                    // When skipping is allowed, neither the FlowWrapper nor either lambda is
                    // touched.
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            default: {
                ((Number) changedArg).intValue();
                int flags = androidx.compose.runtime.k_2.w(1);
                // The changed argument is only cast to Number, and StatementCreateContent always
                // receives flags built from 1.
                StatementCreateScreenKt.StatementCreateContent(this.state, this.onBackClick, this.onSubmitClick, this.onCancelClick, this.onReasonChange, this.onDateChange, this.onNextClick, this.onFieldChange, this.onRetryClick, ((Composer) composerArg), flags);
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
