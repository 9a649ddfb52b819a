/*
 * Renders the invoices screen of A3InvoicesFragment as composable content, with the branch picked
 * by index. Index 0 draws a surface whose content is a new instance of this class with index 1.
 * Any other index builds an outer layout node that shows the invoice screen from the presenter's
 * state. Inside that node it builds an aligned overlay node holding the rollback confirmation,
 * which is driven by the remove presenter's state. Both view models are read through the
 * fragment's Lazy fields, and remembered values are read in a fixed order that must hold across
 * recompositions.
 */
package app.accruals.ui;

import app.bundle.BundleFactory;
import app.ui.compose.EventHandlerRef;

import app.data.ModifierDefaults;

import app.common.util.CommonFactories;

import app.ui.vienna.ViennaUiUtils;

import app.cache.state.ComposerUtils;

import accruals.viewmodel.A3InvoicesViewModel;
import accruals.viewmodel.InvoiceRemoveViewModel;

import accruals.ui.A3InvoicesScreens;
import accruals.ui.AccrualProviderComposables;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;


import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.accruals.presentation.model.A3InvoicesViewState;
import ru.telvoro.accruals.presentation.model.RemoveInvoiceViewState;
import ru.telvoro.accruals.presentation.ui.fragment.A3InvoicesFragment;
import androidx.compose.ui.Alignment;

/**
 * A function of (composer, changed flags) returning Unit; one class serves as both the outer
 * surface content and the inner content, chosen by index.
 */
public final class A3InvoicesContentLambda implements Function2 {
    /**
     * 0 selects the surface wrapper; every other value selects the inner content.
     */
    public final int index;
    public final A3InvoicesFragment fragment;

