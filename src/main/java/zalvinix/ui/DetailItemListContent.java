/*
 * Renders one row of a lazy column of detail items. invoke reads the item at the given index from
 * the shared list holder and calls the content function that matches the item's concrete type,
 * passing the click callback. The shrink flag decides where the restriction banner goes. When it
 * is set, an activated header row lays out the header and the banner together in one full-width
 * column, and the separate restriction row draws nothing. When it is clear, the header is drawn
 * alone and the restriction row draws the banner. Each branch wraps its output in its own replace
 * group, so composition can tell the branches apart.
 */
package zalvinix.ui;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;
import androidx.compose.ui.layout.d0_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.data.ModifierDefaults;
import app.intents.IntentExtras;
import app.navigation6.SharedComposeLambda;
import app.util.ext.GeneralUtils;
import app.util2.ListFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import ru.telvoro.zalvinix.presentation.model.BraviTroDetailItem;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Item content for a lazy column. It looks up the item at index and draws the matching detail
 * block. Every composer.startReplaceGroup must stay paired with a composer.endReplaceGroup.
 */
public final class DetailItemListContent implements Function4 {
    /**
     * Source of the rows. invoke reads its items list by index and casts each element it reads to
     * BraviTroDetailItem.
     */
    public final ListFormatter $itemsHolder;
    /**
     * Fixed when this object is built. When true, the banner is drawn inside the activated header
     * row rather than as its own row.
     */
    public final boolean $shrinkHeaderWithAccountState$delegate;
    /**
     * Passed unchanged to every content function this row calls.
     */
    public final Function1 $onClick;
    /**
     * Read only in the shrunk activated-header branch, which throws IllegalArgumentException if
     * this is null.
     */
    public final BraviTroDetailItem.RestrictionActions $userRestrictions;

    public DetailItemListContent(ListFormatter listFormatter, boolean shrinkHeader, Function1 function1, BraviTroDetailItem.RestrictionActions restrictionActions) {
        this.$itemsHolder = listFormatter;
        this.$shrinkHeaderWithAccountState$delegate = shrinkHeader;
        this.$onClick = function1;
        this.$userRestrictions = restrictionActions;
    }

