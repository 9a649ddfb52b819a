/*
 * A single holder for four different composable calls, selected by mode, which each constructor
 * fixes. The three Object slots and the modifier carry that call's arguments. colorA and colorB
 * are two long values passed straight through. invoke casts the slots back to the types the chosen
 * constructor stored and forwards them with the composer: mode 0 goes to QuickActionButton, 1 to
 * showSurface, 2 to showContainer, and the remaining mode 3 to offerCard. Because the casts rely
 * on each constructor's slot layout, a constructor and its branch in invoke must be changed
 * together.
 */
package app.compose.wrappers3;

import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import app.cache.state.ComposableLambda;
import torvinia.ui.TorviNiaScreenKt2;
import graphics.paint.BasePainter;
import app.image.coil.CreditProductImageState;
import surfaces.ComposableSurface;
import app.compose7.SurfaceContainer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    // Какой composable вызывать; задаётся выбранным конструктором
    public final int mode;
    /**
     * Holds text in mode 0, the title content lambda in mode 1, the shape in mode 2 and the title
     * string in mode 3.
     */
    public final Object first;
    /**
     * Holds the icon painter in mode 0, the Function2 in mode 1, the FAB elevation in mode 2 and
     * the subtitle in mode 3.
     */
    public final Object second;
    /**
     * Holds the click callback in modes 0 and 2, the shape in mode 1 and the image state in mode
     * 3.
     */
    public final Object third;
    public final long colorA;
    public final long colorB;
    public final Modifier modifier;

    /**
     * Mode 3 stores title, subtitle and image state in first, second and third.
     */
    public ComposableCallLambda(String str, String str2, CreditProductImageState creditProductImageState, long j, long j2, Modifier modifier, int i) {
        this.mode = 3;
        this.first = str;
        this.second = str2;
        this.third = creditProductImageState;
        this.colorA = j;
        this.colorB = j2;
        this.modifier = modifier;
    }

    public ComposableCallLambda(String str, BasePainter basePainter, long j, long j2, Function0 function0, Modifier modifier, int i) {
        this.mode = 0;
        this.first = str;
        this.second = basePainter;
        this.colorA = j;
        this.colorB = j2;
        this.third = function0;
        this.modifier = modifier;
    }

    /**
     * Mode 2 puts the shape in first and the callback in third. This differs from mode 1, which
     * keeps its shape in third.
     */
    public ComposableCallLambda(Function0 function0, Modifier modifier, Shape shape, long j, long j2, FloatingActionButtonElevation floatingActionButtonElevation, int i) {
        this.mode = 2;
        this.third = function0;
        this.modifier = modifier;
        this.first = shape;
        this.colorA = j;
        this.colorB = j2;
        this.second = floatingActionButtonElevation;
    }

    public ComposableCallLambda(ComposableLambda composableLambda, Modifier modifier, Function2 function2, Shape shape, long j, long j2, int i) {
        this.mode = 1;
        this.first = composableLambda;
        this.modifier = modifier;
        this.second = function2;
        this.third = shape;
        this.colorA = j;
        this.colorB = j2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.mode;
        Composer $composer = (Composer) p1;
        switch (i) {
            case 0:
                String text = (String) this.first;
                BasePainter iconPainter = (BasePainter) this.second;
                Function0<Unit> onClick = (Function0) this.third;
                QuickActionButtonKt.QuickActionButton(k_2.w(196673), this.colorA, this.colorB, $composer, this.modifier, text, onClick, iconPainter);
                return Unit.INSTANCE;
            case 1:
                ComposableLambda titleContent = (ComposableLambda) this.first;
                Modifier modifier = this.modifier;
                Function2 function2 = (Function2) this.second;
                Shape shape = (Shape) this.third;
                ComposableSurface.showSurface(titleContent, modifier, function2, shape, this.colorA, this.colorB, $composer, k_2.w(1));
                return Unit.INSTANCE;
            case 2:
                Function0<Unit> onClick2 = (Function0) this.third;
                Modifier modifier2 = this.modifier;
                Shape shape2 = (Shape) this.first;
                FloatingActionButtonElevation floatingActionButtonElevation = (FloatingActionButtonElevation) this.second;
                SurfaceContainer.showContainer(onClick2, modifier2, shape2, this.colorA, this.colorB, floatingActionButtonElevation, $composer, k_2.w(7));
                return Unit.INSTANCE;
            // Reached only for mode 3, since the constructors set no value other than 0 to 3.
            default:
                String title = (String) this.first;
                String subTitle = (String) this.second;
                CreditProductImageState image = (CreditProductImageState) this.third;
                TorviNiaScreenKt2.offerCard(title, subTitle, image, this.colorA, this.colorB, this.modifier, $composer, k_2.w(197121));
                return Unit.INSTANCE;
        }
    }
}
