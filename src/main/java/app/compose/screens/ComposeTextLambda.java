/*
 * Packs a TaggedDelegate, a title string and a click callback into Compose content that draws one
 * of several top bars, chosen by classId. Every branch except case 3 checks that the Integer
 * argument is non-null and passes a key from k_2.w(1). Case 3 reads the flags instead and may skip
 * its group. Two constructors take classId as an argument, and two fix it at 3 or 4. Both of those
 * fixed values render ScreenComponents.renderBackTopBar.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.auth3.TaggedDelegate;

import app.compose.zaldemex.ZaldeMexComposables;

import app.support2.SharedFactories;

import app.ixtario.content.ScreenComponents;

import app.category.ui.CategoryUiKt;

import app.tariffs.ui.ValdeTorScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {

    // Selects which composable this lambda renders.
    public final int classId;
    public final TaggedDelegate model;
    public final String text;
    public final Function0 onClick;

    /**
     * classId comes from i2; this constructor and the next differ only in the order of the
     * delegate and the string.
     */
    public ComposeTextLambda(TaggedDelegate taggedDelegate, String str, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.model = taggedDelegate;
        this.text = str;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.classId) {
            case 0:
                num.getClass();
                int key1 = k_2.w(1);
                FenroVikComposables.NavBar(key1, composer, model, text, onClick);
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                int key2 = k_2.w(1);
                ZaldeMexComposables.ZaldeMexTopBar(key2, composer, model, text, onClick);
                return Unit.INSTANCE;
            case 2:
                num.getClass();
                int key22 = k_2.w(1);
                ValdeTorScreens.showTopBar(key22, composer, model, text, onClick);
                return Unit.INSTANCE;
            case 3:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Runs only when shouldExecute accepts the flags; for flags 2, (2 & 3) != 2 is
                // false and the group is skipped. The bar is drawn with key 0 rather than a k_2.w
                // value.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ScreenComponents.renderBackTopBar(0, composer2, model, text, onClick);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                // Draws the same bar as case 3, but with no flags check and a key from k_2.w(1).
                num.getClass();
                int key23 = k_2.w(1);
                ScreenComponents.renderBackTopBar(key23, composer, model, text, onClick);
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                int key24 = k_2.w(1);
                SharedFactories.TopBarWithBack(key24, composer, model, text, onClick);
                return Unit.INSTANCE;
            // Any classId other than 0 to 5, including negative values, lands here.
            default:
                num.getClass();
                int key25 = k_2.w(1);
                CategoryUiKt.TopAppBar(key25, composer, model, text, onClick);
                return Unit.INSTANCE;
        }
    }

    public ComposeTextLambda(String str, TaggedDelegate taggedDelegate, Function0 function0, int i, int i2) {
        this.classId = i2;
        this.text = str;
        this.model = taggedDelegate;
        this.onClick = function0;
    }

    /**
     * Fixes classId 3, the flags-checked back top bar.
     */
    public ComposeTextLambda(String str, Function0 function0, TaggedDelegate taggedDelegate) {
        this.classId = 3;
        this.text = str;
        this.onClick = function0;
        this.model = taggedDelegate;
    }

    /**
     * Fixes classId 4, the same back top bar drawn without a flags check.
     */
    public ComposeTextLambda(String str, Function0 function0, TaggedDelegate taggedDelegate, int i) {
        this.classId = 4;
        this.text = str;
        this.onClick = function0;
        this.model = taggedDelegate;
    }
}