    public A3InvoicesContentLambda(A3InvoicesFragment a3InvoicesFragment, int i) {
        this.index = i;
        this.fragment = a3InvoicesFragment;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // When the low two bits of changed equal 2 the caller reported no change, so
                    // shouldExecute may let the body be skipped, and skipToGroupEnd then keeps the
                    // composer's group structure balanced.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The index-1 instance is passed through rememberUpdatedFunction under a
                        // fixed integer key before it reaches the surface as its content.
                        ViennaUiUtils.viennaSurface(null, null, 0.0F, ComposerUtils.rememberUpdatedFunction(-43010283, new A3InvoicesContentLambda(this.fragment, 1), composer), composer, 3072, 7);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    A3InvoicesFragment a3InvoicesFragment = this.fragment;
                    // Calling getValue on the Lazy creates the view model on first access, and
                    // later reads return that same instance.
                    Lazy presenter = a3InvoicesFragment.presenter;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Modifier fillModifier = b3_2.c;
                        Alignment boxAlignment = androidx.compose.ui.b.a;
                        MeasurePolicy measurePolicy = s_2.d(boxAlignment, false);
                        // The composite key hash, current locals and materialized modifier are
                        // captured before the node starts, then written into it after it is
                        // created or reused.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = BundleFactory.materializeModifier(composer, fillModifier);
                        ComposeUiNode.Companion.getClass();
                        var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                        Applier applier = composer.getApplier();
                        String message = null;
                        if (applier == null) {
                            k_2.j();
                            throw null;
                        }
                        // Inserting means this position is being composed for the first time, so a
                        // new node is created from the layout factory; otherwise the existing node
                        // is reused and only updated.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
                        k_2.t(composer, measurePolicy, setMeasurePolicy);
                        var setLocalMap = ModifierDefaults.defaultPlacementScope;
                        k_2.t(composer, localMap, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        var setKeyHash = ModifierDefaults.defaultDrawScope;
                        k_2.i(composer, boxedKeyHash, setKeyHash);
                        var nodeUpdate = ModifierDefaults.defaultPointerScope;
                        k_2.q(composer, nodeUpdate);
                        var setModifier = ModifierDefaults.defaultLookaheadScope;
                        k_2.t(composer, modifier, setModifier);
                        // The invoice state comes from the view model's LiveData through
                        // rememberLiveDataState, and the screen is shown only while that value is
                        // non-null.
                        A3InvoicesViewState a3InvoicesViewState = (A3InvoicesViewState) CommonFactories.rememberLiveDataState(((A3InvoicesViewModel) presenter.getValue()).state(),
                                composer).getValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (a3InvoicesViewState != null) {
                            // Each branch opens a replace group under its own key, so switching
                            // between having state and not having it replaces this part of the
                            // tree instead of mismatching slots.
                            composer.startReplaceGroup(-1746842008);
                            A3InvoicesViewModel viewModel = (A3InvoicesViewModel) presenter.getValue();
                            boolean changedInstance = composer.changedInstance(viewModel);
                            Object onEvent = composer.rememberedValue();
                            // The perform reference is rebuilt only when the view model instance
                            // changed or the slot is still empty, so recompositions pass the same
                            // handler object to showScreen.
                            if (changedInstance || onEvent == empty) {
                                EventHandlerRef performRef = new EventHandlerRef(1, viewModel, A3InvoicesViewModel.class, "perform",
                                        "perform(Lru/telvoro/accruals/presentation/model/A3InvoicesEvent;)V", 0, 14);
                                composer.updateRememberedValue(performRef);
                                onEvent = performRef;
                            }
                            A3InvoicesScreens.showScreen(a3InvoicesViewState, (Function1) (KFunction) onEvent, null, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group under a different key keeps a group at this position
                            // even when there is no state.
                            composer.startReplaceGroup(-1746658457);
                            composer.endReplaceGroup();
                        }
                        // The second node is built the same way but with a modifier aligned by
                        // overlayAlignment. It is opened before the outer node closes, so it
                        // becomes a child placed over the screen content.
                        Alignment overlayAlignment = androidx.compose.ui.b.h;
                        Modifier alignedModifier = w_2.a.g(androidx.compose.ui.j_2.b, overlayAlignment);
                        MeasurePolicy overlayMeasurePolicy = s_2.d(boxAlignment, false);
                        int overlayKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier overlayModifier = BundleFactory.materializeModifier(composer, alignedModifier);
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, overlayMeasurePolicy, setMeasurePolicy);
                        k_2.t(composer, overlayLocalMap, setLocalMap);
                        androidx.compose.runtime.k_2.i(composer, overlayKeyHash, setKeyHash); androidx.compose.runtime.k_2.q(composer, nodeUpdate);
                        k_2.t(composer, overlayModifier, setModifier);
                        // The remove view model is read through its own Lazy field, and its state
                        // supplies both the invoice id and the message passed to the confirmation.
                        State removeState = CommonFactories.rememberLiveDataState(((InvoiceRemoveViewModel) a3InvoicesFragment.removePresenter.getValue()).state(), composer);
                        RemoveInvoiceViewState removeViewState = (RemoveInvoiceViewState) removeState.getValue();
                        // invoiceId stays null when there is no remove state. The message falls
                        // back to an empty string when either the state or its message is null, so
                        // a null state gives (null, "").
                        String invoiceId = removeViewState != null ? removeViewState.getInvoiceId() : null;
                        RemoveInvoiceViewState currentRemoveViewState = (RemoveInvoiceViewState) removeState.getValue();
                        if (currentRemoveViewState != null) {
                            message = currentRemoveViewState.getMessage();
                        }
                        String messageText = message == null ? "" : message;
                        // Two callbacks are remembered in consecutive slots, both keyed on the
                        // fragment instance: variant 0 first, variant 1 second. Swapping their
                        // order would hand each callback the other's stored value on
                        // recomposition.
                        boolean fragmentChanged = composer.changedInstance(a3InvoicesFragment);
                        Object primary = composer.rememberedValue();
                        if (fragmentChanged || primary == empty) {
                            primary = new InvoiceRemoveCallback(a3InvoicesFragment, 0);
                            composer.updateRememberedValue(primary);
                        }
                        Function1 primaryCallback = (Function1) primary;
                        boolean fragmentChangedAgain = composer.changedInstance(a3InvoicesFragment);
                        Object secondary = composer.rememberedValue();
                        if (fragmentChangedAgain || secondary == empty) {
                            secondary = new InvoiceRemoveCallback(a3InvoicesFragment, 1);
                            composer.updateRememberedValue(secondary);
                        }
                        AccrualProviderComposables.RollbackConfirmation(invoiceId, messageText, primaryCallback, (Function1) secondary, null, composer, 0);
                        // The first endNode closes the overlay node and the second closes the
                        // outer node, matching the two startReusableNode calls.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
