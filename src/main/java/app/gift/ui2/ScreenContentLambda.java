/*
 * Renders one of several composable pieces from a shared color and back-click callback, as a
 * two-argument lambda taking a Composer and an Integer of change flags. The case id picks the
 * content: a completed-tasks screen, an inline scrollable layout with a nav bar and five premium
 * items, a premium banner, a top bar in two variants, or a policy button. Only cases 1 and 3 read
 * the incoming flags to decide whether to skip. The other cases cast the flags and then pass a
 * fixed value built by k_2.w.
 */
package app.gift.ui2;

import app.compose6.BackgroundModifiers;
import resources.ComposeResources;
import app.bundle.BundleFactory;
import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.clickableicon.ViennaDefaultClickableIconModel;
import androidx.compose.ui.text.AnnotatedString;
import app.telsatro.TelsaTroScreenKt;
import graphics.SurfaceShape;
import graphics.SurfaceShapes;
import insurance.ui2.FamilyPoliciesScreenKt;
import app.navbar.NavBarCollapsableText;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import app.navbar.ViennaDefaults;
import nodes.NodeFactory;
import qualelix.di.QualeLixStringIds;
import app.resources8.ViennaIconIds;
import theme2.ColorTokens;
import app.utils.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ScreenContentLambda implements Function2 {
    // Selects which content this lambda renders.
    public final int caseId;
    /**
     * Passed as the first argument to every rendering call. In case 1 it is also the layout
     * background and the bar background.
     */
    public final long color;
    /**
     * Sent unchanged to the callee in most cases. In case 1 it becomes the click action of the nav
     * bar's back icon.
     */
    public final Function0 onBackClick;

    /**
     * The case id is the third argument here, while the other constructor takes it as the fourth.
     */
    public ScreenContentLambda(long j, Function0 function0, int i) {
        this.caseId = i;
        this.color = j;
        this.onBackClick = function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AllTasksCompletedKt.AllTasksCompletedScreen(color, onBackClick, composer, k_2.w(7));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // The first argument is false only when the low two bits equal 2. For example,
                // flags 6 give 6 & 3 = 2, so the body can be skipped, while flags 0 or 3 run it.
                // When shouldExecute returns false, the whole group is skipped with
                // skipToGroupEnd.
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    Modifier fillModifier = b3_2.c;
                    SurfaceShape shape = SurfaceShapes.defaultShape;
                    long background = color;
                    // The background, with the default shape, is applied before j2_2.s and the
                    // vertical scroll. The scroll state is remembered starting at offset 0.
                    Modifier modifier = BackgroundModifiers.verticalScroll(j2_2.s(BackgroundModifiers.background(fillModifier, background, shape)), BackgroundModifiers.rememberScrollState(0, composer2, 1), false, 12);
                    MeasurePolicy measurePolicy = z_2.a(i_2.c, b.m, composer2, 0);
                    int compositeKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleFactory.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion.getClass();
                    NodeFactory factory = ComposeUiNode.Companion.getConstructor();
                    // Without an applier, k_2.j() runs and then throw null raises a
                    // NullPointerException, so no node is started.
                    if (composer2.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // Inserting creates a new node from the factory. Recomposing reuses the
                    // existing one. The start must be matched by the endNode at the end of this
                    // branch.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    // The node's measure policy, composition locals, key hash and modifier are
                    // written after the node is created or reused, before any child content is
                    // emitted.
                    k_2.t(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    k_2.t(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    k_2.i(composer2, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    k_2.q(composer2, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    k_2.t(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The title comes from the tasks title string resource. The back icon below
                    // uses the vienna back icon and calls onBackClick when clicked.
                    NavBarCollapsableText navBarCollapsableText = new NavBarCollapsableText(new AnnotatedString(StringResources.stringResource(composer2, QualeLixStringIds.qualelix_tasks_title)), null);
                    TitleFirstTextContainer titleFirstTextContainer = new TitleFirstTextContainer(navBarCollapsableText, null, null);
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(null, null, onBackClick, ComposeResources.painterResource(ViennaIconIds.vienna_icon_back, composer2, 0));
                    float gap = ViennaDefaults.smallGap;
                    long barColor = ColorTokens.colorPrimary;
                    // The primary color token is passed twice to the bar colors, and the secondary
                    // token to the content colors. The background stays the screen color.
                    NavBarLayouts.TextContainerNavBar(titleFirstTextContainer, null, null, null, null, viennaDefaultClickableIconModel, null, false,
                            ViennaDefaults.barColors(background, 0.0f, null, barColor, null, 0L, 0L, barColor, null, composer2, 14318),
                            ViennaDefaults.contentColors(background, null, null, barColor, null, 0L, null, ColorTokens.colorSecondary, 0.0f, 0.0f, null, null, 0,
                            composer2, 524150), composer2, 48, 444);
                    // The replace group wraps the loop so its five children form one group. It is
                    // ended before endNode, which keeps the node and group nesting balanced.
                    composer2.startReplaceGroup(253514599);
                    // Emits a fixed count of five PremiumContent items. After each, j2_2.c adds an
                    // element built from b3_2.e with the same size of 8.
                    for (int i = 0; i < 5; i++) {
                        float f3 = 8;
                        Modifier modifierCompanion2 = j_2.b;
                        PremiumBannerKt.PremiumContent(j2_2.o(modifierCompanion2, f3, 0.0f, 2), composer2, 6);
                        j2_2.c(composer2, b3_2.e(modifierCompanion2, f3));
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                PremiumBannerKt.PremiumBanner(color, onBackClick, composer3, k_2.w(7));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                // Same flag check as case 1. The top bar gets a flags value of 0.
                if (composer4.shouldExecute((intValue3 & 3) != 2, 1 & intValue3)) {
                    TelsaTroScreenKt.renderTopBar(color, onBackClick, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same top bar as case 3, but with no skip check and a flags value from k_2.w(1).
                TelsaTroScreenKt.renderTopBar(color, onBackClick, composer5, k_2.w(1));
                return Unit.INSTANCE;
            // Every other id, including negatives, renders the policy button.
            default:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                FamilyPoliciesScreenKt.IssuePolicyButton(color, onBackClick, composer6, k_2.w(7));
                return Unit.INSTANCE;
        }
    }

    /**
     * The third argument is ignored. Only i1 sets the case.
     */
    public ScreenContentLambda(long j, Function0 function0, int i, int i1) {
        this.caseId = i1;
        this.color = j;
        this.onBackClick = function0;
    }
}
