/*
 * A Compose content callback that takes a Composer and an Integer of flags, with two behaviours
 * chosen by which constructor is used. Variant 0 draws a top app bar tagged "diagram_navbar_tag".
 * Its title and loading flag come from the details state, and its back icon click is routed to
 * onBackClick through a remembered ScreenEventCallback. Variant 1 delegates to
 * DiagramDetailsScreen.DiagramDetails with the same state and callback, so one class serves both
 * the bar and the screen body.
 */
package app.chat.ui;

import androidx.compose.foundation.layout.o3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.brokerage.TestTagModifier;

import app.bundle.BundleFactory;

import app.clickableicon.ViennaDefaultClickableIconModel;

import app.navbar.ViennaTopAppBarKt;

import app.resources8.ViennaIconIds;

import accountdetails.ui2.ScreenEventCallback;

import graphics.paint.BasePainter;

import premium.benefit.PremiumUtils;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.zenlator.presentation.model.diagram.DiagramDetailsState;
import androidx.compose.foundation.layout.CurrentWindowInsets;

public final class DiagramNavbarContent implements Function2 {

    // 0 draws the navigation bar, 1 draws the whole diagram details screen
    public final int variant;
    public final DiagramDetailsState details;
    public final Function1 onBackClick;

    /**
     * The two-argument form always yields variant 0, the navigation bar.
     */
    public DiagramNavbarContent(DiagramDetailsState diagramDetailsState, Function1 function1) {
        this.variant = 0;
        this.details = diagramDetailsState;
        this.onBackClick = function1;
    }

    /**
     * The int argument only selects this overload. Its value is ignored, and variant is always 1.
     */
    public DiagramNavbarContent(DiagramDetailsState diagramDetailsState, Function1 function1, int i) {
        this.variant = 1;
        this.details = diagramDetailsState;
        this.onBackClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        final Function1 function1 = this.onBackClick;
        final DiagramDetailsState diagramDetailsState = this.details;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The body runs only when composer.shouldExecute accepts the low flag bits. Otherwise
                // composer.skipToGroupEnd() is called and nothing new is emitted.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Modifier modifier_tag = TestTagModifier.testTag(j_2.b, "diagram_navbar_tag");
                    // Title and loading are read only from a Content state. For any other
                    // DiagramDetailsState, both casts below give null, the title falls back to ""
                    // and loading to false.
                    boolean isContent = diagramDetailsState instanceof DiagramDetailsState.Content;
                    DiagramDetailsState.Content content = (DiagramDetailsState.Content) (!isContent ? null : diagramDetailsState);
                    String string = content != null ? content.getTitle() : null;
                    // A Content state whose getTitle returns null also shows an empty title rather
                    // than passing null to the bar.
                    if (string == null) {
                        string = "";
                    }
                    DiagramDetailsState.Content content2 = (DiagramDetailsState.Content) (!isContent ? null : diagramDetailsState);
                    // True only when the state is Content and isLoadingContent reports true. For
                    // example, a Content that is not loading leaves the bar's progress flag false.
                    boolean loading = content2 != null && content2.isLoadingContent();
                    BasePainter painterResource = BundleFactory.painterResource(ViennaIconIds.vienna_icon_back, composer, 0);
                    // The back callback is kept in the composer. It is rebuilt only when function1
                    // changes or the stored slot holds Composer.Companion.getEmpty(), so recompositions reuse one instance.
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ScreenEventCallback(6, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered callback is cast to Function0 and becomes the icon's click
                    // handler, while painterResource supplies the back arrow drawn on it.
                    ViennaDefaultClickableIconModel viennaDefaultClickableIconModel = new ViennaDefaultClickableIconModel(null, null, (Function0) remembered, painterResource);
                    WeakHashMap weakHashMap = o3_2.w;
                    // The tagged modifier lets UI tests find the bar. The status bar insets and
                    // the value 16 are passed through PremiumUtils.composePaddingLayout to form
                    // the bar's window padding argument.
                    ViennaTopAppBarKt.TopAppBarWithStrings(modifier_tag, PremiumUtils.composePaddingLayout(CurrentWindowInsets.statusBars(composer), 16, composer), string, null, viennaDefaultClickableIconModel, null, loading, null, composer, 6, 168);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // This branch reuses the same details and onBackClick and ignores the incoming
                // flags in obj2.
                DiagramDetailsScreen.DiagramDetails(diagramDetailsState, function1, (Composer) obj, k_2.w(1));
                return Unit.INSTANCE;
        }
    }
}
