/*
 * Implements a Function2 over a Composer and an Integer of flags; the kind fixed at construction
 * picks the branch. Kind 0 builds a two-segment control labelled from the "all" and "my" string
 * resources. The second segment carries an indicator built from isMySegment, while selectedIndex
 * and onSelect go to ObreTix. Every other kind forwards the same three values to a composable
 * elsewhere. Kinds 1 to 5 fold selectedIndex into the first argument as selectedIndex | 1, and the
 * default branch passes it as a plain value.
 */
package app.gift.ui2;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.brokerage.TestTagModifier;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ObreTixLambda implements Function2 {
    public final int kind;
    public final boolean isMySegment;
    public final Function1 onSelect;
    public final int selectedIndex;

    /**
     * Three constructors fix kind to 0, 2 or 6 through their parameter order, and the fourth takes
     * kind explicitly.
     */
    public ObreTixLambda(boolean isMySegment, int selectedIndex, Function1 onSelect) {
        this.kind = 0;
        this.isMySegment = isMySegment;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    public ObreTixLambda(boolean isMySegment, Function1 onSelect, int selectedIndex) {
        this.kind = 2;
        this.isMySegment = isMySegment;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
    }

    /**
     * No case matches kind 6, so instances made here run the default LoanSigningSelector branch.
     */
    public ObreTixLambda(int selectedIndex, boolean isMySegment, Function1 onSelect, int marker) {
        this.kind = 6;
        this.selectedIndex = selectedIndex;
        this.isMySegment = isMySegment;
        this.onSelect = onSelect;
    }

    public ObreTixLambda(boolean isMySegment, Function1 onSelect, int selectedIndex, int kind) {
        this.kind = kind;
        this.isMySegment = isMySegment;
        this.onSelect = onSelect;
        this.selectedIndex = selectedIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer c = (Composer) obj;
                int changed = (Integer) obj2;
                // With changed equal to 2, the test gets 0 and false; with 3, it gets 1 and true.
                // When A returns false, only c.m() runs.
                if (c.A(changed & 1, (changed & 3) != 2)) {
                    // paletteD is used twice: as the clipped background here and as the second
                    // colour of colorPair below.
                    long segmentBackground = app.theme.ColorTokens.paletteD;
                    Modifier background = app.compose6.BackgroundModifiers.background(graphics.modifiers.AlphaModifiers.clip(androidx.compose.ui.j_2.b, app.shape.PaddingFactory.create(20, 20, 0.0f, 0.0f, 12)), segmentBackground, app.graphics.ShapeTokens.defaultShape);
                    // The list has two entries. Position 0 is the "all" segment with a null
                    // indicator, and position 1 is the "my" segment whose indicator comes from
                    // isMySegment.
                    List segments = CollectionsKt.listOf(new obretix.Segment(app.utils.StringResources.getString(c, qualelix.di.QualeLixStringIds.qualelix_main_segment_all), null), new obretix.Segment(app.utils.StringResources.getString(c, qualelix.di.QualeLixStringIds.qualelix_main_segment_my), new obretix.SegmentIndicator(this.isMySegment)));
                    obretix.ColorPair colorPair = new obretix.ColorPair(app.theme.ColorTokens.paletteE, segmentBackground);
                    // The modifier chain is the clipped background, then j2_2.m with 24, then the
                    // test tag string.
                    obretix.ObreTixKt.ObreTix(segments, this.selectedIndex, this.onSelect, TestTagModifier.testTag(j2_2.m(background, 24), "privilege_vault_main_segmented_controls_tag"), false, colorPair, null, c, 0, 80);
                } else {
                    c.m();
                }
                return Unit.INSTANCE;
            case 1:
                // selectedIndex | 1 sets bit 0: 0 becomes 1, 2 becomes 3 and 3 stays 3. The result
                // goes through k_2.w as the first argument.
                app.address.InputAddressContentKt.InputAddressContent(androidx.compose.runtime.k_2.w(this.selectedIndex | 1), (Composer) obj, this.onSelect, this.isMySegment);
                return Unit.INSTANCE;
            case 2:
                // obj2 is cast to Number and its value dropped, so a second argument that is not a
                // Number still fails here.
                Composer c2 = (Composer) obj;
                ((Number) obj2).intValue();
                app.lansadex.ui.LansaDexScreenKt.LansaDexScreen(androidx.compose.runtime.k_2.w(this.selectedIndex | 1), c2, this.onSelect, this.isMySegment);
                return Unit.INSTANCE;
            case 3:
                app.investment.InvestmentStrategyScreenKt.InvestmentStrategyScreen(androidx.compose.runtime.k_2.w(this.selectedIndex | 1), (Composer) obj, this.onSelect, this.isMySegment);
                return Unit.INSTANCE;
            case 4:
                Composer c3 = (Composer) obj;
                ((Number) obj2).intValue();
                authentication.ui.NfcAuthenticationScreenKt.NfcAuthenticationScreen(androidx.compose.runtime.k_2.w(this.selectedIndex | 1), c3, this.onSelect, this.isMySegment);
                return Unit.INSTANCE;
            case 5:
                app.nfc.card.NfcCardKt.NfcCard(androidx.compose.runtime.k_2.w(this.selectedIndex | 1), (Composer) obj, this.onSelect, this.isMySegment);
                return Unit.INSTANCE;
            default:
                Composer c4 = (Composer) obj;
                ((Number) obj2).intValue();
                // The default branch passes selectedIndex as a value rather than folding it into
                // flags, and uses k_2.w(49) for the bits. Kind 6 ends up here.
                int bits = androidx.compose.runtime.k_2.w(49);
                app.valvovik.ui.LoanSigningComposables.LoanSigningSelector(this.selectedIndex, this.isMySegment, this.onSelect, c4, bits);
                return Unit.INSTANCE;
        }
    }
}
