/*
 * Serves as the per-item content of a lazy list. It is invoked with the item scope, the item
 * index, a Composer and change flags, in one of two modes fixed at construction. Kind 0 renders
 * one chart period bar. It reads the selection flag and the selected bar from two MutableStates,
 * and it remembers a bar-select callback built from the select callback, context, slider state and
 * selected-bar state. Kind 1 renders one digest news item, choosing its modifier by position and
 * remembering a link-click adapter bound to the index. The fields are typed Object so each mode
 * can reuse the same slots for different values.
 */
package app.chart2;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.compose.label.DigestScreenKt;
import app.compose.label.LinkClickAdapter;
import app.coroutine.context.DeepLinkArgs;
import collections.StableList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import ru.telvoro.privilege.presentation.model.digest.DigestModel;
import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel;
import ru.telvoro.zenlator.presentation.model.ChartModel;

public final class PeriodListContent implements Function4 {
    /**
     * Kind 0 reads state as a Boolean MutableState. Kind 1 uses it as the modifier for a lone or
     * last news item.
     */
    public final Object state;
    public final Object state2;
    public final Function1 onSelect;
    public final Object sliderState;
    public final List items;
    public final Object style;
    public final Object context;
    public final int kind;

    /**
     * In kind 0, items is the period list indexed by item position, and sliderState is the
     * MutableFloatState handed to the bar-select callback.
     */
    public PeriodListContent(List items, ChartBarStyleModel style, Function1 onSelect, Context context,
            MutableState state, MutableState state2, MutableFloatState sliderState) {
        this.kind = 0;
        this.items = items;
        this.style = style;
        this.onSelect = onSelect;
        this.context = context;
        this.state = state;
        this.state2 = state2;
        this.sliderState = sliderState;
    }

