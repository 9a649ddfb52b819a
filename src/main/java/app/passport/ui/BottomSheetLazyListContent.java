/*
 * Emits the sheet body that ContainerCard builds anew on each of its executed runs. It draws an
 * outer box node with a containerColor background and a lazy list inside it whose item builder is
 * remembered. Only when bottomContent is set, it adds an overlay box whose remembered
 * SetIntStateLambda holds the same bottomContentHeight state the builder captures. Both boxes use
 * the same node factory and setter objects from m. The overlay node is ended before the outer one.
 */
package app.passport.ui;

import app.data.l_2;
import app.data.m;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.s_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.z_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.ui.compose9.ComposeHelpersKt;


import bottomnav.compose.SetIntStateLambda;


import j3.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.bundle.BundleFactory;
import app.brokerage.TestTagModifier;
import app.compose6.BackgroundModifiers;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.Alignment;

/**
 * Draws a box filled with containerColor in shape RectangleShapeKt.getRectangleShape(), holding a lazy list and, when
 * bottomContent is non-null, a second box aligned on top of it. The list builder and the bottom
 * box share bottomContentHeight.
 */
public final class BottomSheetLazyListContent implements Function2 {
    public final long containerColor;
    public final PaddingValues listPadding;
    public final Function3 bottomContent;
    public final boolean enabled;
    public final long secondaryColor;
    public final Function3 headerContent;
    public final Function3 stickyHeader;
    public final PaddingValues contentPadding;
    public final Function1 itemsBuilder;
    /**
     * This is the MutableIntState that ContainerCard remembers once, so it stays one instance
     * across recompositions and can be left out of the changed checks below.
     */
    public final MutableIntState bottomContentHeight;

