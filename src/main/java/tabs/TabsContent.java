/*
 * Compose row body that emits one tab for each list element and pads each tab with edgePadding on
 * its outer side and spacing on its inner side. For kind 0, each TabModel becomes its own reusable
 * layout node. The node holds the tab's text and, when the tab is enabled, an indicator that shows
 * its counter. Other kinds emit one bare TabText per string. In both branches, the click callback
 * for each index is kept in the composer, so an unchanged tab reuses the same lambda. The whole
 * body is skipped when the composer reports that the inputs are unchanged.
 */
package tabs;

import androidx.compose.foundation.layout.g_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.l3_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.d_2;
import androidx.compose.ui.unit.Density;

import app.brokerage.CompositionLocals2;
import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import app.support2.NavigationHelper;
import app.ixtario.content.TypographyStyle;
import app.ui.compose4.IndicatorDefaults;
import app.ui.compose4.DefaultViennaIndicatorStyle;
import app.di.cylafen.ViennaIndicators;

import callbacks.IndexedCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabColors;
import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabsDimensions;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Row content of the tabs: kind 0 draws tab models with optional indicators, other kinds draw plain text tabs.
 */
public final class TabsContent implements Function2 {
    /**
     * Only 0 selects the node-and-indicator branch; every other value selects plain text.
     */
    public final int kind;

    /**
     * Elements must be TabModel when kind is 0 and String otherwise, or the casts in invoke throw
     * ClassCastException.
     */
    public final List items;
    /**
     * Inner tabs get spacing on both sides, so two neighbours end up 2 * spacing apart. With three
     * items, edge 16 and spacing 4, the start and end paddings are (16,4), (4,4) and (4,16).
     */
    public final float spacing;
    public final float edgePadding;
    /**
     * Compared against each item's zero-based index, so a value outside the list leaves every tab
     * unselected.
     */
    public final int selectedIndex;
    public final ViennaTabColors colors;
    public final ViennaTabsDimensions dimensions;
    /**
     * Not called directly; each tab wraps it with its index in an IndexedCallback.
     */
    public final Function1 onTabSelected;

    public TabsContent(List items, float spacing, float edgePadding, int selectedIndex, ViennaTabsDimensions dimensions, ViennaTabColors colors, Function1 onTabSelected_fn, int kind) {
        this.kind = kind;
        this.items = items;
        this.spacing = spacing;
        this.edgePadding = edgePadding;
        this.selectedIndex = selectedIndex;
        this.dimensions = dimensions;
        this.colors = colors;
        this.onTabSelected = onTabSelected_fn;
    }

