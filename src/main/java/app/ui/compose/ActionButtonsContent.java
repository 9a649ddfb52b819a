/*
 * Holds two no-argument callbacks and a case index, and on invoke renders one of twenty-nine
 * numbered Compose contents, or a fallback, using those callbacks. The composer and the
 * changed-flags integer arrive through invoke's two Object arguments, while the index is fixed at
 * construction and read on every call. Most cases pass both callbacks straight to another
 * composable along with k_2.w(1). Cases 0, 2, 21, 22 and 26 build their content here: each first
 * asks the composer whether it must run, and otherwise emits two buttons wired to primaryAction
 * and secondaryAction. Every branch that returns yields Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import app.ui.compose12.UiHelpers;
import app.utils.StringResources;
import app.productorder.ProductOrderStrings;
import app.valvolio.impl.StringIds;
import androidx.compose.foundation.gestures.Orientation;
import talvatra.TorleViaModel;
import talvatra.TalvaTraKt;
import bottomsheet2.ButtonDefaults;
import talvatra.DefaultViennaActionButtonsContainerStyle;
import torlevia.TorleViaDefaults;
import app.resources8.ViennaIconIds;
import counter.CounterButtons;
import app.composables2.MapUiComponents;
import app.sheets.QuitSheetHost;
import app.compose.screens3.ConfirmDialogKt;
import app.ui.compose3.LoanNotificationScreen;
import alralix.compose.RequisitesScreenStates;
import ui.signinfo.SignInfoScreenKt;
import restructuring.ui.RestructuringDialogsKt;
import app.cardless.ui.AppealDetailsScreen;
import app.cardless.ui.AppealsScreens;
import app.gift.ui2.HistoryScreenComposables;
import app.gift.ui2.ErrorScreenKt;
import app.address.ui.ErrorStateKt;
import app.compose.zaldemex.ZaldeMexComposables;
import screens.HistoryComposablesKt;
import prirelix.ui.PrireLixScreenKt;
import prirelix.ui.PremiumGhostOfferScreenKt;
import app.transfer.compose.ReviseOrderScreens;
import app.support2.AmountFormatter;
import app.support2.SharedFactories;
import certificatecreate.ui.CreateScreenComposables;
import tordefen.setup.ui.SetUpDialogs;
import cashback.ui3.CashbackComponents;
import sybeza.resources.SybeZaStringIds;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Composable content taking a primary and a secondary action; the case index picks which content is shown.
 */
