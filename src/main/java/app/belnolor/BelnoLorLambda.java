/*
 * Wraps two BelnoLor mode screens as a Function2 that takes a Composer and an Integer of change
 * flags, and picks the screen by $r8$classId. Id 0 renders BelnoLorScreens.ModeSelection with the
 * captured mode and callback. Any other id renders BelnoLorScreens.Toolbar, skips that work when
 * the flags allow, and passes it a remembered EventMapper built around the captured callback. Both
 * constructors store the callback in f$0 and the mode in f$1. Only the constructor with the extra
 * int selects id 0, and it ignores that int otherwise.
 */
package app.belnolor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.cardless.ui2.EventMapper;
import app.ui.binding7.UiHelpers;
import app.auth3.TaggedDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.a2a.presentation.model.belnolor.BelnoLorMode;

public final class BelnoLorLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function1 f$0;
    public final /* synthetic */ BelnoLorMode f$1;

    public /* synthetic */ BelnoLorLambda(BelnoLorMode belnoLorMode, Function1 function1) {
        this.$r8$classId = 1;
        this.f$0 = function1;
        this.f$1 = belnoLorMode;
    }

    public /* synthetic */ BelnoLorLambda(BelnoLorMode belnoLorMode, Function1 function1, int i) {
        this.$r8$classId = 0;
        this.f$0 = function1;
        this.f$1 = belnoLorMode;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                BelnoLorScreens.ModeSelection(this.f$1, this.f$0, composer, k_2.w(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the low two flag bits equal 2. For
                // example, flags 6 give 6 & 3 = 2 and so false, while flags 7 give 3 and so true.
                // When shouldExecute returns false, the group is skipped.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    TaggedDelegate rememberFlowWrapper = UiHelpers.rememberFlowWrapper(null, composer2, 1);
                    Function1 function1 = this.f$0;
                    // q is true when the callback differs from the one recorded at this slot in
                    // the previous composition, and that forces the stored EventMapper to be
                    // replaced below.
                    boolean q = composer2.changed(function1);
                    Object object = composer2.rememberedValue();
                    // A new EventMapper is built only when q is true or the stored object equals
                    // Composer.Companion.getEmpty(). Otherwise the stored one is reused.
                    if (q || object == Composer.Companion.getEmpty()) {
                        object = new EventMapper(29, function1);
                        composer2.updateRememberedValue(object);
                    }
                    // The toolbar always receives true as its third argument, and it receives the
                    // remembered mapper rather than the raw callback.
                    BelnoLorScreens.Toolbar(this.f$1, rememberFlowWrapper, true, (Function1) object, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
