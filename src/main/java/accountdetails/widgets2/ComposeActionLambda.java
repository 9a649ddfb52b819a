/*
 * Compose lambda object that, when invoked with a Composer, forwards its stored arguments to one
 * of ten composable calls, picked by selector. The seven final fields are untyped slots: each
 * constructor fills them and fixes selector, and invoke casts each slot to the type the chosen
 * case needs, so a slot's meaning differs from case to case. Cases 0 to 8 ignore the second invoke
 * argument and pass changedFlags with bit 0 set, through k_2.w, as the last argument. Every other
 * selector value, including the 9 set by the String-based constructor, runs the preview branch,
 * which remembers a PreviewInvoker in the composer's slot table and may install an animation clock
 * on the ComposeViewAdapter.
 */
package accountdetails.widgets2;

import accountdetails.widgets2.AccountDetailsWidgets;
import actionbutton.ActionButtonWidgets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import app.cache.state.ComposableLambda;
import app.common.ThemeColors2;
import app.flow.Flow2;
import app.subscriptions.SubscriptionsApiImpl;
import app.ui.compose9.ComposeHelpersKt;
import app.miverix.listeners.EventCallback;
import androidx.compose.animation.core.Animatable;
import animation.tooling.Clock2;
import dispute.ui2.TalbeNiaComposables;
import history.cell.TransactionHistoryCells;
import keyboard.NumericKeyboardButtonKt;
import layout.PaddingValues2;
import preview.PreviewInvoker;
import transactioncell.TransactionCellConfig;
import transfers.ui.TransfersScreenContentImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ru.telvoro.businessmodel.account.AccountType;
import ru.telvoro.businessmodel.history.TransactionHistoryItemModel;
import ru.telvoro.talbenia.presentation.model.TalbeNiaState;
import ru.telvoro.alrazo.compose.widget.keyboard.ViennaNumericKeyboardButtonStyle;

/**
 * Composable lambda that renders one of several widgets, chosen by {@code selector}.
 */
