/*
 * Packs up to six captured values into one two-argument composable function that forwards them to
 * one of four rendering functions, chosen by kind, when invoked with a Composer and an Integer.
 * The item, style and callback slots are typed Object or Function so they can hold different
 * things. In the chart bar cases they hold a bar model and style, in case 2 a nav-bar state and
 * padding, and in the button case a label and two callbacks. Each branch casts the slots back to
 * the types its target expects, so a kind paired with mismatched slot contents fails with
 * ClassCastException at invoke time.
 */
package app.chart2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.accountclose2.ImportantConsiderScreen;
import app.carddetails.widgets.CardNavBarWidgetKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.carddetailsv2.presentation.model.widgets.navBarWidget.CardNavBarWidgetState;
import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel;
import ru.telvoro.zenlator.presentation.model.ChartModel;

public final class ChartBarContent implements Function2 {
    public final Object style;
    public final boolean flag1;
    public final Object item;
    public final Function callback;
    public final int kind;
    public final boolean flag2;

    /**
     * This general constructor stores the Function0 as callback and ignores i. It suits kinds 1
     * and 2, whose branches cast callback to Function0.
     */
    public ChartBarContent(Object item, boolean z, boolean z2, Object style, Function0 function0, int i, int kind) {
        this.kind = kind;
        this.item = item;
        this.flag1 = z;
        this.flag2 = z2;
        this.style = style;
        this.callback = function0;
    }

    /**
     * Fixes kind 0, the popup branch, which casts callback to Function1; i is not stored.
     */
    public ChartBarContent(ChartModel.BarModel barModel, ChartBarStyleModel chartBarStyleModel, boolean z, boolean z2, Function1 function1, int i) {
        this.kind = 0;
        this.item = barModel;
        this.style = chartBarStyleModel;
        this.flag1 = z;
        this.flag2 = z2;
        this.callback = function1;
    }

    /**
     * Fixes kind 3, which reaches the default branch. The string goes into item and the first
     * Function0 into style, so here style holds a callback, not a style.
     */
    public ChartBarContent(boolean z, String str, boolean z2, Function0 function0, Function0 function02, int i) {
        this.kind = 3;
        this.flag1 = z;
        this.item = str;
        this.flag2 = z2;
        this.style = function0;
        this.callback = function02;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                ChartModel.BarModel barModel = (ChartModel.BarModel) item;
                ChartBarStyleModel chartBarStyle = (ChartBarStyleModel) style;
                Function1 function1 = (Function1) callback;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int byte1 = k_2.w(1);
                // The popup takes the style before the two flags. Case 1 passes the flags before
                // the style, so keep each call's order when editing.
                ChartBars.ChartBarPopup(barModel, chartBarStyle, flag1, flag2, function1, composer, byte1);
                return Unit.INSTANCE;
            }
            case 1: {
                ChartModel.BarModel barModel = (ChartModel.BarModel) item;
                ChartBarStyleModel chartBarStyle = (ChartBarStyleModel) style;
                Function0 function0 = (Function0) callback;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int byte1 = k_2.w(1);
                ChartBars.AnimatedChartBar(barModel, flag1, flag2, chartBarStyle, function0, composer, byte1);
                return Unit.INSTANCE;
            }
            case 2: {
                CardNavBarWidgetState cardNavBarWidgetState = (CardNavBarWidgetState) item;
                PaddingValues paddingValues = (PaddingValues) style;
                Function0 function0 = (Function0) callback;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int byte1 = k_2.w(1);
                // Case 2 reads item as a nav-bar state and style as PaddingValues, then passes the
                // flags before the padding.
                CardNavBarWidgetKt.CardNavBarContent(cardNavBarWidgetState, flag1, flag2, paddingValues, function0, composer, byte1);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) item;
                Function0 function0 = (Function0) style;
                Function0 function02 = (Function0) callback;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                int byte1 = k_2.w(1);
                // The two flags bracket the label string in this call, and the Function0 kept in
                // style comes before the one kept in callback.
                ImportantConsiderScreen.renderButtons(flag1, str, flag2, function0, function02, composer, byte1);
                return Unit.INSTANCE;
            }
        }
    }

}
