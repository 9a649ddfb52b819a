/*
 * One Function2 that serves two composables, chosen by constructor. Case 0 lays out a selection
 * handle box: inside a row sized from a packed size when one is specified, or directly on the
 * given modifier otherwise. Case 1 forwards two strings, a long and a flag to a strategy screen.
 * In both handle branches, handleBox gets a SelectionVisibility remembered per OffsetProvider
 * instance.
 */
package text.selection;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import paging2.PagingHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.bundle.BundleFactory;

import app.data.ModifierDefaults;

import cylafen.strategy.ui.StrategyScreenKt;

import app.swipe.math.DpSizeFormatter;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SelectionOverlayContent implements Function2 {

    /**
     * 0 for the handle constructor and 1 for the strings constructor; first and second are cast to
     * a Modifier and OffsetProvider or to two Strings accordingly.
     */
    public final int caseIndex;
    public final Object first;
    public final long size;
    public final boolean alignEnd;
    public final Object second;

    public SelectionOverlayContent(long size, boolean alignEnd, Modifier modifier, OffsetProvider offsetProvider) {
        this.caseIndex = 0;
        this.size = size;
        this.alignEnd = alignEnd;
        this.first = modifier;
        this.second = offsetProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.caseIndex;
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        switch (index) {
            case 0:
                Modifier modifier = (Modifier) this.first;
                OffsetProvider offsetProvider = (OffsetProvider) this.second;
                // When the low two bits of changed equal 2 and the composer allows skipping, the
                // earlier output is kept through skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    long size = this.size;
                    boolean alignEnd = this.alignEnd;
                    Object empty = Composer.Companion.getEmpty();
                    // A specified size lays the handle out in a sized row
                    if (size != 9205357640488583168L) {
                        // Each branch opens its own replace group key. Switching between the sized
                        // and unsized layouts therefore replaces the group's content instead of
                        // reusing slots of the other shape.
                        composer.startReplaceGroup(3458246);
                        // alignEnd picks between two row arrangements from the layout library.
                        PagingHelper row = alignEnd ? androidx.compose.foundation.layout.d_2.b : androidx.compose.foundation.layout.d_2.a;
                        // Width and height are both unpacked from the one size value and applied
                        // to the caller's modifier.
                        Modifier sizedModifier = b3_2.l(modifier, DpSizeFormatter.width(size), DpSizeFormatter.height(size), 0.0f, 0.0f, 12);
                        MeasurePolicy measurePolicy = v2_2.a(row, androidx.compose.ui.b.j, composer, 0);
                        // The steps from here to endNode follow the layout node order. The
                        // composite key hash and the local map are read and the modifier is
                        // materialized. Then a node is created or reused and given its measure
                        // policy, locals, hash and modifier.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = BundleFactory.materialize(composer, sizedModifier);
                        ComposeUiNode.Companion.getClass();
                        var constructor = ModifierDefaults.defaultLayoutScope;
                        // With no applier, k_2.j() is called and the null throw raises
                        // NullPointerException if it returns, before any node starts.
                        if (composer.getApplier() == null) {
                            k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();
                        // A new node is created only while inserting; on recomposition the
                        // existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, hashCode, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, materialized, ModifierDefaults.defaultLookaheadScope);
                        // The lambda is rebuilt on first composition or when the OffsetProvider
                        // instance changes, so the remembered lambda reads the current provider.
                        boolean providerChanged = composer.changedInstance(offsetProvider);
                        Object remembered = composer.rememberedValue();
                        if (providerChanged || remembered == empty) {
                            remembered = new SelectionVisibility(offsetProvider, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        // Inside the row the box gets a fixed modifier, because the caller's
                        // modifier was already applied to the row.
                        BitmapFactory2.handleBox(6, composer, androidx.compose.ui.j_2.b, function0, alignEnd);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Unsized path: there is no row node, and the caller's modifier goes
                        // straight to handleBox.
                        composer.startReplaceGroup(4389176);
                        boolean providerChanged = composer.changedInstance(offsetProvider);
                        Object remembered = composer.rememberedValue();
                        if (providerChanged || remembered == empty) {
                            // Case 1 of SelectionVisibility performs the same specified-offset
                            // check as case 0.
                            remembered = new SelectionVisibility(offsetProvider, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        BitmapFactory2.handleBox(0, composer, modifier, (Function0) remembered, alignEnd);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // The strategy case ignores the incoming changed value and passes fixed flags.
                StrategyScreenKt.strategyScreen((String) this.first, (String) this.second, this.size, this.alignEnd, composer, k_2.w(1));
                return Unit.INSTANCE;
        }
    }

    public SelectionOverlayContent(String str, String str2, long size, boolean alignEnd, int changed) {
        this.caseIndex = 1;
        this.first = str;
        this.second = str2;
        this.size = size;
        this.alignEnd = alignEnd;
    }
}
