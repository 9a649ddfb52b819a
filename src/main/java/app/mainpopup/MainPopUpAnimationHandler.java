package app.mainpopup;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvoro.mainpopup.presentation.model.MainPopUpEvent;

/**
 * The colour value is read and then ignored, so every finished colour sends the same
 * FinishColorAnimation event.
 */
public final class MainPopUpAnimationHandler implements Function1 {
    public final /* synthetic */ Function1 f$0;

    public /* synthetic */ MainPopUpAnimationHandler(Function1 function1) {
        this.f$0 = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a Color fails this cast before any event is sent.
        Color color = (Color) obj;
        this.f$0.invoke(MainPopUpEvent.FinishColorAnimation.INSTANCE);
        return Unit.INSTANCE;
    }
}
