/*
 * Packs the arguments of one of five composable calls into a single Function2 object so the call
 * can be repeated later with a fresh Composer. Each constructor fixes kind and spreads its
 * arguments over the same generic fields. invoke switches on kind, casts those fields back to the
 * types that constructor stored, and calls the matching composable. The second invoke argument is
 * only checked to be an Integer. The flag words passed on come from the stored fields, with bit 0
 * forced on one of them and the result passed through k_2.w, and every branch returns
 * Unit.INSTANCE.
 */
package card.size;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.composables2.ScreenComposables;

import app.delivery.mapsheet.MapScaffoldKt;

import app.livedata.QueuedLiveData;

import calroria.CalroRiaKt;

import graphics.paint.BasePainter;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.compose.screens4.PassportFormComposablesKt;

import ru.telvoro.alrazo.compose.widget.horizontalCard.v1.ViennaHorizontalCardSize;
import ru.telvoro.alrazo.compose.widget.horizontalCard.v1.ViennaHorizontalCardStyle;
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaContents$ViennaSquircleModel;
import ru.telvoro.alrazo.compose.widget.calroRia.v2.ViennaCalroRiaStyle;

import app.bottomsheet4.l_2;
import app.cache.state.ComposableLambda;

public final class CompositionLambda implements Function2 {

    /**
     * Chooses the branch in invoke: 0 is the expandable horizontal card, 1 the passport form, 2
     * the callout, 3 the map bottom-sheet scaffold, and any other value the screen bottom-sheet
     * scaffold.
     */
    public final int kind;
    /**
     * This is not always a flag word: kind 0 passes it as the second argument of
     * expandableHorizontalCard and kind 1 as the first argument of PassportFormContent, while kind
     * 2 ORs it with 1 and sends it through k_2.w.
     */
    public final int changedFlags;
    /**
     * value, model, items, onClick, onSelect and style hold different types per kind, so each
     * constructor's slot choice and the casts in the matching invoke branch must change together,
     * or invoke throws ClassCastException.
     */
    public final Object value;
    public final Modifier modifier;
    public final Object model;
    public final Object items;
    public final boolean enabled;
    public final Function onClick;
    public final Object onSelect;
    public final Object style;
    /**
     * Kinds 0 and 1 OR this with 1 before k_2.w, kind 2 passes it through k_2.w without setting
     * bit 0, and kinds 3 and above pass it raw just before modifier.
     */
    public final int changedFlags2;
    /**
     * Kinds 0 to 2 pass it unchanged as the last argument; kinds 3 and above OR it with 1, send it
     * through k_2.w and pass the result last.
     */
    public final int changedFlags3;