public final class ComposeActionLambda
implements Function2 {
    /**
     * Holds a Modifier in cases 0, 1, 2, 3, 5, 7 and 8. It holds the click Function0 in case 4,
     * the ComposableLambda content in case 6 and the ComposeViewAdapter in the preview branch.
     */
    public final Object modifier;
    /**
     * Per-case slot: the title String in case 0, ComposableLambda in 1, Flow in 2, PaddingValues2
     * in 3 and 8, the text in 4, the first Function0 in 5, ThemeColors2 in 6,
     * TransactionCellConfig in 7, and the class name String in the preview branch.
     */
    public final Object extra;
    /**
     * Change bitmask captured at creation. Cases 0 to 8 set bit 0 before forwarding it, so 6
     * becomes 7. The preview branch hands it unchanged to PreviewInvoker and also checks it with
     * composer.changed.
     */
    public final int changedFlags;
    /**
     * Usually the receiver or main model of the call. It is the click Function0 in case 1, the
     * factory Function0 in case 6 and the method name String in the preview branch.
     */
    public final Object payload;
    /**
     * Long forwarded to the target in every case from 0 to 8. In the preview branch only its sign
     * is read, and that decides whether a clock is installed.
     */
    public final long extraBits;
    /**
     * Per-case slot: AccountType in 0 and 2, the keyboard button style in 1, Flow2 in 3 and 8,
     * Flow in 4, a Function0 in 5 and 7, Animatable in 6, and the parameter provider Class in the
     * preview branch.
     */
    public final Object option;
    /**
     * Chooses the switch case in invoke. Values 0 to 8 name fixed targets, and any other value
     * takes the default preview branch.
     */
    public final int selector;

    /**
     * General constructor that takes every slot raw. The caller must place objects of the types
     * that the selector's case casts to, or invoke throws ClassCastException.
     */
    public ComposeActionLambda(int changedFlags, int selector, long extraBits, Object payload, Object extra, Object option, Object modifier) {
        this.selector = selector;
        this.payload = payload;
        this.extraBits = extraBits;
        this.extra = extra;
        this.option = option;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes selector 2 and stores the Flow in extra and the AccountType in option, which is where
     * AccountHistoryContent's case reads them.
     */
    public ComposeActionLambda(AccountDetailsWidgets accountDetailsWidgets, Modifier modifier, long l2, AccountType accountType, Flow flow, int n2) {
        this.selector = 2;
        this.payload = accountDetailsWidgets;
        this.modifier = modifier;
        this.extraBits = l2;
        this.option = accountType;
        this.extra = flow;
        this.changedFlags = n2;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int selector = this.selector;
        int changedFlags = this.changedFlags;
        Object modifier = this.modifier;
        Object option = this.option;
        Object payload = this.payload;
        Object extra = this.extra;
        switch (selector) {
            case 0: {
                CardDetailsExternalWidgets widgets = (CardDetailsExternalWidgets)payload;
                String title = (String)extra;
                AccountType accountType = (AccountType)option;
                Modifier widgetModifier = (Modifier)modifier;
                Composer composer = (Composer)composerObject;
                // Example: changedFlags 4 gives 4 | 1 = 5 as the input to k_2.w.
                int flags = k_2.w(changedFlags | 1);
                widgets.ExternalAccountWidget(this.extraBits, title, accountType, widgetModifier, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier buttonModifier = (Modifier)modifier;
                Function0 onClick = (Function0)payload;
                ComposableLambda content = (ComposableLambda)extra;
                ViennaNumericKeyboardButtonStyle style = (ViennaNumericKeyboardButtonStyle)option;
                Composer composer = (Composer)composerObject;
                int flags = k_2.w(changedFlags | 1);
                NumericKeyboardButtonKt.NumericKeyboardButton(buttonModifier, onClick, content, style, this.extraBits, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                AccountDetailsWidgets accountDetailsWidgets = (AccountDetailsWidgets)payload;
                Modifier contentModifier = (Modifier)modifier;
                AccountType accountType = (AccountType)option;
                Flow flow = (Flow)extra;
                Composer composer = (Composer)composerObject;
                int flags = k_2.w(changedFlags | 1);
                accountDetailsWidgets.AccountHistoryContent(contentModifier, this.extraBits, accountType, flow, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                SubscriptionsApiImpl subscriptions = (SubscriptionsApiImpl)payload;
                Modifier screenModifier = (Modifier)modifier;
                PaddingValues2 paddingValues = (PaddingValues2)extra;
                Flow2 flow = (Flow2)option;
                Composer composer = (Composer)composerObject;
                int flags = k_2.w(changedFlags | 1);
                subscriptions.showSubscriptionsScreen(screenModifier, this.extraBits, paddingValues, flow, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                ActionButtonWidgets actionButtonWidgets = (ActionButtonWidgets)payload;
                Flow flow = (Flow)option;
                String text = (String)extra;
                Function0 onClick = (Function0)modifier;
                Composer composer = (Composer)composerObject;
                int flags = k_2.w(changedFlags | 1);
                actionButtonWidgets.ActionButtonWidget(this.extraBits, flow, text, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                TalbeNiaState.Content.TransactionsPreview transactionsPreview = (TalbeNiaState.Content.TransactionsPreview)payload;
                Function0 onClick = (Function0)extra;
                Modifier cellModifier = (Modifier)modifier;
                Function0 onMoreClick = (Function0)option;
                Composer composer = (Composer)composerObject;
                int flags = k_2.w(changedFlags | 1);
                // extra is passed as the Function0 before the modifier and option as the later
                // one, so swapping the two Function0 constructor arguments swaps the callbacks.
                TalbeNiaComposables.MultipleTransactionsCell(transactionsPreview, onClick, cellModifier, onMoreClick, this.extraBits, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 factory = (Function0)payload;
                ThemeColors2 themeColors = (ThemeColors2)extra;
                Animatable animatable = (Animatable)option;
                ComposableLambda content = (ComposableLambda)modifier;
                Composer composer = (Composer)composerObject;
                int flags = k_2.w(changedFlags | 1);
                ComposeHelpersKt.ComposeHostView(factory, this.extraBits, themeColors, animatable, content, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                Modifier itemModifier = (Modifier)modifier;
                TransactionHistoryItemModel transactionHistoryItemModel = (TransactionHistoryItemModel)payload;
                TransactionCellConfig cellConfig = (TransactionCellConfig)extra;
                Function0 onClick = (Function0)option;
                Composer composer = (Composer)composerObject;
                int flags = k_2.w(changedFlags | 1);
                TransactionHistoryCells.renderItem(itemModifier, transactionHistoryItemModel, cellConfig, this.extraBits, onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                // Case 8 reads the same slot layout as case 3, so the selector-taking
                // PaddingValues2/Flow2 constructor can build either one.
                TransfersScreenContentImpl screenContent = (TransfersScreenContentImpl)payload;
                Modifier sectionModifier = (Modifier)modifier;
                PaddingValues2 paddingValues = (PaddingValues2)extra;
                Flow2 flow = (Flow2)option;
                Composer composer = (Composer)composerObject;
                int flags = k_2.w(changedFlags | 1);
                screenContent.SubscriptionsSection(sectionModifier, this.extraBits, paddingValues, flow, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Reads the slots that the selector 9 constructor fills: extra as the class name,
                // payload as the method name, option as a Class and modifier as the adapter.
                String className = (String)extra;
                String methodName = (String)payload;
                Class parameterProvider = (Class)option;
                ComposeViewAdapter adapter = (ComposeViewAdapter)modifier;
                Composer composer = (Composer)composerObject;
                // Only this branch unboxes the second invoke argument, so it must be an Integer
                // here.
                int changedValue = (Integer)changed;
                int ignored = ComposeViewAdapter.F;
                // The first argument is false only when changed & 3 equals 2. For example, changed
                // 6 gives 2 and changed 7 gives 3. When shouldExecute returns false,
                // skipToGroupEnd runs instead of the body.
                if (composer.shouldExecute((changedValue & 3) != 2, changedValue & 1)) {
                    // Each changed or changedInstance call is a slot check that must run on every
                    // pass, so they are joined with non-short-circuit | rather than ||.
                    boolean invalid = composer.changed(className) | composer.changed(methodName) | composer.changedInstance(composer) | composer.changedInstance(parameterProvider);
                    boolean invalidInvoker = invalid | composer.changed(changedFlags) | composer.changedInstance(adapter);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new PreviewInvoker is built when any input reported a change or the slot
                    // still holds the Composer.Companion.getEmpty() marker. Otherwise the stored one is reused.
                    if (invalidInvoker || remembered == empty) {
                        PreviewInvoker previewInvoker = new PreviewInvoker(className, methodName, composer, parameterProvider, changedFlags, adapter);
                        composer.updateRememberedValue(previewInvoker);
                        remembered = previewInvoker;
                    }
                    // The slot holds the PreviewInvoker built on this pass or on an earlier one,
                    // and it is used here as a Function0.
                    Function0 invoker = (Function0)remembered;
                    // A clock is installed only for a non-negative extraBits. Each branch opens
                    // composer.startReplaceGroup with its own constant, and composer.endReplaceGroup() follows both.
                    if (this.extraBits >= 0L) {
                        composer.startReplaceGroup(-349877568);
                        boolean adapterChanged = composer.changedInstance(adapter);
                        Object rememberedCallback = composer.rememberedValue();
                        // The EventCallback is rebuilt only when the adapter instance changes or
                        // the slot is empty. This is independent of the inputs that rebuild the
                        // invoker.
                        if (adapterChanged || rememberedCallback == empty) {
                            rememberedCallback = new EventCallback(adapter, 23);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Function0 callback = (Function0)rememberedCallback;
                        // A new Clock2 is set on every pass where extraBits is non-negative, even
                        // when the callback was reused.
                        adapter.setClock$ui_tooling(new Clock2(callback));
                    } else {
                        composer.startReplaceGroup(-369947619);
                    }
                    // Closes whichever replace group was opened above, which keeps group starts
                    // and ends balanced.
                    composer.endReplaceGroup();
                    // The preview body runs after the clock step on every pass that is not
                    // skipped.
                    invoker.invoke();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes selector 9, which invoke handles in its default branch. The class name goes to extra
     * and the method name to payload.
     */
    public ComposeActionLambda(String string, String string2, Class clazz, int n2, ComposeViewAdapter composeViewAdapter, long l2) {
        this.selector = 9;
        this.extra = string;
        this.payload = string2;
        this.option = clazz;
        this.changedFlags = n2;
        this.modifier = composeViewAdapter;
        this.extraBits = l2;
    }

    /**
     * Fixes selector 5. The first Function0 goes to extra and the second goes to option.
     */
    public ComposeActionLambda(TalbeNiaState.Content.TransactionsPreview transactionsPreview, Function0 function0, Modifier modifier, Function0 function02, long l2, int n2) {
        this.selector = 5;
        this.payload = transactionsPreview;
        this.extra = function0;
        this.modifier = modifier;
        this.option = function02;
        this.extraBits = l2;
        this.changedFlags = n2;
    }

    /**
     * Takes the selector as the last argument. With 3, payload must be a SubscriptionsApiImpl, and
     * with 8 it must be a TransfersScreenContentImpl. Example: selector 8 with extraBits 5 calls
     * SubscriptionsSection(modifier, 5, paddingValues, flow, ...).
     */
    public ComposeActionLambda(Object object, Modifier modifier, long l2, PaddingValues2 paddingValues, Flow2 flow, int n2, int n3) {
        this.selector = n3;
        this.payload = object;
        this.modifier = modifier;
        this.extraBits = l2;
        this.extra = paddingValues;
        this.option = flow;
        this.changedFlags = n2;
    }

    /**
     * Fixes selector 1 and stores the click Function0 in payload, not in modifier.
     */
    public ComposeActionLambda(Modifier modifier, Function0 function0, ComposableLambda composableLambda, ViennaNumericKeyboardButtonStyle viennaNumericKeyboardButtonStyle, long l2, int n2) {
        this.selector = 1;
        this.modifier = modifier;
        this.payload = function0;
        this.extra = composableLambda;
        this.option = viennaNumericKeyboardButtonStyle;
        this.extraBits = l2;
        this.changedFlags = n2;
    }

    /**
     * Fixes selector 7 and stores the click Function0 in option.
     */
    public ComposeActionLambda(Modifier modifier, TransactionHistoryItemModel transactionHistoryItemModel, TransactionCellConfig cellConfig, long l2, Function0 function0, int n2) {
        this.selector = 7;
        this.modifier = modifier;
        this.payload = transactionHistoryItemModel;
        this.extra = cellConfig;
        this.extraBits = l2;
        this.option = function0;
        this.changedFlags = n2;
    }

    /**
     * Fixes selector 4 and stores the click Function0 in modifier, which is why that field is
     * untyped.
     */
    public ComposeActionLambda(ActionButtonWidgets actionButtonWidgets, long l2, Flow flow, String string, Function0 function0, int n2) {
        this.selector = 4;
        this.payload = actionButtonWidgets;
        this.extraBits = l2;
        this.option = flow;
        this.extra = string;
        this.modifier = function0;
        this.changedFlags = n2;
    }
}
