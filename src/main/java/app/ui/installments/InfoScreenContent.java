/*
 * Supplies the body of two composable slots on the installments info screen, chosen by kind. Kind
 * 0 draws a navigation bar with the model's screen title and a tagged modifier, and passes it a
 * remembered click handler built from onEvent. Any other kind draws a cell with the payment
 * description and an info icon whose click sends an event through InfoEventAction kind 8. Both
 * branches first ask the composer whether to run and skip the group if not. Both also rebuild
 * their handler only when onEvent changes.
 */
package app.ui.installments;

import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.j_2;

import app.bundle.BundleFactory;
import garrovo.ViennaSimpleCell;
import garrovo.ViennaSimpleCellDimensionsFactory;
import app.ui.layout.IconContent;
import app.ui.layout.TextValue;
import app.ui.layout.TitleFirstContent;
import app.resources8.ViennaIconIds;
import graphics.paint.BasePainter;
import app.savings.SavingEventHandler;
import app.brokerage.TestTagModifier;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.brarera.presentation.model.InfoScreenModel;

public final class InfoScreenContent implements Function2 {

    /**
     * 0 selects the navigation bar; every other value selects the payment cell.
     */
    public final int kind;
    public final InfoScreenModel model;
    public final Function1 onEvent;

    public InfoScreenContent(InfoScreenModel infoScreenModel, Function1 publication, int kind) {
        this.kind = kind;
        this.model = infoScreenModel;
        this.onEvent = publication;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                // The first argument is false only when the low two flag bits equal 2: for flags 2
                // the composer may skip, and for flags 0 or 3 it runs the body. The flags' 1 bit
                // is passed as the second argument.
                if (!composer.shouldExecute((((Integer) flagsObj).intValue() & 3) != 2, ((Integer) flagsObj).intValue() & 1)) {
                    // Skipping keeps this group's previous output, so nothing in the branch below
                    // is read.
                    composer.skipToGroupEnd();
                } else {
                    Modifier taggedModifier = TestTagModifier.withTag(j_2.b, "active_installments_nav_bar_tag");
                    String screenTitle = this.model.getScreenTitle();
                    Function1 function1 = this.onEvent;
                    // The click handler is created and stored only when changed is true or the
                    // stored value is the marker Composer.Companion.getEmpty(). Otherwise the stored instance is reused, so
                    // recompositions keep the same Function0.
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new SavingEventHandler(26, function1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    com.bumptech.glide.d_2.a(48, 0, composer, taggedModifier, screenTitle, function0);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                if (!composer2.shouldExecute((((Integer) flagsObj).intValue() & 3) != 2, ((Integer) flagsObj).intValue() & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    TitleFirstContent titleFirstContent = new TitleFirstContent(new TextValue(new AnnotatedString(this.model.getPayment().getPaymentDescription()), Integer.MAX_VALUE), null);
                    // The painter is loaded through composer2, so this call stays inside the
                    // branch that runs during composition.
                    BasePainter infoPainter = BundleFactory.loadPainter(ViennaIconIds.vienna_icon_info_ring, composer2, 0);
                    Function1 function12 = this.onEvent;
                    boolean changed2 = composer2.changed(function12);
                    Object remembered2 = composer2.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    if (changed2 || remembered2 == empty2) {
                        // InfoEventAction kind 8 sends SybeZaComponent2 to onEvent when the
                        // info icon is clicked.
                        remembered2 = new InfoEventAction(8, function12);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 function02 = (Function0) remembered2;
                    // The remembered handler goes into the IconContent, so the click belongs to
                    // the info icon.
                    ViennaSimpleCell.CellWithError(titleFirstContent, new IconContent(null, infoPainter, function02, 8), null, false, false, null, null, ViennaSimpleCellDimensionsFactory.createDefaultDimensions(j2_2.a(0.0f, 20, 1), null, null, null, null, 0.0f, 0.0f, 0.0f, 16382), null, composer2, 0, 380);
                }
                return Unit.INSTANCE;
        }
    }
}