    /**
     * Builds kind 0 for expandableHorizontalCard: the interaction source goes into items, the size
     * into onSelect and the style into style.
     */
    public CompositionLambda(String str, int changedFlags, Function2 function2, Modifier modifier, Function0 function0, boolean enabled, MutableInteractionSource mutableInteractionSource, ViennaHorizontalCardSize viennaHorizontalCardSize, ViennaHorizontalCardStyle viennaHorizontalCardStyle, int changedFlags2, int changedFlags3) {
        this.kind = 0;
        this.value = str;
        this.changedFlags = changedFlags;
        this.model = function2;
        this.modifier = modifier;
        this.onClick = function0;        this.enabled = enabled;
        this.items = mutableInteractionSource;
        this.onSelect = viennaHorizontalCardSize;
        this.style = viennaHorizontalCardStyle;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * Builds kind 2 for renderCallout: the painter goes into items and the second Function0 into
     * onSelect, which invoke reads back as the second callback.
     */
    public CompositionLambda(String str, ViennaCalroRiaContents$ViennaSquircleModel viennaCalroRiaContents$ViennaSquircleModel, BasePainter basePainter, Modifier modifier, Function0 function0, Function0 function02, boolean enabled, ViennaCalroRiaStyle viennaCalroRiaStyle, int changedFlags, int changedFlags2, int changedFlags3) {
        this.kind = 2;
        this.value = str;
        this.model = viennaCalroRiaContents$ViennaSquircleModel;
        this.items = basePainter;
        this.modifier = modifier;
        this.onClick = function0;
        this.onSelect = function02;
        this.enabled = enabled;
        this.style = viennaCalroRiaStyle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.value;
                Function2 function2 = (Function2) this.model;
                Function0 function0 = (Function0) this.onClick;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.items;
                ViennaHorizontalCardSize viennaHorizontalCardSize = (ViennaHorizontalCardSize) this.onSelect;
                ViennaHorizontalCardStyle viennaHorizontalCardStyle = (ViennaHorizontalCardStyle) this.style;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // For example, changedFlags2 = 6 gives 6 | 1 = 7 as the input to k_2.w, and the
                // result goes in the position right after composer.
                int changedFlags_updateChangedFlags = k_2.w(this.changedFlags2 | 1);
                ViennaHorizontalCardKt.expandableHorizontalCard(str, this.changedFlags, function2, this.modifier, function0, this.enabled, mutableInteractionSource, viennaHorizontalCardSize, viennaHorizontalCardStyle, composer, changedFlags_updateChangedFlags, this.changedFlags3);
                return Unit.INSTANCE;

            case 1:
                // Kind 1 reads the Integer from value, the QueuedLiveData from model and the list
                // from items, matching the constructor that sets kind 1.
                Integer num = (Integer) this.value;
                QueuedLiveData queuedLiveData = (QueuedLiveData) this.model;
                List list = (List) this.items;
                Function0 function02 = (Function0) this.onClick;
                Function1 function1 = (Function1) this.onSelect;
                Function1 function12 = (Function1) this.style;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags_updateChangedFlags2 = k_2.w(this.changedFlags2 | 1);
                PassportFormComposablesKt.PassportFormContent(this.changedFlags, num, this.modifier, queuedLiveData, list, this.enabled, function02, function1, function12, composer2, changedFlags_updateChangedFlags2, this.changedFlags3);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) this.value;
                ViennaCalroRiaContents$ViennaSquircleModel viennaCalroRiaContents$ViennaSquircleModel = (ViennaCalroRiaContents$ViennaSquircleModel) this.model;
                BasePainter basePainter = (BasePainter) this.items;
                Function0 function03 = (Function0) this.onClick;
                Function0 function04 = (Function0) this.onSelect;
                ViennaCalroRiaStyle viennaCalroRiaStyle = (ViennaCalroRiaStyle) this.style;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 2 is the only branch with two computed flag words: changedFlags gets bit 0
                // (for example, 0 becomes 1), while changedFlags2 goes to k_2.w unchanged.
                int changedFlags_updateChangedFlags3 = k_2.w(this.changedFlags | 1);
                int changedFlags_updateChangedFlags4 = k_2.w(this.changedFlags2);
                CalroRiaKt.renderCallout(str2, viennaCalroRiaContents$ViennaSquircleModel, basePainter, this.modifier, function03, function04, this.enabled, viennaCalroRiaStyle, composer3, changedFlags_updateChangedFlags3, changedFlags_updateChangedFlags4, this.changedFlags3);
                return Unit.INSTANCE;
            case 3:
                l_2 state = (l_2) this.value;
                ComposableLambda composableLambda2 = (ComposableLambda) this.model;
                ComposableLambda composableLambda3 = (ComposableLambda) this.onClick;
                ComposableLambda composableLambda4 = (ComposableLambda) this.items;
                ComposableLambda composableLambda5 = (ComposableLambda) this.onSelect;
                ComposableLambda composableLambda6 = (ComposableLambda) this.style;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The scaffold kinds take their flag word from changedFlags3 (for example, 8 | 1 =
                // 9) and pass it last, after composer, while changedFlags and changedFlags2 go in
                // before modifier.
                int changedFlags_updateChangedFlags5 = k_2.w(this.changedFlags3 | 1);
                MapScaffoldKt.bottomSheetScaffold(state, composableLambda2, composableLambda3, composableLambda4, composableLambda5, composableLambda6, this.changedFlags, this.changedFlags2, this.modifier, this.enabled, composer4, changedFlags_updateChangedFlags5);
                return Unit.INSTANCE;
            default:
                l_2 state2 = (l_2) this.value;
                ComposableLambda composableLambda8 = (ComposableLambda) this.model;
                ComposableLambda composableLambda9 = (ComposableLambda) this.onClick;
                ComposableLambda composableLambda10 = (ComposableLambda) this.items;
                ComposableLambda composableLambda11 = (ComposableLambda) this.onSelect;
                // Here style is read as a Function3, while kind 3 reads the same slot as a
                // ComposableLambda.
                Function3 function3 = (Function3) this.style;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags_updateChangedFlags6 = k_2.w(this.changedFlags3 | 1);
                ScreenComposables.BottomSheetScaffold(state2, composableLambda8, composableLambda9, composableLambda10, composableLambda11, function3, this.changedFlags, this.changedFlags2, this.modifier, this.enabled, composer5, changedFlags_updateChangedFlags6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 1 for PassportFormContent: changedFlags here is the form's leading int argument,
     * and changedFlags2 and changedFlags3 feed the trailing positions.
     */
    public CompositionLambda(int changedFlags, Integer num, Modifier modifier, QueuedLiveData queuedLiveData, List list, boolean enabled, Function0 function0, Function1 function1, Function1 function12, int changedFlags2, int changedFlags3) {
        this.kind = 1;
        this.changedFlags = changedFlags;
        this.value = num;
        this.modifier = modifier;
        this.model = queuedLiveData;
        this.items = list;
        this.enabled = enabled;
        this.onClick = function0;        this.onSelect = function1;
        this.style = function12;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    /**
     * kind comes from the caller. 3 selects MapScaffoldKt.bottomSheetScaffold, and any value
     * outside 0 to 3 selects ScreenComposables.BottomSheetScaffold. Passing 0, 1 or 2 would read
     * these slots as the wrong types. For kind 3, the function3 argument must also be a ComposableLambda.
     */
    public CompositionLambda(l_2 state, ComposableLambda composableLambda2, ComposableLambda composableLambda3, ComposableLambda composableLambda4, ComposableLambda composableLambda5, Function3 function3, int changedFlags, int changedFlags2, Modifier modifier, boolean enabled, int changedFlags3, int kind) {
        this.kind = kind;
        this.value = state;
        this.model = composableLambda2;
        this.onClick = composableLambda3;
        this.items = composableLambda4;
        this.onSelect = composableLambda5;
        this.style = function3;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags3 = changedFlags3;
    }
}
