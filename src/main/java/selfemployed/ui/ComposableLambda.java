/*
 * Packs 21 composable bodies into one Kotlin two-argument function and picks one by an integer
 * selector that is fixed when the object is built. Each call casts obj to Composer, unboxes obj2
 * as an Integer, casts the stored arg to the type its case expects, and returns Unit.INSTANCE.
 * Most cases just pass arg, flag and the composer to one screen or component function. Cases 1, 8
 * and 9 first ask composer.shouldExecute and call skipToGroupEnd when it returns false. Case 8
 * builds a layout node inline. The three fields are final and invoke only reads them, so one
 * instance can be invoked any number of times.
 */
package selfemployed.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.bindings.DispatchingFunction;
import app.bundle.BundleFactory;
import app.cardless.flow.CardlessNewOldDollarsViewModel;
import app.cardless.ui2.NewOldDollarsScreens;
import app.chat.ui2.ZalsaVanScreensKt;
import app.data.ModifierDefaults;
import app.solrevo.SolreVoContentKt;
import app.inbox.ui.InboxContent;
import app.insurance.retail.FamilyPoliciesViewModel;
import app.insurance.retail.InsurerContactsViewModel;
import app.insurance.retail.PolicyFormViewModel;
import app.insurance.retail.ReissuePolicyViewModel;
import app.lottie.LottiePainter;
import app.norsara.ui.GoalCardContents;
import app.selfemployed.login.SelfEmployedViewModel;
import app.sheets2.SheetComponents;
import app.showcase.lambdas.SavingsBannerContent;
import app.ui.product.GhostBannerKt;
import app.ui.pin.TextBoundaryUtils;
import app.view.helpers.UiHelpers;
import zalsavan.presentation.C2BUniQrViewModel;
import insurance.ui2.FamilyPoliciesScreenKt;
import insurance.ui2.InsurerContactsKt;
import insurance.ui2.ReissuePolicyScreenKt;
import insurance3.PolicyFormScreen;
import notificationspermission.presentation.NotificationsPermissionViewModel;
import productcell.model.ProductCellModel;
import productcell.model.ProgressModel2;
import tordefen.setup.ui.SetupLastStepScreens;
import sizing.FixedSize;
import app.SurveyScreenKt;
import text.selection.SelectionScope;
import transfers.ui.TransfersScreenKt;
import ui.notificationspermission.NotificationsPermissionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ru.telvoro.talmevel.presentation.model.QuestionItemModel;
import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;
import ru.telvoro.sybeza.presentation.navigation.Router;
import ru.telvoro.sybeza.presentation.ui.fragment.bottomsheet.PskIsBottomSheetFragment;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.GarroVoTitleSize;
import ru.telvoro.alrazo.compose.widget.custombar.v2.common.ViennaCustomBarStyle;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Every constructor sets all three fields, and nothing reassigns them. A selector paired with an
 * arg of the wrong type fails with ClassCastException at that case's first cast, not at
 * construction.
 */
public final class ComposableLambda implements Function2 {
    /**
     * Passed to the target of every case. In case 8 it also decides whether the second, 240-size
     * skeleton text is emitted when the badge is visible.
     */
    public final boolean flag;
    /**
     * Its runtime type must match what the selected case casts to. That can be a view model, a
     * model, a style, a fragment, a Boolean, a painter or a p2_2 in the default case.
     */
    public final Object arg;
    // selects which composable body invoke runs
    public final int selector;

    /**
     * General constructor. The caller must pair the selector with an arg of the type that case
     * expects.
     */
    public ComposableLambda(Object arg, boolean flag, int selector) {
        this.selector = selector;
        this.arg = arg;
        this.flag = flag;
    }

    /**
     * Hard-wires selector 9, so invoke always takes the branch that reads the Router from the
     * fragment.
     */
    public ComposableLambda(boolean flag, PskIsBottomSheetFragment pskIsBottomSheetFragment) {
        this.selector = 9;
        this.flag = flag;
        this.arg = pskIsBottomSheetFragment;
    }