public final class ActionButtonsContent implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * including negative ones, falls to the default TopBarWithRefresh branch. Because the field is
     * final, one instance always renders the same content.
     */
    public final int caseIndex;
    /**
     * Passed first to every delegated composable. In the locally built cases it is bound to the
     * first button or model: the add icon, continue, try-later or primary loading-failed label.
     */
    public final Function0<Unit> primaryAction;
    /**
     * Passed second everywhere. In the locally built cases it drives the second button: the minus
     * icon, cancel, write-to-chat or secondary loading-failed label.
     */
    public final Function0<Unit> secondaryAction;

    /**
     * Stores the arguments unchanged. The cast of function2 to Function0<Unit> is unchecked under
     * generic erasure, so it never fails at runtime, whatever the callback returns.
     */
    public ActionButtonsContent(final Function0 function0, final Function0 function2, final int n) {
        this.caseIndex = n;
        this.primaryAction = function0;
        this.secondaryAction = (Function0<Unit>)function2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch either assigns Unit.INSTANCE here or throws, so a normal return is always
        // Unit.
        Unit result;
        final int caseIndex = this.caseIndex;
        final Composer composer = (Composer)o;
        // Unboxes the changed-flags Integer before the switch, so a null or non-Integer o2 throws
        // for every case. Only cases 0, 2, 21, 22 and 26 go on to read the value.
        final int intValue = (int)o2;
        switch (caseIndex) {
            // Reached for any caseIndex outside 0 to 28, for example 29 or -1.
            default: {
                SharedFactories.TopBarWithRefresh(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 28: {
                CashbackComponents.CashbackErrorContent(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 27: {
                SetUpDialogs.ConfirmationDialog(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 26: {
                // The first argument is true when the low two bits of the flags differ from 2.
                // With flags 2, 2 & 3 = 2, so it is false and the composer may return false,
                // sending control to skipToGroupEnd. With flags 3 or 0 it is true and the buttons
                // are emitted.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // The measure policy, key hash, local map and materialized modifier are all
                    // read before startReusableNode, so each can be written into the node as soon
                    // as the node exists.
                    final MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                    final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier modifierCompanion = j_2.b;
                    // materializeModifier resolves the bare companion against this composer, and
                    // that resolved value is what the last setter writes into the node.
                    final Modifier modifier = BundleFactory.materializeModifier(composer, modifierCompanion);
                    final var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    // Node emission needs an applier. Without one, the else branch calls k_2.j()
                    // and then executes throw null, which raises a NullPointerException, so
                    // nothing is emitted and no result is returned.
                    if (composer.getApplier() != null) {
                        // Emit the column node and apply its measure policy, locals, key hash and modifier
                        composer.startReusableNode();
                        // On first composition the composer is inserting and builds a new node
                        // from nodeFactory. On recomposition, useNode takes the node already
                        // recorded, and the setters below only update it.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                        // Both buttons must stay after the node setters and before composer.endNode() so
                        // they are emitted inside this node. primaryAction is paired with
                        // vienna_icon_add and secondaryAction with vienna_icon_minus. Only the
                        // second button gets j2_2.q with 16 in its second float slot, and its int
                        // arguments are 384 and 8 instead of 0 and 12.
                        MapUiComponents.IconActionButton(false, null, this.primaryAction, ViennaIconIds.vienna_icon_add, 0, composer, 12);
                        MapUiComponents.IconActionButton(false, j2_2.q(modifierCompanion, 0.0f, 16, 0.0f, 0.0f, 13), this.secondaryAction, ViennaIconIds.vienna_icon_minus, 384, composer, 8);
                        // Closes the node opened by startReusableNode. The start and end calls
                        // must stay paired, or the composer's group structure no longer matches
                        // what was recorded.
                        composer.endNode();
                        result = Unit.INSTANCE;
                    }
                    else {
                        k_2.j();
                        throw null;
                    }
                }
                else {
                    // Skipping leaves the nodes this group emitted earlier in place instead of
                    // re-emitting the two buttons.
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                }
                break;
            }
            case 25: {
                CreateScreenComposables.CertificateTopBar(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 24: {
                AmountFormatter.Content(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 23: {
                ReviseOrderScreens.ReviseOrderScaffold(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 22: {
                // Uses the same run-or-skip test as case 26. The break sits inside the if, so only
                // the skip path reaches skipToGroupEnd.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final Modifier modifier = j2_2.k(j_2.b);
                    final DefaultViennaActionButtonsContainerStyle containerStyle = ButtonDefaults.containerStyle(null, null, 0.0f, null, null, composer, 251);
                    // List order sets button order. The continue label bound to primaryAction
                    // comes first, and the cancel label bound to secondaryAction comes second.
                    // Both are built with the same trailing false, false, null and 60.
                    final List listOf = CollectionsKt.listOf(new TorleViaModel[]{new TorleViaModel(StringResources.stringResource(composer, SybeZaStringIds.sybeza_revise_confirm_screen_continue_btn), this.primaryAction, false, false, null, 60), new TorleViaModel(StringResources.stringResource(composer, SybeZaStringIds.sybeza_revise_confirm_screen_cancel_btn), this.secondaryAction, false, false, null, 60)});
                    // Orientation.Vertical stacks the two models. This case passes the j2_2.k
                    // modifier, a style built with 251 and a final 8, whereas case 2 passes null,
                    // a style built with 255 and a final 12.
                    TalvaTraKt.ActionButtonsContainer(Orientation.Vertical, listOf, modifier, false, containerStyle, composer, 6, 8);
                    result = Unit.INSTANCE;
                    break;
                }
                composer.skipToGroupEnd();
                result = Unit.INSTANCE;
                break;
            }
            case 21: {
                // Case 21 repeats case 26 step for step, except that both buttons come from
                // CounterButtons instead of MapUiComponents. A layout change meant for both
                // counters must be made in both cases.
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final MeasurePolicy measurePolicy = z_2.a(i_2.c, androidx.compose.ui.b.m, composer, 0);
                    final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier modifierCompanion = j_2.b;
                    final Modifier modifier = BundleFactory.materializeModifier(composer, modifierCompanion);
                    final var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    if (composer.getApplier() != null) {
                        // Emit the column node and apply its measure policy, locals, key hash and modifier
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                        CounterButtons.IconActionButton(false, null, this.primaryAction, ViennaIconIds.vienna_icon_add, 0, composer, 12);
                        // As in case 26, only the minus button carries the j2_2.q modifier and the
                        // 384 and 8 arguments. The add button gets null, 0 and 12.
                        CounterButtons.IconActionButton(false, j2_2.q(modifierCompanion, 0.0f, 16, 0.0f, 0.0f, 13), this.secondaryAction, ViennaIconIds.vienna_icon_minus, 384, composer, 8);
                        composer.endNode();
                        result = Unit.INSTANCE;
                    }
                    else {
                        k_2.j();
                        // Same no-applier path as case 26: k_2.j() runs, then the
                        // NullPointerException from throw null ends the call.
                        throw null;
                    }
                }
                else {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                }
                break;
            }
            case 20: {
                PremiumGhostOfferScreenKt.ErrorContent(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 19: {
                PrireLixScreenKt.ErrorScreen(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 18: {
                HistoryComposablesKt.TransferButtons(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 17: {
                com.bumptech.glide.c_2.b(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 16: {
                ZaldeMexComposables.ErrorBlock(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                ErrorStateKt.renderErrorState(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                ErrorScreenKt.ErrorContent(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 13: {
                HistoryScreenComposables.showHistoryScreen(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 12: {
                AppealsScreens.AppealsActionButton(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                AppealDetailsScreen.BottomBar(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                androidx.camera.core.e_2.n(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                // Cases 8 and 9 both go to RestructuringDialogsKt: case 8 shows the confirm dialog
                // and case 9 the error dialog, with the callbacks in the same order.
                RestructuringDialogsKt.ErrorDialog(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 8: {
                RestructuringDialogsKt.ConfirmDialog(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 7: {
                SignInfoScreenKt.ErrorContent(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 6: {
                RequisitesScreenStates.ErrorScreen(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 5: {
                LoanNotificationScreen.ErrorContent(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                ConfirmDialogKt.ConfirmDialog(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                androidx.camera.core.e_2.a(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 2: {
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // The try-later label is bound to primaryAction and the write-to-chat label to
                    // secondaryAction. Their order in the list decides which button is drawn
                    // first.
                    final List listOf2 = CollectionsKt.listOf(new TorleViaModel[]{new TorleViaModel(StringResources.stringResource(composer, StringIds.valvolio_error_closing_try_later), this.primaryAction, false, false, null, 60), new TorleViaModel(StringResources.stringResource(composer, StringIds.valvolio_error_closing_write_to_chat), this.secondaryAction, false, false, null, 60)});
                    // Unlike case 22, the modifier slot is null, the style is built with 255, and
                    // the final argument is 12 rather than 8.
                    TalvaTraKt.ActionButtonsContainer(Orientation.Vertical, listOf2, null, false, ButtonDefaults.containerStyle(null, null, 0.0f, null, null, composer, 255), composer, 6, 12);
                    result = Unit.INSTANCE;
                    break;
                }
                composer.skipToGroupEnd();
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                QuitSheetHost.QuitSheet(this.primaryAction, this.secondaryAction, composer, k_2.w(1));
                result = Unit.INSTANCE;
                break;
            }
            case 0: {
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    final Modifier modifierCompanion = j_2.b;
                    // The modifier built from the companion with 24 is what gets materialized onto
                    // the node itself. The two buttons inside use their own b3_2.d modifiers
                    // instead.
                    final Modifier paddedModifier = j2_2.m(modifierCompanion, 24);
                    // Unlike cases 21 and 26, the measure policy is built from i_2.g(16) with 6,
                    // rather than from i_2.c with 0.
                    final MeasurePolicy measurePolicy = z_2.a(i_2.g(16), androidx.compose.ui.b.m, composer, 6);
                    final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    final Modifier modifier = BundleFactory.materializeModifier(composer, paddedModifier);
                    final var nodeFactory = ModifierDefaults.defaultLayoutScope;
                    if (composer.getApplier() != null) {
                        // Emit the column node and apply its measure policy, locals, key hash and modifier
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            // As in the other emitting cases, a node is created only while
                            // inserting. Otherwise the existing one is reused and only updated by
                            // the setters.
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, modifier, ModifierDefaults.defaultLookaheadScope);
                        // Both buttons take b3_2.d(modifierCompanion, 1.0f), not paddedModifier.
                        // Only the second passes TorleViaDefaults.secondaryAppearance; the
                        // first leaves that slot null. The trailing ints also differ, 1016 against
                        // 760.
                        UiHelpers.TorleVia(StringResources.stringResource(composer, ProductOrderStrings.talsara_ixberix_loading_failed_primary_btn), this.primaryAction, b3_2.d(modifierCompanion, 1.0f), false, false, false, null, null, null, composer, 384, 1016);
                        UiHelpers.TorleVia(StringResources.stringResource(composer, ProductOrderStrings.talsara_ixberix_loading_failed_secondary_btn), this.secondaryAction, b3_2.d(modifierCompanion, 1.0f), false, false, false, null, TorleViaDefaults.secondaryAppearance(null, 0L, composer, 0, 7), null, composer, 384, 760);
                        // Must follow both TorleVia calls so that both buttons become children of
                        // this node.
                        composer.endNode();
                        result = Unit.INSTANCE;
                    }
                    else {
                        k_2.j();
                        // With no applier, the call ends here with the NullPointerException from
                        // throw null, after k_2.j().
                        throw null;
                    }
                }
                else {
                    composer.skipToGroupEnd();
                    result = Unit.INSTANCE;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Makes the same assignments as the three-argument constructor, taking caseIndex from the last
     * parameter. The two constructors are told apart only by their number of arguments.
     */
    public ActionButtonsContent(final Function0 function0, final Function0 function2, final int flags, final int n) {
        this.caseIndex = n;
        this.primaryAction = function0;
        this.secondaryAction = (Function0<Unit>)function2;
    }
}
