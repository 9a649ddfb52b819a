/*
 * Builds a single Compose section inside a restart group. It emits one layout node with a column
 * measure policy and fills it in order: a title cell, a content block, a second title cell, a
 * button with adjusted padding, a weighted spacer and padded content. When the caller's flags
 * allow skipping, the whole body is skipped.
 */
package app.goal.card;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.z1_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.ranges.RangesKt;

import app.button.RedButtonViewModel_Factory;
import app.goal.content.ComposeUiUtils;
import app.layout.SharedFunctionsKt;
import app.preconditions.PreconditionChecks;
import app.ui.helpers3.AppHelpers;
import app.ui.cytelix.CyteLixLambda;
import app.view.helpers.UiHelpers;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables;
import ui.cell.CellTitleSizeDefaults;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class GoalCardPreviews {
    /**
     * i is the caller's changed-flags value. shouldExecute uses whether i is nonzero and its
     * lowest bit to decide whether to run the body or to skip the stored group.
     */
    public static final void MeldaLiaSection(Composer composer, int i) {
        // The integer is the group key Compose uses to match this group across recompositions. A
        // different key makes the group look new and discards its stored state.
        Composer restartGroup = composer.startRestartGroup(2136824121);
        if (restartGroup.shouldExecute(i != 0, i & 1)) {
            Modifier modifier = j2_2.o(j_2.b, 8, 0.0f, 2);
            // The policy and the values below are all computed before the node is started, because
            // the setters after startReusableNode apply them to that node.
            MeasurePolicy columnPolicy = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, restartGroup, 0);
            // The long composite key hash is folded to an int here because the setter that stores
            // it on the node takes an int.
            int compositeKeyHash = Long.hashCode(restartGroup.getCompositeKeyHashCode());
            CompositionLocalMap localMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materializeModifier(restartGroup, modifier);
            ComposeUiNode.Companion.getClass();
            var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
            // Emits the layout node and applies its policy, locals, key hash and modifier
            restartGroup.startReusableNode();
            // getInserting is true during first composition, when a new node must be created from
            // the factory. On later recompositions the existing node is reused instead.
            if (restartGroup.getInserting()) {
                restartGroup.createNode(composeNodeFactory);
            } else {
                restartGroup.useNode();
            }
            k_2.t(restartGroup, columnPolicy, ModifierDefaults.defaultMeasureScope);
            k_2.t(restartGroup, localMap, ModifierDefaults.defaultPlacementScope);
            k_2.i(restartGroup, compositeKeyHash, ModifierDefaults.defaultDrawScope);
            k_2.q(restartGroup, ModifierDefaults.defaultPointerScope);
            k_2.t(restartGroup, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            CellTitleComposables.cellTitleSection(false, null, false, CellTitleSizeDefaults.defaultStyle(null, null, null, 0.0f, 16383), GoalCardPreviewLambdas.firstTitle, restartGroup, 24582, 6);
            ComposeUiUtils.Content(restartGroup, 0);
            CellTitleComposables.cellTitleSection(false, null, false, CellTitleSizeDefaults.defaultStyle(null, null, null, 0.0f, 16383), GoalCardPreviewLambdas.secondTitle, restartGroup, 24582, 6);
            // Reads the default content padding so that the button below can use a copy of it with
            // 16 as the new first value.
            PaddingValues paddingValues = SharedFunctionsKt.defaults(null, 0.0f, null, 0.0f, null, null, null, null, restartGroup, 32767).contentPadding;
            // The same 16 is used for the button's copied padding and for all four sides of the
            // padded content at the end.
            float padding = 16;
            RedButtonViewModel_Factory.Render(null, false,
                    SharedFunctionsKt.defaults(null, 0.0f, AppHelpers.copyPadding(paddingValues, padding, 0.0f, 0.0f, 0.0f, 14), 0.0f, null, null, null, null, restartGroup,
                    32763), GoalCardPreviewLambdas.buttonContent, restartGroup, 3072, 3);
            // The weight is the constant 1.0, so this positive-weight check passes and require is
            // not reached.
            if (!(1.0f > 0.0f)) {
                PreconditionChecks.require("invalid weight; must be greater than zero");
            }
            // The weight is capped at Float.MAX_VALUE, so 1.0 passes through unchanged. It is
            // passed on with true.
            j2_2.c(restartGroup, new z1_2(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), true));
            UiHelpers.PaddedContent(null, new p2_2(padding, padding, padding, padding), null, restartGroup, 48, 5);
            // Closes the node opened by startReusableNode, so every child emitted above belongs to
            // it. This must happen before the restart group ends.
            restartGroup.endNode();
        } else {
            restartGroup.skipToGroupEnd();
        }
        // When a restart scope exists, it receives a CyteLixLambda built from i and 7.
        ScopeUpdateScope scopeUpdate = restartGroup.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new CyteLixLambda(i, 7));
        }
    }
}