    @Override
    public Object invoke(Object changed2, Object changed3) {
        Composer composer = (Composer) changed2;
        int changed4 = ((Integer) changed3).intValue();
        switch (kind) {
            case 0: {
                if (composer.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    int eligibleFor = 0;

                    for (Object item : items) {
                        // index holds the next position and is copied back at the end of the loop,
                        // so eligibleFor is always the current item's zero-based index.
                        int index = eligibleFor + 1;
                        // Stops the index from silently wrapping negative after Integer.MAX_VALUE
                        // items.
                        if (eligibleFor < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        TabModel tab = ((TabModel) item);

                        float startPadding = eligibleFor == 0 ? edgePadding : spacing;
                        // getLastIndex is size - 1, so a list of one item gets edgePadding on both
                        // sides.
                        float endPadding = eligibleFor == CollectionsKt.getLastIndex((List) items) ? edgePadding : spacing;

                        Modifier companion = androidx.compose.ui.j_2.b;
                        Modifier modifier = j2_2.q(companion, startPadding, 0.0f, endPadding, 0.0f, 10);

                        g_2 horizontalArrangement = androidx.compose.foundation.layout.i_2.a;
                        d_2 verticalAlignment = androidx.compose.ui.b.j;
                        MeasurePolicy rowMeasurePolicy = v2_2.a(horizontalArrangement, verticalAlignment, composer, 0);

                        // The key hash, local map and resolved modifier are read before the node
                        // opens, because they are written into the node right after it is created
                        // or reused.
                        int compositeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionHost = composer.getCurrentCompositionLocalMap();

                        Modifier enhancedModifier= BundleFactory.resolveModifier(composer, modifier);

                        var composeNodeFactory = ModifierDefaults.defaultLayoutScope;
                        // With no applier, nothing can be emitted, and the trailing throw means
                        // this branch never returns normally.
                        if (composer.getApplier() == null) {
                            androidx.compose.runtime.k_2.j();
                            throw null;
                        }
                        composer.startReusableNode();

                        // On first composition, the node is created from the layout factory; on
                        // later passes, the existing node is reused in place.
                        if (composer.getInserting()) {
                            composer.createNode(composeNodeFactory);
                        } else {
                            composer.useNode();
                        }

                        // These writes must sit between startReusableNode and endNode so that they
                        // apply to this tab's node.
                        androidx.compose.runtime.k_2.t(composer, rowMeasurePolicy, ModifierDefaults.defaultMeasureScope);
                        androidx.compose.runtime.k_2.t(composer, currentCompositionHost, ModifierDefaults.defaultPlacementScope);
                        androidx.compose.runtime.k_2.i(composer, compositeHash, ModifierDefaults.defaultDrawScope);
                        androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        androidx.compose.runtime.k_2.t(composer, enhancedModifier, ModifierDefaults.defaultLookaheadScope);


                        String existingFragment_3 = tab.text;
                        boolean selectedIndex_2 = eligibleFor == selectedIndex;
                        TypographyStyle dimensions_1 = dimensions.getTextStyle();

                        // The non-short-circuit | makes both changed() calls run every time, which
                        // keeps the composer's slot reads in the same order on each pass.
                        boolean callbackChanged = composer.changed(onTabSelected) | composer.changed(eligibleFor);
                        Object arg3 = composer.rememberedValue();
                        if (callbackChanged || arg3 == Composer.Companion.getEmpty()) {
                            // Captures the callback with the current index and code 2; the text
                            // branch uses code 1 instead.
                            arg3 = new IndexedCallback(onTabSelected, eligibleFor, 2);
                            composer.updateRememberedValue(arg3);
                        }

                        Function1 func_1 = (Function1) arg3;
                        NavigationHelper.TabText(
                                existingFragment_3, null, selectedIndex_2, dimensions_1, colors, func_1, composer, 0, 2
                        );

                        // Separate replace-group keys for the enabled and disabled cases keep the
                        // slot table consistent when isEnabled flips between compositions.
                        if (tab.isEnabled) {
                            composer.startReplaceGroup(-857017230);
                            Integer counter_1 = tab.counter;

                            float padding_1 = ((Density) composer.consume(CompositionLocals2.localDensity)).B1(8);

                            // Same size packed into both halves of the long.
                            long paddings = Float.floatToRawIntBits(padding_1);
                            long compositedata = Float.floatToRawIntBits(padding_1);
                            // The packed long has padding_1's raw bits in both its high and low 32
                            // bits; for example, 1.0f (bits 0x3F800000) gives 0x3F8000003F800000.
                            DefaultViennaIndicatorStyle indicatorStyle = IndicatorDefaults.style(
                                    (compositedata & 0xffffffffL) | (paddings << 32), 0L, null, null, 0L, composer, 126
                            );
                            Modifier trackElement = new l3_2(verticalAlignment);
                            Modifier toBeApplied = j2_2.q(trackElement, 4, 0.0f, 0.0f, 0.0f, 14);
                            Integer counter_2_1 = counter_1;
                            // The extra modifier depends on the counter: with no counter it is
                            // built from dimensions.getHeight(), otherwise from
                            // dimensions.getPadding().
                            Modifier indicatorModifier = toBeApplied.l(tab.counter == null ? j2_2.q(
                                    companion,
                                    0.0f,
                                    dimensions.getHeight(),
                                    0.0f,
                                    0.0f,
                                    13) : androidx.compose.foundation.layout.k_2.q(companion, 0.0f, dimensions.getPadding(), 1));
                            ViennaIndicators.ViennaIndicatorWithDefaults(indicatorModifier, false, counter_2_1, false, indicatorStyle, false, composer, 0, 42);
                            composer.endReplaceGroup();
                        } else {
                            // An empty group is still emitted, so both cases take up one group at
                            // the same position.
                            composer.startReplaceGroup(-855967973);
                            composer.endReplaceGroup();
                        }
                        // Closes the node opened by startReusableNode; every iteration must pair
                        // the two calls or the composer's node tree breaks.
                        composer.endNode();

                        eligibleFor = index;
                    }
                } else {
                    // When skipping, every tab emitted earlier is left as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Each element is cast to String; a TabModel here would throw ClassCastException.
            default: {
                if (composer.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    int index = 0;
                    for (Object item : items) {
                        int position = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        String item_1 = ((String) item);
                        float startPadding = index == 0 ? edgePadding : spacing;
                        float endPadding = index == CollectionsKt.getLastIndex((List) items) ? edgePadding : spacing;
                        // Unlike kind 0, the padding goes straight to TabText, with no wrapping
                        // node and no indicator.
                        Modifier modifier = j2_2.q(androidx.compose.ui.j_2.b, startPadding, 0.0f, endPadding, 0.0f, 10);
                        boolean selected = index == selectedIndex;
                        TypographyStyle textStyle = dimensions.getTextStyle();
                        boolean callbackChanged = composer.changed(onTabSelected) | composer.changed(index);
                        Object callback = composer.rememberedValue();
                        if (callbackChanged || callback == Composer.Companion.getEmpty()) {
                            callback = new IndexedCallback(onTabSelected, index, 1);
                            composer.updateRememberedValue(callback);
                        }
                        NavigationHelper.TabText(
                                item_1,
                                modifier,
                                selected,
                                textStyle,
                                colors,
                                (Function1) callback,
                                composer,
                                0,
                                0);
                        index = position;
                    }
                } else {
                    // Skipping keeps the previously emitted text tabs unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
