/*
 * Packs the arguments of one of seven composable calls so the Compose runtime can run that call
 * again through invoke. Each constructor fixes $classId from 0 to 6 and spreads its arguments over
 * nine slots named by ordinal, but the slot a value lands in does not follow its parameter
 * position. invoke reads the slots back in the order each call takes them. One flag word,
 * $$changed, is forwarded to every target. Slots are final and untyped, so a mismatched value
 * surfaces only as ClassCastException inside invoke.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.auth3.TaggedDelegate;
import app.carddetails4.CardDetailsCommonApiImpl;
import app.composables2.MapBottomSheetContent;
import app.navbar.DefaultNavBarStyle;
import app.navbar.DefaultViennaTextContainerStyle;
import app.navbar.NavBarLayouts;
import app.navbar.TitleFirstTextContainer;
import certificatecreate.ui.StatementCreateScreenKt;
import delivery.pointselection.PointSelectionViewState;
import graphics.paint.BasePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.carddetailscommon.presentation.model.widgets.belbeTiaV3Widget.BelbeTiaV3State;
import ru.telvoro.certificatecreatev2.presentation.model.state.StatementCreateState;
import ru.telvoro.talsara.presentation.model.FormEditorModel;
import ru.telvoro.uiv2.compose.mapbottomsheet.OnStateChangeCallback;
import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaIllustrationStyle;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;

import app.cache.state.l_2;

public final class ComposableContentLambda implements Function2 {
    // Selects which composable this restart lambda calls.
    public final int $classId;
    /**
     * Holds a Modifier for ids 0, 2 and 3, PaddingValues for 4, a Function0 for 1, the view state
     * for 5 and the l_2 receiver for 6.
     */
    public final Object $first;
    /**
     * Holds the FormEditorModel for ids 0 and 1, the painter for 2, the receiver for 3, the
     * success state for 4 and the state callback for 5.
     */
    public final Object $second;
    public final Object $third;
    public final Object $fourth;
    public final Object $fifth;
    public final Object $sixth;
    public final Object $seventh;
    public final Object $eighth;
    public final Object $ninth;
    /**
     * The single flag word; cases 0 to 5 pass it with bit 0 set through k_2.w.
     */
    public final int $$changed;

    public ComposableContentLambda(PaddingValues first, StatementCreateState.Success second, Function0 third, Function0 fourth, Function1 fifth, Function1 sixth, Function0 seventh, Function1 eighth, Function0 ninth, int changed) {
        // Id 4 routes to StatementCreateScreenKt.successContent, which takes the slots in plain
        // order from $first to $ninth.
        this.$classId = 4;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
        this.$fifth = fifth;
        this.$sixth = sixth;
        this.$seventh = seventh;
        this.$eighth = eighth;
        this.$ninth = ninth;
        this.$$changed = changed;
    }

    public ComposableContentLambda(Modifier first, FormEditorModel second, Function0 third, Function0 fourth, Function2 eighth, Function0 seventh, Function1 fifth, Function3 ninth, Function1 sixth, int changed) {
        // Id 0 routes to FormEditorKt.formEditorContent, reading slots as first, second, third,
        // fourth, eighth, seventh, fifth, ninth, sixth, which is this constructor's parameter
        // order.
        this.$classId = 0;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
        this.$eighth = eighth;
        this.$seventh = seventh;
        this.$fifth = fifth;
        this.$ninth = ninth;
        this.$sixth = sixth;
        this.$$changed = changed;
    }

    public ComposableContentLambda(PointSelectionViewState first, OnStateChangeCallback second, Function1 fifth, Function0 third, Function0 fourth, Function0 seventh, Function0 eighth, Function0 sixth, l_2 ninth, int changed) {
        // Id 5 routes to MapBottomSheetContent.MapBottomSheetScreen, reading slots as first,
        // second, fifth, third, fourth, seventh, eighth, sixth, ninth, so the l_2 value goes last.
        this.$classId = 5;
        this.$first = first;
        this.$second = second;
        this.$fifth = fifth;
        this.$third = third;
        this.$fourth = fourth;
        this.$seventh = seventh;
        this.$eighth = eighth;
        this.$sixth = sixth;
        this.$ninth = ninth;
        this.$$changed = changed;
    }

    /**
     * $second is the receiver of renderBelbeTia, not an argument. The state in $fourth goes
     * first in that call.
     */
    public ComposableContentLambda(CardDetailsCommonApiImpl second, BelbeTiaV3State fourth, Modifier first, Function1 fifth, Function0 third, Function1 sixth, Function1 seventh, Function1 eighth, Function1 ninth, int changed) {
        // Id 3 calls renderBelbeTia on the stored CardDetailsCommonApiImpl, with the Modifier from
        // $first second and the Function0 from $third fourth.
        this.$classId = 3;
        this.$second = second;
        this.$fourth = fourth;
        this.$first = first;
        this.$fifth = fifth;
        this.$third = third;
        this.$sixth = sixth;
        this.$seventh = seventh;
        this.$eighth = eighth;
        this.$ninth = ninth;
        this.$$changed = changed;
    }

    public ComposableContentLambda(BasePainter second, TitleFirstTextContainer third, TaggedDelegate fourth, Modifier first, PaddingValues seventh, ViennaClickableIconModel eighth, ViennaIllustrationStyle fifth, DefaultNavBarStyle sixth, DefaultViennaTextContainerStyle ninth, int changed) {
        // Id 2 routes to NavBarLayouts.SmallIllustrationNavBar; the Modifier sits in $first but is
        // its fourth argument, and the painter in $second leads.
        this.$classId = 2;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
        this.$first = first;
        this.$seventh = seventh;
        this.$eighth = eighth;
        this.$fifth = fifth;
        this.$sixth = sixth;
        this.$ninth = ninth;
        this.$$changed = changed;
    }

    public ComposableContentLambda(FormEditorModel second, Function0 third, Function0 fourth, Function0 seventh, Function0 first, Function2 eighth, Function3 ninth, Function0 sixth, Function1 fifth, int changed) {
        // Id 1 routes to FormEditorKt.formEditorDialog, which takes no Modifier; $first here holds
        // a Function0 and is passed fifth.
        this.$classId = 1;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
        this.$seventh = seventh;
        this.$first = first;
        this.$eighth = eighth;
        this.$ninth = ninth;
        this.$sixth = sixth;
        this.$fifth = fifth;
        this.$$changed = changed;
    }

    public ComposableContentLambda(l_2 first, Object second, Object third, Object fourth, Object seventh, Object eighth, Object fifth, Object sixth, Object ninth, int changed) {
        // Id 6 has no case of its own and reaches the default branch. That branch casts only
        // $first, to l_2, and passes the other eight slots uncast in the order second, third,
        // fourth, seventh, eighth, fifth, sixth, ninth.
        this.$classId = 6;
        this.$first = first;
        this.$second = second;
        this.$third = third;
        this.$fourth = fourth;
        this.$seventh = seventh;
        this.$eighth = eighth;
        this.$fifth = fifth;
        this.$sixth = sixth;
        this.$ninth = ninth;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Read once so all cases share it; changed must be a non-null Integer since each branch
        // unboxes it.
        int i = this.$$changed;
        // Ids 0 to 5 have explicit cases; 6 and any other value fall to the default, which needs
        // an l_2 in $first.
        switch (this.$classId) {
            case 0:
                ((Integer) changed).intValue();
                // For example, a form editor built through the id 0 constructor with flag word 4
                // reaches formEditorContent with k_2.w applied to 5, since 4 | 1 is 5.
                FormEditorKt.formEditorContent((Modifier) this.$first, (FormEditorModel) this.$second, (Function0) this.$third, (Function0) this.$fourth, (Function2) this.$eighth, (Function0) this.$seventh, (Function1) this.$fifth, (Function3) this.$ninth, (Function1) this.$sixth, (Composer) composer, k_2.w(i | 1));
                return unit;
            case 1:
                ((Integer) changed).intValue();
                FormEditorKt.formEditorDialog((FormEditorModel) this.$second, (Function0) this.$third, (Function0) this.$fourth, (Function0) this.$seventh, (Function0) this.$first, (Function2) this.$eighth, (Function3) this.$ninth, (Function0) this.$sixth, (Function1) this.$fifth, (Composer) composer, k_2.w(i | 1));
                return unit;
            case 2:
                ((Integer) changed).intValue();
                NavBarLayouts.SmallIllustrationNavBar((BasePainter) this.$second, (TitleFirstTextContainer) this.$third, (TaggedDelegate) this.$fourth, (Modifier) this.$first, (PaddingValues) this.$seventh, (ViennaClickableIconModel) this.$eighth, (ViennaIllustrationStyle) this.$fifth, (DefaultNavBarStyle) this.$sixth, (DefaultViennaTextContainerStyle) this.$ninth, (Composer) composer, k_2.w(i | 1));
                return unit;
            case 3:
                ((Integer) changed).intValue();
                ((CardDetailsCommonApiImpl) this.$second).renderBelbeTia((BelbeTiaV3State) this.$fourth, (Modifier) this.$first, (Function1) this.$fifth, (Function0) this.$third, (Function1) this.$sixth, (Function1) this.$seventh, (Function1) this.$eighth, (Function1) this.$ninth, (Composer) composer, k_2.w(i | 1));
                return unit;
            case 4:
                ((Integer) changed).intValue();
                StatementCreateScreenKt.successContent((PaddingValues) this.$first, (StatementCreateState.Success) this.$second, (Function0) this.$third, (Function0) this.$fourth, (Function1) this.$fifth, (Function1) this.$sixth, (Function0) this.$seventh, (Function1) this.$eighth, (Function0) this.$ninth, (Composer) composer, k_2.w(i | 1));
                return unit;
            case 5:
                ((Integer) changed).intValue();
                // Here $ninth carries the l_2 value as an argument, while in the default branch an
                // l_2 in $first is the receiver.
                MapBottomSheetContent.MapBottomSheetScreen((PointSelectionViewState) this.$first, (OnStateChangeCallback) this.$second, (Function1) this.$fifth, (Function0) this.$third, (Function0) this.$fourth, (Function0) this.$seventh, (Function0) this.$eighth, (Function0) this.$sixth, (l_2) this.$ninth, (Composer) composer, k_2.w(i | 1));
                return unit;
            default:
                ((Integer) changed).intValue();
                ((l_2) this.$first).i(this.$second, this.$third, this.$fourth, this.$seventh, this.$eighth, this.$fifth, this.$sixth, this.$ninth, (Composer) composer, k_2.w(i) | 1);
                return unit;
        }
    }
}