    /**
     * The arguments arrive as the item scope, the row index, the composer and the change flags.
     * The flags are completed with whether the scope and index changed, and the body is skipped
     * when nothing changed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope $this$LazyColumn = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int i = ((Number) obj4).intValue();
        int i2 = i;
        // When bits 6 are clear, the caller has not said whether the scope changed, so the
        // composer is asked and 4 (changed) or 2 (same) is added. The bits 48 do the same for the
        // index, adding 32 or 16.
        if ((i & 6) == 0) {
            i2 |= composer.changed($this$LazyColumn) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(index) ? 32 : 16;
        }
        // The first argument to shouldExecute is false only when the masked flags equal 146, for
        // example flags 2 + 16 + 128 with bit 0 clear. When shouldExecute returns false,
        // skipToGroupEnd runs instead of the body.
        if (!composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.skipToGroupEnd();
        } else {
            // The cast assumes every element of the list is a BraviTroDetailItem; any other
            // element throws ClassCastException here.
            BraviTroDetailItem item = (BraviTroDetailItem) this.$itemsHolder.items.get(index);
            // This outer group is closed by the endReplaceGroup just before the return, after
            // whichever branch ran.
            composer.startReplaceGroup(-2083556473);
            Modifier modifierCompanion = j_2.b;
            Function1 onClick = this.$onClick;
            boolean shrinkHeader = this.$shrinkHeaderWithAccountState$delegate;
            // The type checks run in this order. An item that matches none of the five types ends
            // in the throw from GeneralUtils.noWhenBranch.
            if (item instanceof BraviTroDetailItem.ActivatedHeader) {
                composer.startReplaceGroup(-2083515709);
                // Shrunk layout: the header and the restriction banner share one column node,
                // which is why the RestrictionActions row draws nothing in this mode.
                if (shrinkHeader) {
                    composer.startReplaceGroup(-2083487685);
                    BraviTroDetailItem.ActivatedHeader activatedHeader = (BraviTroDetailItem.ActivatedHeader) item;
                    Modifier it = b3_2.d(modifierCompanion, 1.0f);
                    MeasurePolicy columnLayout = z_2.a(androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composer, 0);
                    // The composite key hash, the current composition locals and the materialized
                    // modifier are captured before the node is started and are written into it
                    // after it is opened.
                    int currentCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = BundleFactory.materialize(composer, it);
                    ComposeUiNode.Companion.getClass();
                    var factory$iv = ModifierDefaults.defaultLayoutScope;
                    // A null composer.getApplier() goes to k_2.j(). The throw is reached only if that call
                    // returns.
                    if (composer.getApplier() == null) {
                        k_2.j();
                        throw null;
                    }
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory$iv);
                    } else {
                        composer.useNode();
                    }
                    k_2.t(composer, columnLayout, ModifierDefaults.defaultMeasureScope);
                    k_2.t(composer, currentCompositionLocalMap, ModifierDefaults.defaultPlacementScope);
                    k_2.i(composer, currentCompositeKeyHash, ModifierDefaults.defaultDrawScope);
                    k_2.q(composer, ModifierDefaults.defaultPointerScope);
                    k_2.t(composer, modifierMaterialize, ModifierDefaults.defaultLookaheadScope);
                    // The header comes first, and the banner follows it in the same column.
                    BraviTroDetailContent.ActivatedHeader(IntentExtras.fillMaxHeight(modifierCompanion, 1.0f), activatedHeader, onClick, composer, 6);
                    Modifier spacerModifier = IntentExtras.fillMaxHeight(b3_2.d(modifierCompanion, 1.0f), 0.0f);
                    // The Function3 is created as SharedComposeLambda(14) only when the remembered
                    // slot holds the empty marker, and is then stored. Later recompositions reuse
                    // the same instance.
                    Object value$iv = composer.rememberedValue();
                    if (value$iv == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        value$iv = new SharedComposeLambda(14);
                        composer.updateRememberedValue(value$iv);
                    }
                    Modifier bannerModifier = j2_2.q(d0_2.f(spacerModifier, (Function3) value$iv), 0.0f, 0.0f, 0.0f, 8, 7);
                    BraviTroDetailItem.RestrictionActions userRestrictions = this.$userRestrictions;
                    // In this mode the banner needs the restrictions given at construction.
                    // Without them the row fails instead of drawing the header alone.
                    if (userRestrictions == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    BraviTroDetailContent.RestrictionBanner(userRestrictions, onClick, bannerModifier, composer, 0);
                    // composer.endNode() closes what composer.startReusableNode() opened, and composer.endReplaceGroup() closes the
                    // group started at -2083487685.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Without shrinking, only the header is drawn here; the banner comes from the
                    // separate RestrictionActions row.
                    composer.startReplaceGroup(-2083140516);
                    BraviTroDetailContent.ActivatedHeader(j2_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, 8, 7), (BraviTroDetailItem.ActivatedHeader) item, onClick, composer, 6);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (item instanceof BraviTroDetailItem.RestrictionActions) {
                composer.startReplaceGroup(-2082807359);
                // The banner is drawn here only when the header is not shrunk, because otherwise
                // the activated header row already shows it.
                if (!shrinkHeader) {
                    composer.startReplaceGroup(-2082746134);
                    Modifier modifier = j2_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, 8, 7);
                    BraviTroDetailContent.RestrictionBanner((BraviTroDetailItem.RestrictionActions) item, onClick, modifier, composer, 384);
                    composer.endReplaceGroup();
                } else {
                    // An empty group is still opened and closed, so the shrunk case keeps a group
                    // of its own.
                    composer.startReplaceGroup(-2082528266);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (item instanceof BraviTroDetailItem.BlockedHeader) {
                composer.startReplaceGroup(-898459628);
                BraviTroDetailContent.BlockedHeader(j2_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, 8, 7), (BraviTroDetailItem.BlockedHeader) item, onClick, composer, 6);
                composer.endReplaceGroup();
            } else if (item instanceof BraviTroDetailItem.InfoButtons) {
                composer.startReplaceGroup(-898452366);
                ZalviNixContent.InfoButtons(j2_2.q(modifierCompanion, 0.0f, 0.0f, 0.0f, 8, 7), (BraviTroDetailItem.InfoButtons) item, onClick, composer, 6);
                composer.endReplaceGroup();
            } else if (item instanceof BraviTroDetailItem.AccountActions) {
                composer.startReplaceGroup(-898445131);
                // Unlike the other branches, ActionsSection receives no modifier.
                ZalviNixContent.ActionsSection((BraviTroDetailItem.AccountActions) item, onClick, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Reached for any item that is none of the five handled types. The call's result
                // is thrown, so the row fails instead of drawing.
                throw GeneralUtils.noWhenBranch(composer, -898495492);
            }
            composer.endReplaceGroup();
        }
        // Returned on both the skip path and the drawing path.
        return Unit.INSTANCE;
    }
}