    /**
     * For kind 1, items holds the StableList, context, state and state2 hold Modifiers, and
     * sliderState holds the link-click Function3.
     */
    public PeriodListContent(StableList digest, DigestModel style, Modifier modifier,
            Modifier modifier3, Modifier modifier2, Function3 function3, Function1 function1) {
        this.kind = 1;
        this.items = digest;
        this.style = style;
        this.context = modifier;
        this.state = modifier3;
        this.state2 = modifier2;
        this.sliderState = function3;
        // In kind 1, onSelect goes straight to NewsItem without being wrapped.
        this.onSelect = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) p0;
                int intValue2 = ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int intValue3 = ((Number) p3).intValue();
                Context context = (Context) this.context;
                MutableState mutableState = (MutableState) this.state2;
                // i starts as a copy of the caller's flags and gathers the derived bits. The tests
                // still read intValue3, so each mask is checked against the caller's own flags.
                int i = intValue3;
                // When bits 1–2 (mask 6) are clear, they are filled with 4 or 2 according to
                // composer.changed(scope). For example, an input of 0 with q true gives 4.
                if ((intValue3 & 6) == 0) {
                    i |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                // The index gets the same treatment under mask 48: 32 when changed reports a
                // change, 16 otherwise.
                if ((intValue3 & 48) == 0) {
                    i |= composer.changed(intValue2) ? 32 : 16;
                }
                // Mask 147 covers the bits 1, 2, 16 and 128. The first argument is false only when
                // these equal 146. For example, flags 0 with neither argument changed give 2 | 16
                // = 18, which is not 146, so the argument is true.
                if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                    // An index outside items throws IndexOutOfBoundsException here.
                    ChartModel.PeriodModel periodModel = (ChartModel.PeriodModel) this.items.get(intValue2);
                    // The replace group is opened and closed only inside the executing branch, so
                    // the skip path calls neither start nor end.
                    composer.startReplaceGroup(525183928);
                    Modifier modifierM = LazyItemScope.c(lazyItemScope, androidx.compose.ui.j_2.b, null, 7);
                    ChartBarStyleModel chartBarStyleModel = (ChartBarStyleModel) this.style;
                    boolean boolValue = ((Boolean) ((MutableState) this.state).getValue()).booleanValue();
                    ChartModel.BarModel barModel = (ChartModel.BarModel) mutableState.getValue();
                    // The non-short-circuit | makes both change checks run every time. The
                    // callback is rebuilt when onSelect or the context instance changed, or when
                    // nothing has been remembered yet (the Empty marker). Otherwise the cached
                    // object is reused.
                    boolean zQ = composer.changed(this.onSelect) | composer.changedInstance(context);
                    MutableFloatState mutableFloatState = (MutableFloatState) this.sliderState;
                    Object objH = composer.rememberedValue();
                    if (zQ || objH == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        objH = new BarSelectLambda(this.onSelect, context, mutableFloatState, mutableState);
                        composer.updateRememberedValue(objH);
                    }
                    // The remembered object is cast to Function2 before it is passed as the
                    // bar-select handler, and 0 is passed as the flags.
                    ChartWidgetKt.renderPeriodBar(modifierM, chartBarStyleModel, periodModel, boolValue, barModel, (Function2) objH, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope2 = (LazyItemScope) p0;
                int intValue4 = ((Number) p1).intValue();
                Composer composer2 = (Composer) p2;
                int intValue35 = ((Number) p3).intValue();
                Function3 onLinkClick = (Function3) this.sliderState;
                Modifier modifier2 = (Modifier) this.state2;
                Modifier modifier3 = (Modifier) this.state;
                Modifier modifier = (Modifier) this.context;
                DigestModel digestModel = (DigestModel) this.style;
                int intValue5 = intValue35;
                if ((intValue35 & 6) == 0) {
                    intValue5 |= composer2.changed(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue35 & 48) == 0) {
                    intValue5 |= composer2.changed(intValue4) ? 32 : 16;
                }
                boolean changed = false;
                // The same 147/146 test applies here, built from the flags gathered in intValue5.
                if (composer2.shouldExecute((intValue5 & 147) != 146, intValue5 & 1)) {
                    StableList userBots = (StableList) this.items;
                    // The entry is read from the StableList's items by index, while the modifier
                    // choice below measures the digest model's own news list.
                    DigestModel.NewsModel newsModel = (DigestModel.NewsModel) userBots.items.get(intValue4);
                    composer2.startReplaceGroup(1028864046);
                    // When DeepLinkArgs.lastIndex of the news list is 0, modifier is used with
                    // modifier3. Otherwise index 0 uses modifier with modifier2, the last index
                    // uses the j2_2.q result with modifier3, and middle items use the j2_2.q
                    // result with modifier2. For example, with three entries, index 0 takes
                    // modifier2, index 1 the j2_2.q result with modifier2, and index 2 the j2_2.q
                    // result with modifier3.
                    Modifier modifierL = DeepLinkArgs.lastIndex(digestModel.getNews_yDbq390()) == 0
                            ? modifier.l(modifier3)
                            : (intValue4 == 0
                                    ? modifier.l(modifier2)
                                    : intValue4 == DeepLinkArgs.lastIndex(digestModel.getNews_yDbq390())
                                            ? androidx.compose.foundation.layout.j2_2.q(androidx.compose.ui.j_2.b, 0.0F, 8, 0.0F, 0.0F, 13).l(modifier3)
                                            : androidx.compose.foundation.layout.j2_2.q(androidx.compose.ui.j_2.b, 0.0F, 8, 0.0F, 0.0F, 13).l(modifier2));
                    // If (intValue5 & 112) is 0, then 0 ^ 48 = 48 > 32, so composer2.changed(index)
                    // decides. If (intValue5 & 48) is 32, the result is true without calling u.
                    boolean invalid = composer2.changed(onLinkClick)
                            | ((((intValue5 & 112) ^ 48) > 32 && composer2.changed(intValue4) || (intValue5 & 48) == 32) ? true : changed);
                    // The adapter is rebuilt when invalid is true or nothing has been remembered.
                    // It takes the link-click function from sliderState, the same object checked
                    // for changes, together with the current index.
                    Object objH2 = composer2.rememberedValue();
                    if (invalid || objH2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        Function3 function3 = (Function3) this.sliderState;
                        objH2 = new LinkClickAdapter(function3, intValue4);
                        composer2.updateRememberedValue(objH2);
                    }
                    Function2 function2 = (Function2) objH2;
                    // The second argument is the index plus one, for example 1 for the first news
                    // item.
                    Modifier modifierK = com.bumptech.glide.d_2.K(modifierL, intValue4 + 1);
                    // onSelect is passed through unchanged, and 0 is passed as the flags.
                    DigestScreenKt.NewsItem(newsModel, function2, this.onSelect, modifierK, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
