/*
 * Recomposition lambda that calls one of two story page composables again, using arguments
 * captured at construction. The first constructor sets id 0 and calls PageByType; the second sets
 * id 1 and calls PhotoPage. The flag integer from the composer is read but not used; fresh flags
 * come from a constant or from the stored value instead.
 */
package app.stories.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.stories.presentation.model.PageModel;

public final class StoryPageContent implements Function2 {
    public final int classId;
    public final PageModel pageModel;
    public final Function2 content;
    public final Function1 onAction;
    public final Function1 onSecondaryAction;
    public final Modifier modifier;
    public final boolean active;
    public final float fraction;
    /**
     * Its meaning depends on the constructor: with id 0 it is a plain argument forwarded to
     * PageByType, while with id 1 it holds the changed flags passed on to PhotoPage.
     */
    public final int value;

    public StoryPageContent(PageModel pageModel, boolean z, int i, Function2 function2, Function1 function1, Function1 function12, Modifier modifier, float f, int i2) {
        this.classId = 0;
        this.pageModel = pageModel;
        this.active = z;
        this.value = i;
        this.content = function2;
        this.onAction = function1;
        this.onSecondaryAction = function12;
        this.modifier = modifier;
        this.fraction = f;
    }

    public StoryPageContent(PageModel pageModel, Function2 function2, Function1 function1, Function1 function12, Modifier modifier, boolean z, float f, int i) {
        this.classId = 1;
        this.pageModel = pageModel;
        this.content = function2;
        this.onAction = function1;
        this.onSecondaryAction = function12;
        this.modifier = modifier;
        this.active = z;
        this.fraction = f;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags passed here are always updateChangedFlags(1), whatever value holds.
                StoryPageComposables.PageByType(this.pageModel, this.active, this.value, this.content, this.onAction, this.onSecondaryAction, this.modifier, this.fraction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The low bit is forced on before conversion: a stored value of 6 becomes 6 | 1 =
                // 7, and 7 stays 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                StoryPageComposables.PhotoPage(this.pageModel, this.content, this.onAction, this.onSecondaryAction, this.modifier, this.active, this.fraction, composer2, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