    public BottomSheetLazyListContent(long j, PaddingValues paddingValues, Function3 function3, boolean z, long j2, Function3 function32, Function3 function33, PaddingValues paddingValues2, Function1 function1, MutableIntState mutableIntState) {
        this.containerColor = j;
        this.listPadding = paddingValues;
        this.bottomContent = function3;
        this.enabled = z;
        this.secondaryColor = j2;
        this.headerContent = function32;
        this.stickyHeader = function33;
        this.contentPadding = paddingValues2;
        this.itemsBuilder = function1;
        this.bottomContentHeight = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean z = true;
        // intValue & 1 is passed as the force flag; otherwise the first argument is false only
        // when the low two bits equal 2, so intValue 2 may skip while 3 or 0 runs the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            h0_2 shape = RectangleShapeKt.getRectangleShape();
            Modifier companion = androidx.compose.ui.j_2.b;
            long containerColor = this.containerColor;
            Modifier modifier = BackgroundModifiers.background(companion, containerColor, shape);
            Alignment alignment = androidx.compose.ui.b.a;
            MeasurePolicy policy = s_2.d(alignment, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BundleFactory.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            l_2 nodeFactory = m.b;
            // If k_2.j() returns, throw null raises a NullPointerException, so no node is started
            // without an applier.
            if (composer.getApplier() == null) {
                k_2.j();
                throw null;
            }
            composer.startReusableNode();
            // A node is created only while the composer is inserting; on recomposition the node
            // already at this position is reused and updated by the setters below.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            a4.k_2 setMeasurePolicy = m.f;
            // The setters m.f, m.e, m.g, m.h and m.d run in this order; the overlay node repeats
            // the same sequence with its own policy, locals, key hash and modifier.
            k_2.t(composer, policy, setMeasurePolicy);
            a4.k_2 setLocalMap = m.e;
            k_2.t(composer, map, setLocalMap);
            Integer keyHash = hashCode;
            a4.k_2 setKeyHash = m.g;
            k_2.i(composer, keyHash, setKeyHash);
            a4.j_2 applyKeyHash = m.h;
            k_2.q(composer, applyKeyHash);
            a4.k_2 setModifier = m.d;
            k_2.t(composer, materialized, setModifier);
            // The test tag goes on the list only, not the outer box, before listPadding is
            // applied.
            Modifier listModifier = j2_2.l(TestTagModifier.testTag(companion, "bottom_sheet_lazy_list_tag"), listPadding);
            Function3 bottomContent = this.bottomContent;
            // The condition is true only when bottomContent is null, so the modifier built from
            // enabled is added to the list only when no overlay is drawn.
            Modifier lazyListModifier = ComposeHelpersKt.thenIf(listModifier, bottomContent != null ? false : z, com.bumptech.glide.d_2.R(companion, enabled));
            // The checks are joined with | rather than ||, so every composer.changed call runs on
            // each composition; short-circuiting would skip reads and shift the remembered slots
            // after them.
            boolean colorChanged = composer.changed(containerColor);
            long secondaryColor = this.secondaryColor;
            boolean changed1 = composer.changed(secondaryColor) | colorChanged;
            Function3 headerContent = this.headerContent;
            boolean changed2 = changed1 | composer.changed(headerContent);
            Function3 stickyHeader = this.stickyHeader;
            boolean changed3 = changed2 | composer.changed(stickyHeader);
            PaddingValues contentPadding = this.contentPadding;
            boolean changed4 = composer.changed(contentPadding) | changed3;
            Function1 itemsBuilder = this.itemsBuilder;
            boolean changed5 = changed4 | composer.changed(itemsBuilder);
            Object rememberedValue = composer.rememberedValue();
            MutableIntState bottomContentHeight = this.bottomContentHeight;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new builder is made when any of the six compared inputs differs or nothing is
            // remembered yet. For example, a new secondaryColor alone gives a fresh builder;
            // otherwise the previous instance is kept.
            if (changed5 || rememberedValue == empty) {
                rememberedValue = new LazyColumnContentBuilder(stickyHeader, itemsBuilder, containerColor, secondaryColor, headerContent, contentPadding, bottomContentHeight);
                composer.updateRememberedValue(rememberedValue);
            }
            n1.b.a(lazyListModifier, null, null, false, null, null, null, false, null, (Function1) rememberedValue, composer, 0, 510);
            // Each branch opens its own replace group, with keys that differ by one, so switching
            // bottomContent between null and non-null swaps groups instead of misreading slots.
            if (bottomContent == null) {
                composer.startReplaceGroup(-1609276063);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1609276062);
                Alignment overlayAlignment = androidx.compose.ui.b.h;
                w_2 boxScope = w_2.a;
                Modifier alignedModifier = boxScope.g(companion, overlayAlignment);
                Object rememberedValue2 = composer.rememberedValue();
                // The SetIntStateLambda is created only on first composition and never replaced,
                // which stays correct because bottomContentHeight is the same instance each time.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new SetIntStateLambda(2, bottomContentHeight);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Modifier measuredModifier = z_2.g(alignedModifier, (Function1) rememberedValue2);
                MeasurePolicy overlayPolicy = s_2.d(alignment, false);
                int overlayHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap overlayMap = composer.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = BundleFactory.materializeModifier(composer, measuredModifier);
                if (composer.getApplier() == null) {
                    k_2.j();
                    throw null;
                }
                // The overlay node opens before the outer box ends, so it becomes a later child of
                // that box than the list.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                k_2.t(composer, overlayPolicy, setMeasurePolicy);
                k_2.t(composer, overlayMap, setLocalMap);
                androidx.compose.runtime.k_2.i(composer, overlayHashCode, setKeyHash); androidx.compose.runtime.k_2.q(composer, applyKeyHash);
                k_2.t(composer, overlayMaterialized, setModifier);
                // Passing 6 sets both bits of the first parameter slot, the value ContainerCard
                // uses for a defaulted parameter.
                bottomContent.invoke(boxScope, composer, 6);
                // The overlay node is closed inside its replace group; the outer node is closed
                // afterward, outside it.
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // Skipping leaves the emitted nodes and the remembered builder as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
