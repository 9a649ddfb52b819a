/*
 * Provides no-argument callbacks that drive a sheet by launching coroutines in the given scope,
 * choosing the work by index. Indices 0 to 4 each start a different suspend lambda over the sheet
 * state, while 5 to 9 and the default case start SybeZaComponent2 with a mode number. Cases 5 to 8
 * first ask the anchored state's confirmValueChange whether the target value is allowed, and
 * launch only on true. invoke returns right after launching, and the sheet work runs later in the
 * scope.
 */
package restructuring.ui;

import app.compose7.AnimatedSpecModifier;
import app.compose7.AnimationScopeHolder;
import app.coroutines12.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SheetActionInvoker implements Function0 {
    /**
     * Fixed per instance; any value other than 0 to 9, negatives included, takes the default
     * branch.
     */
    public final int index;
    public final AnimatedSpecModifier sheetState;
    public final CoroutineScope scope;


    public SheetActionInvoker(AnimatedSpecModifier sheetState, CoroutineScope scope, int index) {
        this.index = index;
        this.sheetState = sheetState;
        this.scope = scope;
    }


    @Override
    public final Object invoke() {
           switch (this.index) {
            case 0: {
                // Case 0, case 9 and the default all build SybeZaComponent2 from the sheet state
                // and differ only in the mode passed: 0, 8 and 7.
                SybeZaComponent2 openComponent = new SybeZaComponent2(this.sheetState, null, 0);
                    CoroutineLauncher.launch(this.scope, null, null, openComponent, 3);
                    return Unit.INSTANCE;
            }
            case 1: {
                SheetStateSuspendLambda sheetStateSuspend = new SheetStateSuspendLambda(this.sheetState, null);
                    CoroutineLauncher.launch(this.scope, null, null, sheetStateSuspend, 3);
                    return Unit.INSTANCE;
            }
            case 2: {
                FaqLoadSuspendLambda faqLoad = new FaqLoadSuspendLambda(this.sheetState, null);
                    CoroutineLauncher.launch(this.scope, null, null, faqLoad, 3);
                    return Unit.INSTANCE;
            }
            case 3: {
                ShowSheetAction showSheet = new ShowSheetAction(this.sheetState, null);
                    CoroutineLauncher.launch(this.scope, null, null, showSheet, 3);
                    return Unit.INSTANCE;
            }
            case 4: {
                SheetAwaitLambda sheetAwait = new SheetAwaitLambda(this.sheetState, null);
                    CoroutineLauncher.launch(this.scope, null, null, sheetAwait, 3);
                    return Unit.INSTANCE;
            }
            case 5: {
                // Only animate when the state confirms the target value
                AnimatedSpecModifier state = this.sheetState;
                    // If confirmValueChange returns null, unboxing in this condition throws; a
                    // result that is not a Boolean fails the cast.
                    if ((Boolean)((Function1)state.anchoredState.confirmValueChange).invoke(AnimationScopeHolder.Hidden)) {
                        SybeZaComponent2 openComponent = new SybeZaComponent2(state, null, 2);
                        CoroutineLauncher.launch(this.scope, null, null, openComponent, 3);
                    }

                    // Cases 5 to 7 return Boolean true whether or not the change was confirmed,
                    // whereas case 8 returns Unit, so callers using these indices see different
                    // result types.
                    return ((Boolean)true);
            }
            case 6: {
                AnimatedSpecModifier state = this.sheetState;
                    if ((Boolean)((Function1)state.anchoredState.confirmValueChange).invoke(AnimationScopeHolder.Expanded)) {
                        SybeZaComponent2 openComponent = new SybeZaComponent2(state, null, 3);
                        CoroutineLauncher.launch(this.scope, null, null, openComponent, 3);
                    }

                   return ((Boolean)true);
            }
            case 7: {
                AnimatedSpecModifier state = this.sheetState;
                    if ((Boolean)((Function1)state.anchoredState.confirmValueChange).invoke(AnimationScopeHolder.HalfExpanded)) {
                        SybeZaComponent2 openComponent = new SybeZaComponent2(state, null, 4);
                        CoroutineLauncher.launch(this.scope, null, null, openComponent, 3);
                    }

                    return ((Boolean)true);
            }
            case 8: {
                AnimatedSpecModifier state = this.sheetState;
                    // Case 8 checks the same Hidden target as case 5 but launches mode 1 instead
                    // of 2.
                    if ((Boolean)((Function1)state.anchoredState.confirmValueChange).invoke(AnimationScopeHolder.Hidden)) {
                        SybeZaComponent2 openComponent = new SybeZaComponent2(state, null, 1);
                        CoroutineLauncher.launch(this.scope, null, null, openComponent, 3);
                    }

                return Unit.INSTANCE;
            }
            case 9: {
                SybeZaComponent2 openComponent = new SybeZaComponent2(this.sheetState, null, 8);
                    CoroutineLauncher.launch(this.scope, null, null, openComponent, 3);
                    return Unit.INSTANCE;
            }
            default: {
                SybeZaComponent2 openComponent = new SybeZaComponent2(this.sheetState, null, 7);
                    CoroutineLauncher.launch(this.scope, null, null, openComponent, 3);
                    return Unit.INSTANCE;
            }
        }

    }

    /**
     * Same as the other constructor with scope and sheet state in swapped argument positions; both
     * store identical fields.
     */
    public SheetActionInvoker(CoroutineScope scope, AnimatedSpecModifier sheetState, int index) {
        this.index = index;
        this.scope = scope;
        this.sheetState = sheetState;
    }
}
