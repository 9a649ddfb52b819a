/*
 * Captures the arguments of one composable call and replays them later, when the object is invoked
 * with a Composer and a Number. Four constructors fill the same twelve fields: two fix kind to 3
 * or 0, and two take kind from the caller. Each kind stores different types in the shared Object
 * slots. invoke switches on kind, casts the slots back to the types that kind expects, and
 * forwards them with the stored flags and ints to one of six target calls. The Number's value is
 * read but discarded, and every branch returns Unit.INSTANCE.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.AnnotatedString;
import app.squircle.compose.BadgeAlignment;
import app.switchui.UiUtilsKt;
import graphics.paint.BasePainter;
import com.bumptech.glide.c_2;
import androidx.compose.ui.text.input.TextFieldValue;
import garrovo.ViennaSimpleCell;

import ru.telvoro.alrazo.compose.widget.banners.v2.ViennaBannerSStyle;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoLeftSideContent;
import ru.telvoro.alrazo.compose.widget.cell.v3.GarroVoRightSideContent;
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellColors;
import ru.telvoro.alrazo.compose.widget.cell.v3.simple.ViennaSimpleCellDimensions;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleBadge;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColorsType;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleDimensions;
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleImageColors;

/**
 * Used as a two-argument function whose first argument must be the Composer, since every branch of
 * invoke casts it to one.
 */
