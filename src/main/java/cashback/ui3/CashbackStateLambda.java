/*
 * Renders cashback content from a CashbackState. The two-argument constructor selects switchId 0,
 * which dispatches on the state's runtime type. A CashbackScreenState gets fourteen callbacks
 * bound to onEvent and goes to CashbackDetailContainer. A LoadingState2 gets an empty group. A
 * CashbackEmptyState gets two callbacks and goes to CashbackErrorContent. Any other type throws.
 * The three-argument constructor selects switchId 1, which forwards state and onEvent to
 * CashbackContent with flags from updateChangedFlags(1).
 */
package cashback.ui3;

import app.holders.secondary.EventDispatchAction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.ext.GeneralUtils;

import app.cashback.state.CashbackEmptyState;
import app.cashback.state.CashbackScreenState;
import app.cashback.state.LoadingState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import carddetails.widgets.EventMapper;

import app.ui.compose.StateContentRenderer;

import ru.telvoro.melrinex.presentation.state.CashbackState;

public final class CashbackStateLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int switchId;
    public final CashbackState state;
    /**
     * Every callback built in the first branch wraps this sink. composer.changed on it decides
     * whether the remembered callbacks are rebuilt.
     */
    public final Function1 onEvent;

    /**
     * The three-argument constructor below sets switchId 1 instead. Which overload a caller uses
     * decides the branch.
     */
    public CashbackStateLambda(CashbackState state, Function1 onEvent) {
        this.switchId = 0;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Content is emitted only when composer.shouldExecute returns true for these flag bits.
                // Otherwise the whole group is skipped.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    CashbackState cashbackState = this.state;
                    boolean isScreen = cashbackState instanceof CashbackScreenState;
                    Function1 eventSink = this.onEvent;
                    // The sentinel is fetched once and compared by reference with each
                    // rememberedValue result, to spot a slot that has never been written.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Each branch calls composer.startReplaceGroup with its own key first and composer.endReplaceGroup last.
                    // Keep those calls paired when editing a branch.
                    if (isScreen) {
                        // Each branch uses a distinct group key, so switching between screen,
                        // loading and empty states gives Compose separate groups rather than
                        // reusing one branch's remembered slots for another.
                        composer.startReplaceGroup(-1521141798);
                        CashbackScreenState screenState = (CashbackScreenState) cashbackState;
                        // Each block reads, and maybe replaces, one remembered slot. Compose
                        // matches these slots by call order within the group, so adding, removing
                        // or reordering a block shifts which stored callback each later read gets.
                        // Example: with the same eventSink instance and a filled slot, changed is
                        // false and the stored callback is reused. A new eventSink rebuilds all
                        // fourteen.
                        boolean primaryChanged = composer.changed(eventSink);
                        Object primary = composer.rememberedValue();
                        if (primaryChanged || primary == empty) {
                            // Only the int argument differs between the EventDispatchAction
                            // blocks: 15, 8, 9, 10, 11, 12, 13, 16 and 17 here, and 18 and 7 in
                            // the empty-state branch.
                            primary = new EventDispatchAction(15, eventSink);
                            composer.updateRememberedValue(primary);
                        }
                        Function0 onPrimaryAction = (Function0) primary;
                        boolean secondaryChanged = composer.changed(eventSink);
                        Object secondary = composer.rememberedValue();
                        if (secondaryChanged || secondary == empty) {
                            secondary = new EventDispatchAction(8, eventSink);
                            composer.updateRememberedValue(secondary);
                        }
                        Function0 onSecondaryAction = (Function0) secondary;
                        boolean itemChanged = composer.changed(eventSink);
                        Object item = composer.rememberedValue();
                        if (itemChanged || item == empty) {
                            // The Function1 callbacks come from EventMapper, created with 5, 6, 7
                            // and 8 and the same eventSink.
                            item = new EventMapper(5, eventSink);
                            composer.updateRememberedValue(item);
                        }
                        Function1 onItemAction = (Function1) item;
                        boolean itemSecondaryChanged = composer.changed(eventSink);
                        Object itemSecondary = composer.rememberedValue();
                        if (itemSecondaryChanged || itemSecondary == empty) {
                            itemSecondary = new EventMapper(6, eventSink);
                            composer.updateRememberedValue(itemSecondary);
                        }
                        Function1 onItemSecondaryAction = (Function1) itemSecondary;
                        boolean chartChanged = composer.changed(eventSink);
                        Object chart = composer.rememberedValue();
                        if (chartChanged || chart == empty) {
                            // The chart callback is the only Function4. The cast below throws
                            // ClassCastException if StateContentRenderer does not implement it.
                            chart = new StateContentRenderer(eventSink, false, 8);
                            composer.updateRememberedValue(chart);
                        }
                        Function4 onChartAction = (Function4) chart;
                        boolean headerChanged = composer.changed(eventSink);
                        Object header = composer.rememberedValue();
                        if (headerChanged || header == empty) {
                            header = new EventDispatchAction(9, eventSink);
                            composer.updateRememberedValue(header);
                        }
                        Function0 onHeaderAction = (Function0) header;
                        boolean infoChanged = composer.changed(eventSink);
                        Object info = composer.rememberedValue();
                        if (infoChanged || info == empty) {
                            info = new EventDispatchAction(10, eventSink);
                            composer.updateRememberedValue(info);
                        }
                        Function0 onInfoAction = (Function0) info;
                        boolean detailsChanged = composer.changed(eventSink);
                        Object details = composer.rememberedValue();
                        if (detailsChanged || details == empty) {
                            details = new EventDispatchAction(11, eventSink);
                            composer.updateRememberedValue(details);
                        }
                        Function0 onDetailsAction = (Function0) details;
                        boolean historyChanged = composer.changed(eventSink);
                        Object history = composer.rememberedValue();
                        if (historyChanged || history == empty) {
                            history = new EventDispatchAction(12, eventSink);
                            composer.updateRememberedValue(history);
                        }
                        Function0 onHistoryAction = (Function0) history;
                        boolean rulesChanged = composer.changed(eventSink);
                        Object rules = composer.rememberedValue();
                        if (rulesChanged || rules == empty) {
                            rules = new EventDispatchAction(13, eventSink);
                            composer.updateRememberedValue(rules);
                        }
                        Function0 onRulesAction = (Function0) rules;
                        boolean footerChanged = composer.changed(eventSink);
                        Object footer = composer.rememberedValue();
                        if (footerChanged || footer == empty) {
                            footer = new EventDispatchAction(16, eventSink);
                            composer.updateRememberedValue(footer);
                        }
                        Function0 onFooterAction = (Function0) footer;
                        boolean offerChanged = composer.changed(eventSink);
                        Object offer = composer.rememberedValue();
                        if (offerChanged || offer == empty) {
                            offer = new EventMapper(7, eventSink);
                            composer.updateRememberedValue(offer);
                        }
                        Function1 onOfferAction = (Function1) offer;
                        boolean offerSecondaryChanged = composer.changed(eventSink);
                        Object offerSecondary = composer.rememberedValue();
                        if (offerSecondaryChanged || offerSecondary == empty) {
                            offerSecondary = new EventMapper(8, eventSink);
                            composer.updateRememberedValue(offerSecondary);
                        }
                        Function1 onOfferSecondaryAction = (Function1) offerSecondary;
                        boolean closeChanged = composer.changed(eventSink);
                        Object close = composer.rememberedValue();
                        if (closeChanged || close == empty) {
                            close = new EventDispatchAction(17, eventSink);
                            composer.updateRememberedValue(close);
                        }
                        // Passes 0 as the flags, whereas CashbackScreenLambda computes them with
                        // updateChangedFlags(1). The callback order matches that class's
                        // constructor.
                        CashbackComponents.CashbackDetailContainer(screenState, onPrimaryAction, onSecondaryAction, onItemAction, onItemSecondaryAction, onChartAction, onHeaderAction, onInfoAction, onDetailsAction, onHistoryAction, onRulesAction, onFooterAction, onOfferAction, onOfferSecondaryAction, (Function0) close, composer, 0);
                        // Closes the group opened with key -1521141798. It must follow the
                        // container call, so its output stays inside the group.
                        composer.endReplaceGroup();
                    } else if (cashbackState instanceof LoadingState2) {
                        // Opens and closes an empty group under its own key, so nothing is drawn
                        // while the state is a LoadingState2.
                        composer.startReplaceGroup(90716214);
                        composer.endReplaceGroup();
                    } else {
                        if (!(cashbackState instanceof CashbackEmptyState)) {
                            // noWhenBranch returns the exception to throw. It is raised before any
                            // startReplaceGroup, so no group is left open on this path.
                            throw GeneralUtils.noWhenBranch(composer, -1521143153);
                        }
                        // Error branch: remembers two callbacks the same way, then draws
                        // CashbackErrorContent inside this group.
                        composer.startReplaceGroup(-1521092850);
                        boolean errorChanged = composer.changed(eventSink);
                        Object error = composer.rememberedValue();
                        if (errorChanged || error == empty) {
                            error = new EventDispatchAction(18, eventSink);
                            composer.updateRememberedValue(error);
                        }
                        Function0 onErrorAction = (Function0) error;
                        boolean errorCloseChanged = composer.changed(eventSink);
                        Object errorClose = composer.rememberedValue();
                        if (errorCloseChanged || errorClose == empty) {
                            errorClose = new EventDispatchAction(7, eventSink);
                            composer.updateRememberedValue(errorClose);
                        }
                        // The first argument wraps action 18 and the second wraps action 7. Both
                        // are Function0, so their order matters.
                        CashbackComponents.CashbackErrorContent(onErrorAction, (Function0) errorClose, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                // Uses the constant 1 on every call, never the incoming Integer.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Forwards the unchanged state and sink. This branch does no type dispatch of its
                // own.
                CashbackComponents.CashbackContent(this.state, this.onEvent, composer2, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Selected only by this overload. The int argument is not kept.
     */
    public CashbackStateLambda(CashbackState state, Function1 onEvent, int changed) {
        this.switchId = 1;
        this.state = state;
        this.onEvent = onEvent;
    }
}
