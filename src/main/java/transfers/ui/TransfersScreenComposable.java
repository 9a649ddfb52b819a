/*
 * Function2 handed to Compose that calls TransfersScreenKt.ScreenContent again with the seventeen
 * values captured when the screen was first composed. Invoking it reads the Composer from its
 * first argument, ignores the second, and forwards every captured value unchanged in constructor
 * order.
 */
package transfers.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.flow.Flow2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ru.telvoro.transfersv2.presentation.model.AccrualsBlockState;
import ru.telvoro.transfersv2.presentation.model.TransfersScreenState;
import ru.telvoro.transfersv2.presentation.ui.compose.TransfersScreenContent;

public final class TransfersScreenComposable implements Function2 {

    public final Modifier modifier;

    public final TransfersScreenContent screen;

    public final TransfersScreenState screenState;

    public final AccrualsBlockState accrualsState;

    public final Function0 onBlockClick;

    public final Function2 content;

    /**
     * Flags from the original call; invoke ORs in 1, so the value given to updateChangedFlags
     * always has its lowest bit set.
     */
    public final int changedFlags;

    public final Function0 onTransferClick;

    public final Function0 onPaymentClick;

    public final Function0 onQrClick;

    public final Function0 onSearchClick;

    public final Function0 onRetryClick;

    public final Function0 onResumeClick;

    public final Function0 onPauseClick;

    public final Function0 onTooltipClick;

    public final Function0 onCalloutClick;

    /**
     * Passed on as the State object itself, not its current value, so reading it is left to
     * ScreenContent.
     */
    public final State visibilityState;

    public final Flow2 blockContent;

    /**
     * Field declaration order differs from this parameter order; only the parameter order matters,
     * since invoke passes the fields in that order.
     */
    public TransfersScreenComposable(final Modifier modifier, final TransfersScreenContent screen, final TransfersScreenState screenState, final AccrualsBlockState accrualsState, final Function0 onBlockClick, final Function2 content, final Function0 onTransferClick, final Function0 onPaymentClick, final Function0 onQrClick, final Function0 onSearchClick, final Function0 onRetryClick, final Function0 onResumeClick, final Function0 onPauseClick, final Function0 onTooltipClick, final Function0 onCalloutClick, final State visibilityState, final Flow2 blockContent, final int changedFlags) {
        this.modifier = modifier;
        this.screen = screen;
        this.screenState = screenState;
        this.accrualsState = accrualsState;
        this.onBlockClick = onBlockClick;
        this.content = content;
        this.onTransferClick = onTransferClick;
        this.onPaymentClick = onPaymentClick;
        this.onQrClick = onQrClick;
        this.onSearchClick = onSearchClick;
        this.onRetryClick = onRetryClick;
        this.onResumeClick = onResumeClick;
        this.onPauseClick = onPauseClick;
        this.onTooltipClick = onTooltipClick;
        this.onCalloutClick = onCalloutClick;
        this.visibilityState = visibilityState;
        this.blockContent = blockContent;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Ten of the arguments are Function0, so swapping any two still compiles; this order must
        // stay aligned with ScreenContent's parameter list.
        TransfersScreenKt.ScreenContent(
                this.modifier,
                this.screen,
                this.screenState,
                this.accrualsState,
                this.onBlockClick,
                this.content,
                this.onTransferClick,
                this.onPaymentClick,
                this.onQrClick,
                this.onSearchClick,
                this.onRetryClick,
                this.onResumeClick,
                this.onPauseClick,
                this.onTooltipClick,
                this.onCalloutClick,
                this.visibilityState,
                this.blockContent,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
        );
        return Unit.INSTANCE;
    }
}
