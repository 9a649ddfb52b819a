/*
 * A two-argument function whose behavior is fixed by an index chosen at construction. Almost every
 * branch casts its arguments to a Composer and an Integer of change flags, then emits one piece of
 * UI: hand-built layout nodes with badges, skeleton placeholders, status squircles, a top app bar,
 * a back icon, or a call into a named screen composable. Flag-checking branches ask the composer
 * whether to run and otherwise skip to the group end, while delegating branches ignore the flags.
 * Every branch returns Unit except index 4, which returns a chip style, and index 20, which
 * converts a scroller position to a list.
 */
package feedback.ui4;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.compose.elverio.ElveRioContentKt;
import app.compose7.IconComposable;
import androidx.compose.foundation.gestures.Orientation;
import app.budget.BudgetStringIds;
import app.budget.SuccessScreenIllustrationIds;
import app.budget.ui2.AddCategoryContent;
import app.budget.ui2.BudgetCreateScreenKt;
import app.budget.ui2.BudgetWidgetKt;
import app.common.ui.ComposeHelpers;
import app.dispatch7.OverviewScreens;
import app.dispatch7.TermsScreen;
import app.alleto.BrineZoComposables;
import u94.IiaRefillScreens;
import app.navbar.ViennaTopAppBarKt;
import app.data.ModifierDefaults;
import app.lanroria.LanroRiaStrings;
import app.outline.StorefrontPreviews;
import app.resources8.ViennaIconIds;
import app.snackbar2.DefaultSnackBarStyle;
import app.squircle.compose.DefaultSquircleDimensions;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.squircle.compose.SquircleDimensionsKt;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import app.ui.theme2.ColorTokens;
import app.utils.StringResources;
import graphics.paint.BasePainter;
import premium.ui.FreePremiumConditionsKt;
import vienna.skeleton.DefaultSkeletonStyle;
import vienna.skeleton.SkeletonKt;
import vienna.skeleton.SkeletonSingleModel;
import vienna.skeleton.SkeletonStyles;
import vienna.skeleton.ViennaSkeletonListModel;
import brideren.IconSquircle;
import brideren.ImageSquircle;
import brideren.StatusItemComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeLambda2 implements Function2 {
    /**
     * Selects the switch branch. Values outside 0–28 run the default branch.
     */
    public final int index;

    public ComposeLambda2(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        // The base Modifier that most branches chain their modifiers from. Index 22 starts from
        // b3_2.c instead.
        Modifier companion = androidx.compose.ui.j_2.b;
        // Stays 0 throughout, so each `? true : i2 != 0` test below reduces to the plain `(flags &
        // 3) != 2` check.
        int i2 = 0;
        // Each branch casts obj and obj2 itself, so handing a branch arguments of the wrong types
        // throws ClassCastException at the cast.
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two flag bits equal 2, and bit 0
                // is passed separately. When shouldExecute returns false, the branch calls
                // skipToGroupEnd and emits nothing new. For flags 6, 6 & 3 is 2, so false is
                // passed with bit 0 clear. For flags 7 the first argument is also false but bit 0
                // is 1. For flags 4 or 5 the first argument is true.
                if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // f is 12 and is used twice: as the second argument of the row's j2_2.o call,
                    // and as the last value given to each column's lower badge through b3_2.o.
                    float f = 12;
                    Modifier modifier = b3_2.d(j2_2.o(companion, f, 0.0f, 2), 1.0f);
                    // The row's measure policy, key hash, composition locals and modifier are all
                    // captured before the node is entered, so they can be applied right after it
                    // is created or reused.
                    MeasurePolicy rowMeasurePolicy = v2_2.a(androidx.compose.foundation.layout.i_2.g, androidx.compose.ui.b.j, composer, 6);
                    // The composer's long key hash is folded to an int with Long.hashCode before
                    // it is handed to k_2.i.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap g = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = BundleFactory.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    var constructor = ModifierDefaults.defaultLayoutScope;
                    // Inlined layout node: create or reuse it, then apply policy, locals, key hash and modifier
                    if (composer.getApplier() == null) {
                        k_2.j();
                        // throw null raises NullPointerException if k_2.j returns, so no node is
                        // ever started without an applier.
                        throw null;
                    }
                    // Opens the row node. It stays open until the endNode after the loop, so
                    // everything emitted before that becomes the row's content.
                    composer.startReusableNode();
                    // While inserting, a node is created from constructor. Otherwise the existing
                    // node at this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These five calls run on both the create path and the reuse path, after the
                    // node is entered and before any child is emitted.
                    k_2.t(composer, rowMeasurePolicy, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, g, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, materializeModifier, ModifierDefaults.defaultLookaheadScope);
                    // The replace group brackets the whole loop under one fixed key.
                    // endReplaceGroup must come before the row's endNode, so that groups and nodes
                    // close in the reverse of the order they were opened.
                    composer.startReplaceGroup(-985577313);
                    int i6 = 0;
                    // Emits exactly three column nodes. Each iteration repeats the full node
                    // setup, using a column measure policy and the plain companion modifier.
                    while (i6 < 3) {
                        MeasurePolicy columnMeasurePolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
                        int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap g2 = composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier2 = BundleFactory.materializeModifier(composer, companion);
                        ComposeUiNode.Companion.getClass();
                        var constructor2 = ModifierDefaults.defaultLayoutScope;
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor2);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, g2, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode2, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, materializeModifier2, ModifierDefaults.defaultLookaheadScope);
                        // Each column emits, in this order: an upper badge with 72, 56 and 16, a
                        // j2_2.c call with 10, and a lower badge with 74 and f.
                        FreePremiumConditionsKt.PremiumBadge(b3_2.o(companion, 72, 56), 16, composer, 54, 0);
                        j2_2.c(composer, b3_2.e(companion, 10));
                        FreePremiumConditionsKt.PremiumBadge(b3_2.o(companion, 74, f), 0.0f, composer, 6, 2);
                        // Closes this iteration's column, so the next column is a sibling inside
                        // the row rather than nested in this one.
                        composer.endNode();
                        i6++;
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                    // Emitted after the row is closed, so this j2_2.c call, the badge with 144 and
                    // 20, and the final j2_2.c call are siblings of the row, not its children.
                    j2_2.c(composer, b3_2.e(companion, 52));
                    FreePremiumConditionsKt.PremiumBadge(b3_2.o(companion, 144, 20), 0.0f, composer, 6, 2);
                    j2_2.c(composer, b3_2.e(companion, 32));
                }
                return unit;
            case 1:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    // Index 1 emits, in order: a j2_2.c call, a badge with 180 and 18, another
                    // j2_2.c call, a badge with 240 and 18, two skeleton placeholders in a replace
                    // group, and a closing j2_2.c call.
                    j2_2.c(composer3, b3_2.e(companion, 28));
                    FreePremiumConditionsKt.PremiumBadge(b3_2.o(companion, 180, 18), 0.0f, composer3, 6, 2);
                    j2_2.c(composer3, b3_2.e(companion, 12));
                    FreePremiumConditionsKt.PremiumBadge(b3_2.o(companion, 240, 18), 0.0f, composer3, 6, 2);
                    j2_2.c(composer3, b3_2.e(companion, 16));
                    composer3.startReplaceGroup(2076441542);
                    for (int i7 = 0; i7 < 2; i7++) {
                        DefaultSkeletonStyle defaultSkeletonStyle = SkeletonStyles.defaultSkeletonStyle();
                        // A fresh default style is fetched on every pass, and both placeholders
                        // get the same kind of j2_2.a padding.
                        skeleton.SkeletonKt.SkeletonPlaceholder(null, j2_2.a(0.0f, 12, 1), defaultSkeletonStyle, 0.0f, false, composer3, 48, 25);
                    }
                    composer3.endReplaceGroup();
                    j2_2.c(composer3, b3_2.e(companion, 12));
                }
                return unit;
            case 2:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Delegating branches like this one read no flags and do no skip check here. They
                // always pass k_2.w(1) to the composable they call.
                PelbeZoScreenKt.PelbeZoPreview(composer4, k_2.w(1));
                return unit;
            case 3:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                ElveRioContentKt.LoadingPlaceholder(composer5, k_2.w(1));
                return unit;
            case 4:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Index 4 wraps the style lookup in its own replace group and returns the style
                // object instead of Unit, so a caller expecting Unit here gets a
                // DefaultSnackBarStyle.
                composer6.startReplaceGroup(-1544821052);
                DefaultSnackBarStyle defaultChipStyle = ComposeHelpers.defaultChipStyle(composer6);
                composer6.endReplaceGroup();
                return defaultChipStyle;
            case 5:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                AddCategoryContent.LoadingPlaceholder(composer7, k_2.w(1));
                return unit;
            case 6:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                AddCategoryContent.EmptyCategoriesPlaceholder(composer8, k_2.w(1));
                return unit;
            case 7:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                BudgetCreateScreenKt.CategoryTitle(composer9, k_2.w(1));
                return unit;
            case 8:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                BudgetWidgetKt.LoadingState(composer10, k_2.w(1));
                return unit;
            case 9:
                Composer composer11 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // With i2 at 0, this reduces to (intValue3 & 3) != 2, the same test the other
                // flag-checking branches use.
                if (!composer11.shouldExecute((intValue3 & 3) != 2 ? true : i2 != 0, intValue3 & 1)) {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer12 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer12.shouldExecute((intValue4 & 3) != 2 ? true : i2 != 0, intValue4 & 1)) {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer13 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    // Index 11 builds one SkeletonSingleModel, with padding from j2_2.a and a
                    // style from createSkeletonStyle. It then lists that same instance twice, so
                    // both list entries share every setting.
                    p2_2 paddingValues = j2_2.a(0.0f, 6, 1);
                    DefaultSkeletonStyle skeletonStyle = SkeletonStyles.createSkeletonStyle(0L, 0L, composer13, 3);
                    SkeletonSingleModel skeletonSingleModel = new SkeletonSingleModel(paddingValues, null, 56, 16, skeletonStyle, false, false);
                    List listOf = CollectionsKt.listOf(new SkeletonSingleModel[]{skeletonSingleModel, skeletonSingleModel});
                    p2_2 paddingValues2 = j2_2.a(0.0f, 0.0f, 3);
                    // The list model pairs the two entries with a second j2_2.a result. The null
                    // and the trailing 0 and 2 are passed straight through.
                    SkeletonKt.SkeletonList(new ViennaSkeletonListModel(listOf, paddingValues2), null, composer13, 0, 2);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer14 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer14.shouldExecute((intValue6 & 3) != 2 ? true : i2 != 0, intValue6 & 1)) {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer15 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer15.shouldExecute((intValue7 & 3) != 2 ? true : i2 != 0, intValue7 & 1)) {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer16 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer16.shouldExecute((intValue8 & 3) != 2 ? true : i2 != 0, intValue8 & 1)) {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer17 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer17.shouldExecute((intValue9 & 3) != 2 ? true : i2 != 0, intValue9 & 1)) {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer18 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (!composer18.shouldExecute((intValue10 & 3) != 2 ? true : i2 != 0, intValue10 & 1)) {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer19 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // Index 17 shows the history icon inside an icon squircle whose colors come
                    // from four theme lookups, together with the empty-categories title and
                    // subtitle strings.
                    BasePainter painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_history_partial, composer19, 0);
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long contentColor = ColorTokens.squircleContentColor(composer19);
                    long secondaryContentColor = ColorTokens.squircleSecondaryContentColor(composer19);
                    long containerColor = ColorTokens.squircleContainerColor(composer19);
                    long secondaryContainerColor = ColorTokens.squircleSecondaryContainerColor(composer19);
                    // The constructor takes content, container, secondary content and secondary
                    // container, which is not the order the values were fetched in. Swapping
                    // arguments here would swap colors.
                    DefaultViennaSquircleColors squircleColors = new DefaultViennaSquircleColors(contentColor, containerColor, secondaryContentColor, secondaryContainerColor);
                    String stringResource = StringResources.stringResource(composer19, BudgetStringIds.budget_other_categories_empty_title);
                    String stringResource2 = StringResources.stringResource(composer19, BudgetStringIds.budget_other_categories_empty_subtitle);
                    StatusItemComposables.StatusItemSquircle(null, new IconSquircle(painterResource, squircleColors), stringResource, stringResource2, null, null, null, composer19, 0, 113);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer20 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                // Index 18 uses the same reduced flag test. When it runs, it draws a top app bar
                // with a b3_2.d modifier and null or default values for the other parameters.
                if (!composer20.shouldExecute((intValue12 & 3) != 2 ? true : i2 != 0, intValue12 & 1)) {
                    composer20.skipToGroupEnd();
                } else {
                    Modifier fillMaxWidth = b3_2.d(companion, 1.0f);
                    ViennaTopAppBarKt.TopAppBarWithStrings(fillMaxWidth, null, null, null, null, null, false, null, composer20, 6, 250);
                }
                return unit;
            case 19:
                Composer composer21 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    Modifier fillMaxWidth2 = b3_2.d(companion, 1.0f);
                    // Index 19 shows the budget success illustration in an image squircle with
                    // custom dimensions built from 272, plus the success title and subtitle.
                    BasePainter illustration = BundleFactory.painterResource(SuccessScreenIllustrationIds.budget_success_screen_illustration, composer21, 0);
                    ImageSquircle imageSquircle = new ImageSquircle(illustration, false, null, 62);
                    DefaultSquircleDimensions customDimensions = SquircleDimensionsKt.createCustomDimensions(272, 0.0f, null, 0.0f, null, null, composer21, 126);
                    StatusItemComposables.StatusItemSquircle(fillMaxWidth2, imageSquircle, StringResources.stringResource(composer21, BudgetStringIds.budget_create_success_screen_title), StringResources.stringResource(composer21, BudgetStringIds.budget_create_success_screen_subtitle), null, customDimensions, null, composer21, 6, 80);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 20:
                // Index 20 is the only branch whose arguments are not a Composer and flags: obj
                // must be a SaverScope and obj2 a TextFieldScrollerPosition.
                SaverScope saverScope = (SaverScope) obj;
                TextFieldScrollerPosition orientedSize = (TextFieldScrollerPosition) obj2;
                // Index 20 turns a scroller position into a two-element list. Element 0 is the
                // scroll offset as a Float, and element 1 is true only when orientation is Vertical.
                // Whatever reads the list back has to use this order.
                return CollectionsKt.listOf(new Object[]{Float.valueOf(orientedSize.getOffset()), Boolean.valueOf(orientedSize.getOrientation() == Orientation.Vertical)});
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                BrineZoComposables.showLoadingIndicator(composer22, k_2.w(1));
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    // Index 22 starts its padding modifier from b3_2.c rather than companion. It
                    // shows the heart-broken icon with the declined status strings, using the same
                    // four-color squircle setup as index 17.
                    Modifier padding = j2_2.o(b3_2.c, 24, 0.0f, 2);
                    BasePainter painterResource2 = BundleFactory.painterResource(ViennaIconIds.vienna_icon_heart_broken, composer23, 0);
                    ColorTokens colorTokens2 = ColorTokens.INSTANCE;
                    long contentColor2 = ColorTokens.squircleContentColor(composer23);
                    long secondaryContentColor2 = ColorTokens.squircleSecondaryContentColor(composer23);
                    long containerColor2 = ColorTokens.squircleContainerColor(composer23);
                    long secondaryContainerColor2 = ColorTokens.squircleSecondaryContainerColor(composer23);
                    DefaultViennaSquircleColors squircleColors2 = new DefaultViennaSquircleColors(contentColor2, containerColor2, secondaryContentColor2, secondaryContainerColor2);
                    String stringResource3 = StringResources.stringResource(composer23, LanroRiaStrings.lanroria_status_declined_title);
                    String stringResource4 = StringResources.stringResource(composer23, LanroRiaStrings.lanroria_status_declined_description);
                    StatusItemComposables.StatusItemSquircle(padding, new IconSquircle(painterResource2, squircleColors2), stringResource3, stringResource4, null, null, null, composer23, 6, 112);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                StorefrontPreviews.IconRow(composer24, k_2.w(1));
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                StorefrontPreviews.IconRowEnd(composer25, k_2.w(1));
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    // Index 25 loads the back icon through the standard Compose painterResource,
                    // not the BundleFactory one that the squircle branches use.
                    IconComposable.Icon(PainterResources_androidKt.painterResource(ViennaIconIds.vienna_icon_back, composer26, 0), null, null, 0L, composer26, 56, 12);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                IiaRefillScreens.RefillLoadingIndicator(composer27, k_2.w(1));
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    // Indices 27 and 28 check flags before calling their placeholder and pass 0 as
                    // its flags, unlike the delegating branches.
                    OverviewScreens.loadingPlaceholder(null, composer28, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    TermsScreen.LoadingPlaceholder(composer29, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached for 29 and for any index outside 0–28. It calls the same TermsScreen
            // placeholder as index 28, but without a flag check and with k_2.w(1).
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                TermsScreen.LoadingPlaceholder(composer30, k_2.w(1));
                return unit;
        }
    }

    /**
     * Stores its second argument as the index and does not read the first, so new
     * ComposeLambda2(7, 5) runs branch 5.
     */
    public ComposeLambda2(int i, int i2) {
        this.index = i2;
    }
}
