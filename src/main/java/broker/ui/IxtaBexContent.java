/*
 * Stored composable calls tied to an IxtaBexFragment and a tab index, where mode picks one of
 * several bodies in invoke. Most modes render the fragment's Content for the saved index. Mode 2
 * instead draws a tab bar from the fragment's tabs, with the saved index as the selection, and
 * routes selection through a remembered DispatchLambda built on the fragment. invoke receives the
 * Composer and an int of flags as its two arguments.
 */
package broker.ui;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;

import app.ui.theme2.ColorTokens;

import broker.tabs.TabData;

import routes.DispatchLambda;

import obretix.ColorPair;
import obretix.ObreTixKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brokerromainscreen.presentation.fragment.IxtaBexFragment;

public final class IxtaBexContent
implements Function2 {
    // Selects which composable body invoke runs.
    public final int mode;
    public final IxtaBexFragment $fragment;
    public final int $tabIndex;

    /**
     * Fixes mode at 3, so invoke calls Content with k_2.w(1) without any gate. The third argument
     * is not read.
     */
    public IxtaBexContent(IxtaBexFragment ixtaBexFragment, int n, int n2) {
        this.mode = 3;
        this.$fragment = ixtaBexFragment;
        this.$tabIndex = n;
    }

    /**
     * Takes mode from the third argument. The trailing byte is not read and only gives this
     * constructor a signature that differs from the one above.
     */
    public IxtaBexContent(IxtaBexFragment ixtaBexFragment, int n, int n2, byte by) {
        this.mode = n2;
        this.$fragment = ixtaBexFragment;
        this.$tabIndex = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            // Any mode outside 0 to 3 behaves like mode 3: Content runs with k_2.w(1) and the
            // caller's int is ignored.
            default: {
                Composer composer = (Composer)object;
                ((Number)object2).intValue();
                Object object3 = IxtaBexFragment.companion;
                this.$fragment.Content(this.$tabIndex, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 0: {
                IxtaBexFragment ixtaBexFragment = this.$fragment;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                Object object3 = IxtaBexFragment.companion;
                // With n = 2, the low two bits equal 2, so shouldExecute gets (false, 0). If it
                // returns false, the code falls to skipToGroupEnd. With n = 3 it gets (true, 1),
                // and when it returns true Content renders with flags 0.
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    ixtaBexFragment.Content(this.$tabIndex, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                IxtaBexFragment ixtaBexFragment = this.$fragment;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                Object object4 = IxtaBexFragment.companion;
                // Same gate and same body as mode 0.
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    ixtaBexFragment.Content(this.$tabIndex, composer, 0);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                IxtaBexFragment ixtaBexFragment = this.$fragment;
                Composer composer = (Composer)object;
                int n = (Integer)object2;
                Object object5 = IxtaBexFragment.companion;
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    Modifier modifier = TestTagModifier.testTag(j2_2.o(j_2.b, 16, 0.0f, 2), "broker_main_tabs_tag");
                    Iterable iterable = ixtaBexFragment.getTabs();
                    // Titles are copied in iteration order, so list position i holds the title of
                    // the i-th tab. An empty tab list gives an empty title list.
                    ArrayList collection = new ArrayList(CollectionsKt.n(iterable));
                    for (TabData tabData : (Iterable<TabData>)iterable) {
                        collection.add(tabData.title);
                    }
                    ColorTokens colorTokens = ColorTokens.INSTANCE;
                    long l = ColorTokens.accentColor(composer);
                    long l2 = ColorTokens.surfaceColor(composer);
                    // Argument order matters here: the surface colour goes first in the pair and
                    // the accent colour second.
                    ColorPair colorPair = new ColorPair(l2, l);
                    // The remembered handler is keyed on the fragment instance, so a different
                    // fragment object leads to a new DispatchLambda.
                    boolean bl = composer.changedInstance(ixtaBexFragment);
                    Object object7 = composer.rememberedValue();
                    // A new DispatchLambda is built and handed to B only when J returns true or H
                    // returns Composer.Companion.getEmpty(); otherwise the stored handler is reused.
                    if (bl || object7 == Composer.Companion.getEmpty()) {
                        object7 = new DispatchLambda(ixtaBexFragment, 28);
                        composer.updateRememberedValue(object7);
                    }
                    // The saved tab index is passed as the selected position, and the remembered
                    // value is cast to Function1. The last two ints are fixed flag words.
                    ObreTixKt.ObreTixWithDefaults(collection, this.$tabIndex, (Function1)object7, modifier, false, colorPair, null, composer, 3072, 80);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: 
        }
        // Mode 3 reaches this point through its empty case and does the same as the default
        // branch.
        Composer composer = (Composer)object;
        ((Number)object2).intValue();
        Object object8 = IxtaBexFragment.companion;
        this.$fragment.Content(this.$tabIndex, composer, k_2.w(1));
        return Unit.INSTANCE;
    }
}