    /**
     * obj must be a Composer and obj2 an Integer, because both are cast without checks. A null
     * obj2 fails with NullPointerException when intValue() is called.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean flag;
        Object arg;
        int selector;
        int intValue;
        selector = this.selector;
        flag = this.flag;
        arg = this.arg;
        switch (selector) {
            case 0: {
                SelfEmployedViewModel viewModel = (SelfEmployedViewModel) arg;
                Composer c = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // The view model comes before flag here. Case 4 and several insurance cases
                // reverse this order, so check each target's parameter order when adding a case.
                SelfEmployedScreenKt.SelfEmployedScreen(viewModel, flag, c, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                ProductCellContainerModel model = (ProductCellContainerModel) arg;
                Composer c = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // The second argument to A is false only when the low two bits of intValue are
                // exactly 2. For example, intValue 2 or 6 gives false, while 0, 1 or 3 gives true.
                // The first argument is bit 0 alone. When A returns false, no content is emitted
                // and c.skipToGroupEnd() runs instead.
                if (c.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Passes the cell model taken from the container, not the container itself.
                    // The last argument is 0, not the k_2.w(1) that case 2 uses for the same
                    // GhostBanner call.
                    GhostBannerKt.GhostBanner(model.getProductCellModel(), flag, c, 0);
                }
                else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ProductCellModel productCellModel = (ProductCellModel) arg;
                Composer c = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Same target as case 1, but called directly with no shouldExecute check and with
                // k_2.w(1) as the last argument.
                GhostBannerKt.GhostBanner(productCellModel, flag, c, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 3: {
                ProgressModel2 progressModel = (ProgressModel2) arg;
                Composer c = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                GhostBannerKt.GhostBannerProgress(progressModel, flag, c, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 4: {
                CardlessNewOldDollarsViewModel viewModel = (CardlessNewOldDollarsViewModel) arg;
                Composer c = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Flag comes first here, the opposite of case 0's order.
                NewOldDollarsScreens.NewOldDollarsScreen(flag, viewModel, c, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 5: {
                SavingsBannerContent content = (SavingsBannerContent) arg;
                Composer c = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                content.renderContent(flag, c, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 6: {
                InboxContent inboxContent = (InboxContent) arg;
                Composer c = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                inboxContent.renderLoadingState(flag, c, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Boolean holderBoolean = (Boolean) arg;
                Composer c = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // arg is a Boolean that travels next to flag. This is the only case whose last
                // argument is built from k_2.w(49).
                UiHelpers.SystemBarsEffect(flag, holderBoolean, c, k_2.w(49));
                return Unit.INSTANCE;
            }
            case 8: {
                GarroVoTitleSize garroVoTitleSize = (GarroVoTitleSize) arg;
                Composer c = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (c.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The base modifier is used twice: as the start of the container's chain and
                    // as the start of the modifier for the skeleton text when no badge is shown.
                    final Modifier modifierCompanion = androidx.compose.ui.j_2.b;
                    // The padding from garroVoTitleSize is applied first, then b3_2.d with
                    // 1.0f, then j2_2.q with the left spacing. Modifiers take effect in the order
                    // they are chained, so reordering these calls can change the layout.
                    Modifier compose = b3_2.d(j2_2.l(modifierCompanion, garroVoTitleSize.padding()), 1.0f);
                    compose = j2_2.q(compose, 0.0f, garroVoTitleSize.getLeftSpacing(), 0.0f, 0.0f, 13);
                    // The measure policy depends on garroVoTitleSize.bottomPadding() and is
                    // computed before the node is opened. The first k_2.t call below stores it on
                    // the node.
                    final MeasurePolicy measurePolicy = z_2.a(i_2.g(garroVoTitleSize.bottomPadding()), androidx.compose.ui.b.m, c, 0);
                    // getCompositeKeyHashCode returns a long. Long.hashCode folds it to an int by
                    // XORing the high and low 32 bits, and k_2.i then writes that int to the node.
                    final int hash = Long.hashCode(c.getCompositeKeyHashCode());
                    final CompositionLocalMap compositionLocalMap = c.getCurrentCompositionLocalMap();
                    // Receives the whole chain built above, padding and the left-spacing step
                    // included. Its result is the last of the five values written to the node.
                    final Modifier materialized = BundleFactory.materialize(c, compose);
                    final var constructor = ModifierDefaults.defaultLayoutScope;
                    // a node can only be emitted while an applier is attached
                    if (c.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Opens the node that endNode closes further down. The property writes and
                    // every child between the two calls belong to this node.
                    c.startReusableNode();
                    // getInserting is true the first time this position is composed, so a new node
                    // is created from constructor. On recomposition, useNode reuses the node that
                    // already exists.
                    if (c.getInserting()) {
                        c.createNode(constructor);
                    }
                    else {
                        c.useNode();
                    }
                    // These five writes must come after createNode or useNode and before any
                    // child, because they apply to the node that was just opened.
                    k_2.t(c, measurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(c, compositionLocalMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(c, hash, ModifierDefaults.defaultDrawScope);
                    k_2.q(c, ModifierDefaults.defaultPointerScope);
                    k_2.t(c, materialized, ModifierDefaults.defaultLookaheadScope);
                    // Badge visible: FixedSize(180) with the right-side style, plus FixedSize(240)
                    // with the center-side style only when flag is true. Badge hidden: one
                    // FixedSize(180) with the center-side style and a modifier built from
                    // getHeight().
                    if (garroVoTitleSize.isBadgeVisible()) {
                        // Each branch opens a replace group with its own key. When isBadgeVisible
                        // or flag flips, the composer then replaces that group's content instead
                        // of matching the old children against the new ones.
                        c.startReplaceGroup(1580830607);
                        SurveyScreenKt.SkeletonText(null, new FixedSize(180), garroVoTitleSize.getRightSideStyle(), c, 48, 1);
                        if (flag) {
                            c.startReplaceGroup(1581012639);
                            SurveyScreenKt.SkeletonText(null, new FixedSize(240), garroVoTitleSize.getCenterSideStyle(), c, 48, 1);
                            c.endReplaceGroup();
                        }
                        else {
                            // An empty group with its own key makes the flag-false path open and
                            // close a group just as the flag-true path does.
                            c.startReplaceGroup(1581198112);
                            c.endReplaceGroup();
                        }
                        c.endReplaceGroup();
                    }
                    else {
                        c.startReplaceGroup(1580553715);
                        SurveyScreenKt.SkeletonText(b3_2.b(modifierCompanion, 0.0f, garroVoTitleSize.getHeight(), 1), new FixedSize(180), garroVoTitleSize.getCenterSideStyle(), c, 48, 0);
                        c.endReplaceGroup();
                    }
                    // Pairs with c.startReusableNode() above. All children, badge or not, are emitted before this
                    // call.
                    c.endNode();
                }
                else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                PskIsBottomSheetFragment fragment = (PskIsBottomSheetFragment) arg;
                final Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    // The Router is read from fragment.lazyContent on every composition. Only the
                    // remembered callback built from it is kept between recompositions.
                    final Router router = (Router) fragment.lazyContent.getValue();
                    // The close callback is rebuilt only when the router instance changed since
                    // the last composition or nothing has been remembered in this slot yet.
                    // Otherwise toggleButton gets the same function object as before.
                    boolean changed = composer.changedInstance(router);
                    Object o = composer.rememberedValue();
                    if (changed || (o == androidx.compose.runtime.Composer.Companion.getEmpty())) {
                        // Wraps the router's closeBottomDialog as a no-argument function value.
                        // The trailing constants are passed to DispatchingFunction unchanged.
                        final DispatchingFunction closeBottomSheet = new DispatchingFunction(0, router, Router.class, "closeBottomDialog", "closeBottomDialog()V", 0, 11);
                        composer.updateRememberedValue(closeBottomSheet);
                        o = closeBottomSheet;
                    }
                    // o is either the new callback or the remembered one. The cast goes through
                    // KFunction to Function0, so any other object remembered in this slot would
                    // throw ClassCastException here.
                    SheetComponents.toggleButton(0, composer, (Function0)(KFunction)o, flag);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                FamilyPoliciesViewModel viewModel = (FamilyPoliciesViewModel) arg;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Flag comes first, while cases 11 and 14 take the view model first.
                FamilyPoliciesScreenKt.FamilyPoliciesScreen(flag, viewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 11: {
                InsurerContactsViewModel viewModel = (InsurerContactsViewModel) arg;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                InsurerContactsKt.InsurerContactsScreen(viewModel, flag, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 12: {
                ReissuePolicyViewModel viewModel = (ReissuePolicyViewModel) arg;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                ReissuePolicyScreenKt.ReissuePolicyScreen(flag, viewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 13: {
                ViennaCustomBarStyle style = (ViennaCustomBarStyle) arg;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                TransfersScreenKt.QrTooltip(flag, style, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 14: {
                PolicyFormViewModel viewModel = (PolicyFormViewModel) arg;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                PolicyFormScreen.PolicyFormContent(viewModel, flag, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 15: {
                LottiePainter painter = (LottiePainter) arg;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // The only delegating case whose last argument is built from k_2.w(9) instead of
                // k_2.w(1).
                SetupLastStepScreens.savingSlides(painter, flag, composer, k_2.w(9));
                return Unit.INSTANCE;
            }
            case 16: {
                C2BUniQrViewModel viewModel = (C2BUniQrViewModel) arg;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Flag comes before the view model, as in cases 4, 10 and 12.
                ZalsaVanScreensKt.uniQrScreenWithFlag(flag, viewModel, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 17: {
                NotificationsPermissionViewModel viewModel = (NotificationsPermissionViewModel) arg;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                NotificationsPermissionScreenKt.NotificationsPermissionScreen(viewModel, flag, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 18: {
                SelectionScope selectionScope = (SelectionScope) arg;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                TextBoundaryUtils.SelectionLayout(selectionScope, flag, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 19: {
                QuestionItemModel.ContentItemModel.Image image = (QuestionItemModel.ContentItemModel.Image) arg;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                SolreVoContentKt.ImageItem(image, flag, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            // Any selector outside 0 to 19, negatives included, lands here, so arg must then be a
            // p2_2.
            default: {
                p2_2 cardRefresher = (p2_2) arg;
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                GoalCardContents.ChartRow(cardRefresher, flag, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the same three fields as the first constructor but takes flag before arg and has an
     * extra int before selector.
     */
    public ComposableLambda(boolean flag, Object arg, int dummy, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.arg = arg;
    }

    /**
     * Keeps the first constructor's order of arg and flag, with an extra int placed before
     * selector.
     */
    public ComposableLambda(Object arg, boolean flag, int dummy, int selector) {
        this.selector = selector;
        this.arg = arg;
        this.flag = flag;
    }
}