public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: values 0 to 4 have their own case, and every other value falls
     * to the AnnotatedString banner branch.
     */
    public final int kind;
    public final Modifier modifier;
    public final boolean selected;
    /**
     * Generic slot whose type depends on kind: Integer for kind 0, BasePainter for 1, String for
     * 2, left-side content for 3, and String or AnnotatedString for the banner kinds.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean expanded;
    /**
     * Holds a Function0 for kinds 0 and 3 and the banner kinds, while the squircle kinds 1 and 2
     * keep their dimensions object here.
     */
    public final Object onClick;
    /**
     * Holds a Function1 for kind 0, cell dimensions for kind 3, a squircle badge for kinds 1 and
     * 2, and the second Function0 for the banner kinds.
     */
    public final Object onLongClick;
    /**
     * Holds the second Modifier for kind 0, cell colors for kind 3, the badge alignment for kinds
     * 1 and 2, and the banner style for the banner kinds.
     */
    public final Object style;
    /**
     * For every kind except 0, arg1 with its lowest bit set goes through k_2.w to form the changed
     * value, and arg2 is passed last unchanged. Kind 0 swaps these roles: it passes arg1 as a
     * plain argument and derives the changed value from arg2.
     */
    public final int arg1;
    public final int arg2;

    /**
     * Fixes kind to 3. The dimensions land in onLongClick and the colors in style, and case 3
     * reads them back from those slots.
     */
    public ContentLambda(GarroVoLeftSideContent garroVoLeftSideContent, GarroVoRightSideContent garroVoRightSideContent, Modifier modifier, boolean selected, boolean expanded, AnnotatedString annotatedText, Function0 function0, ViennaSimpleCellDimensions viennaSimpleCellDimensions, ViennaSimpleCellColors viennaSimpleCellColors, int arg1, int arg2) {
        this.kind = 3;
        this.first = garroVoLeftSideContent;
        this.second = garroVoRightSideContent;
        this.modifier = modifier;
        this.selected = selected;
        this.expanded = expanded;
        this.third = annotatedText;
        this.onClick = function0;
        this.onLongClick = viennaSimpleCellDimensions;
        this.style = viennaSimpleCellColors;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind to 0. The first Modifier goes to the modifier field and the second to style, and
     * case 0 passes them on in that same order.
     */
    public ContentLambda(boolean selected, boolean expanded, Integer num, Function0 function0, TextFieldValue textFieldValue, List list, Function1 function1, int arg1, Modifier modifier, Modifier modifier2, int arg2) {
        this.kind = 0;
        this.selected = selected;
        this.expanded = expanded;
        this.first = num;
        this.onClick = function0;
        this.second = textFieldValue;
        this.third = list;
        this.onLongClick = function1;
        this.arg1 = arg1;
        this.modifier = modifier;
        this.style = modifier2;
        this.arg2 = arg2;
    }

    /**
     * The caller supplies kind. Kind 4 casts first and second to String, and any kind other than 0
     * to 3 casts them to AnnotatedString. A CharSequence of the wrong type fails at invoke time.
     */
    public ContentLambda(Modifier modifier, boolean selected, CharSequence charSequence, CharSequence charSequence2, BasePainter basePainter, boolean expanded, Function0 function0, Function0 function02, ViennaBannerSStyle viennaBannerSStyle, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.selected = selected;
        this.first = charSequence;
        this.second = charSequence2;
        this.third = basePainter;
        this.expanded = expanded;
        this.onClick = function0;
        this.onLongClick = function02;
        this.style = viennaBannerSStyle;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Takes kind from the caller. Case 1 reads first as a BasePainter and case 2 reads it as a
     * String, so the Object argument must match the kind passed. The dimensions go to onClick, the
     * badge to onLongClick and the alignment to style.
     */
    public ContentLambda(Object obj, ViennaSquircleDimensions viennaSquircleDimensions, Modifier modifier, String str, boolean selected, boolean expanded, ViennaSquircleColorsType viennaSquircleColorsType, ViennaSquircleBadge viennaSquircleBadge, BadgeAlignment badgeAlignment, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.onClick = viennaSquircleDimensions;
        this.modifier = modifier;
        this.second = str;
        this.selected = selected;
        this.expanded = expanded;
        this.third = viennaSquircleColorsType;
        this.onLongClick = viennaSquircleBadge;
        this.style = badgeAlignment;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * obj must be the Composer and obj2 a Number. The Number is unboxed in every branch, but its
     * value never reaches the target call; a second argument that is not a Number throws
     * ClassCastException before any target runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable this lambda runs and how the stored values are cast
        switch (this.kind) {
            case 0:
                Integer num = (Integer)this.first;
                Function0 function0 = (Function0)this.onClick;
                TextFieldValue textFieldValue = (TextFieldValue)this.second;
                List modifierBlocks = (List)this.third;
                Function1 function1 = (Function1)this.onLongClick;
                Modifier modifier = (Modifier)this.style;
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                // Example: an arg2 of 6 gives 6 | 1 = 7 before k_2.w, and the lowest bit ends up
                // set whatever arg2 holds.
                int changed = k_2.w(this.arg2 | 1);
                int arg1Value = this.arg1;
                boolean selected0 = this.selected;
                boolean expanded0 = this.expanded;
                Modifier modifier2 = this.modifier;
                // Arguments follow the kind-0 constructor order, with the modifier field before
                // style, so exchanging the two slots would exchange the Modifiers the target
                // receives.
                DeliveryGeoAreasUi.DeliveryGeoAreas(selected0, expanded0, num, function0, textFieldValue, modifierBlocks, function1, arg1Value, modifier2, modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                BasePainter basePainter = (BasePainter)this.first;
                ViennaSquircleDimensions viennaSquircleDimensions = (ViennaSquircleDimensions)this.onClick;
                String str = (String)this.second;
                ViennaSquircleImageColors viennaSquircleImageColors = (ViennaSquircleImageColors)this.third;
                ViennaSquircleBadge viennaSquircleBadge = (ViennaSquircleBadge)this.onLongClick;
                BadgeAlignment badgeAlignment = (BadgeAlignment)this.style;
                Composer composer2 = (Composer)obj;
                ((Number)obj2).intValue();
                // Here the changed value comes from arg1, and arg2 is passed unchanged as the
                // final argument, the opposite of case 0.
                int changed1 = k_2.w(this.arg1 | 1);
                int defaults1 = this.arg2;
                boolean selected1 = this.selected;
                boolean expanded1 = this.expanded;
                Modifier modifier3 = this.modifier;
                // The stored values go to c_2.s in the squircle constructor's order, with the
                // composer placed before the two ints.
                c_2.s(basePainter, viennaSquircleDimensions, modifier3, str, selected1, expanded1, viennaSquircleImageColors, viennaSquircleBadge, badgeAlignment, composer2, changed1, defaults1);
                return Unit.INSTANCE;
            case 2:
                // Same layout as case 1, except first is cast to String and third to a different
                // colors type, and the call goes to c_2.p.
                String str2 = (String)this.first;
                ViennaSquircleDimensions viennaSquircleDimensions2 = (ViennaSquircleDimensions)this.onClick;
                String str3 = (String)this.second;
                ViennaSquircleColors viennaSquircleColors = (ViennaSquircleColors)this.third;
                ViennaSquircleBadge viennaSquircleBadge2 = (ViennaSquircleBadge)this.onLongClick;
                BadgeAlignment badgeAlignment2 = (BadgeAlignment)this.style;
                Composer composer3 = (Composer)obj;
                ((Number)obj2).intValue();
                int changed2 = k_2.w(this.arg1 | 1);
                int defaults2 = this.arg2;
                boolean selected2 = this.selected;
                boolean expanded2 = this.expanded;
                Modifier modifier4 = this.modifier;
                c_2.p(str2, viennaSquircleDimensions2, modifier4, str3, selected2, expanded2, viennaSquircleColors, viennaSquircleBadge2, badgeAlignment2, composer3, changed2, defaults2);
                return Unit.INSTANCE;
            case 3:
                GarroVoLeftSideContent garroVoLeftSideContent = (GarroVoLeftSideContent)this.first;
                GarroVoRightSideContent garroVoRightSideContent = (GarroVoRightSideContent)this.second;
                AnnotatedString annotatedText = (AnnotatedString)this.third;
                Function0 function02 = (Function0)this.onClick;
                ViennaSimpleCellDimensions viennaSimpleCellDimensions = (ViennaSimpleCellDimensions)this.onLongClick;
                ViennaSimpleCellColors viennaSimpleCellColors = (ViennaSimpleCellColors)this.style;
                Composer composer4 = (Composer)obj;
                ((Number)obj2).intValue();
                int changed3 = k_2.w(this.arg1 | 1);
                int defaults3 = this.arg2;
                Modifier modifier5 = this.modifier;
                boolean selected3 = this.selected;
                boolean expanded3 = this.expanded;
                // Modifier is passed third, between the right-side content and the two booleans,
                // matching the kind-3 constructor's parameter order.
                ViennaSimpleCell.SimpleCell(garroVoLeftSideContent, garroVoRightSideContent, modifier5, selected3, expanded3, annotatedText, function02, viennaSimpleCellDimensions, viennaSimpleCellColors, composer4, changed3, defaults3);
                return Unit.INSTANCE;
            case 4:
                // Kind 4 forwards plain Strings to BannerS. The default branch forwards
                // AnnotatedString to AnnotatedBannerS with the same argument order.
                String title = (String)this.first;
                String subtitle = (String)this.second;
                BasePainter painter = (BasePainter)this.third;
                Function0 bannerOnClick = (Function0)this.onClick;
                Function0 bannerOnLongClick = (Function0)this.onLongClick;
                ViennaBannerSStyle bannerStyle = (ViennaBannerSStyle)this.style;
                Composer composer6 = (Composer)obj;
                ((Number)obj2).intValue();
                int changed4 = k_2.w(this.arg1 | 1);
                int defaults4 = this.arg2;
                boolean selected4 = this.selected;
                boolean expanded4 = this.expanded;
                Modifier modifier6 = this.modifier;
                // Both Function0 slots are forwarded in constructor order, onClick before
                // onLongClick, and the painter comes from third.
                UiUtilsKt.BannerS(modifier6, selected4, title, subtitle, painter, expanded4, bannerOnClick, bannerOnLongClick, bannerStyle, composer6, changed4, defaults4);
                return Unit.INSTANCE;
            default:
                // This branch serves every kind not matched above, so an unexpected kind lands
                // here. It throws ClassCastException unless first and second are AnnotatedString.
                AnnotatedString annotatedText2 = (AnnotatedString)this.first;
                AnnotatedString annotatedText3 = (AnnotatedString)this.second;
                BasePainter icon = (BasePainter)this.third;
                Function0 onClick = (Function0)this.onClick;
                Function0 onLongClick = (Function0)this.onLongClick;
                ViennaBannerSStyle style = (ViennaBannerSStyle)this.style;
                Composer composer5 = (Composer)obj;
                ((Number)obj2).intValue();
                int changed5 = k_2.w(this.arg1 | 1);
                int defaults5 = this.arg2;
                boolean selected5 = this.selected;
                boolean expanded5 = this.expanded;
                Modifier modifier7 = this.modifier;
                UiUtilsKt.AnnotatedBannerS(modifier7, selected5, annotatedText2, annotatedText3, icon, expanded5, onClick, onLongClick, style, composer5, changed5, defaults5);
                return Unit.INSTANCE;
        }
    }
}
