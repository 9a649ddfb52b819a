/*
 * Renders a documents screen for a DalbeRelDocumentsFragment in two stages that share one class.
 * Variant 0 calls ViennaUiUtils.wrapContent with a remembered slot that is a new instance of this
 * class set to variant 1. Variant 1 remembers two callbacks tied to the fragment and passes them
 * with the document list to DocumentsComposables.DocumentsScreen. Each stage skips its group when
 * shouldExecute returns false.
 */
package app.viewmodel4;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.cache.state.ComposerUtils;
import app.ui.callbacks.DocumentsComposables;
import app.ui.vienna.ViennaUiUtils;
import phonecalls.dao.CaseInvoker;
import ui.blockcard.LambdaDispatcher;

import ru.telvoro.dalberel.presentation.ui.fragment.DalbeRelDocumentsFragment;

public final class DalbeRelDocumentsContent implements Function2 {


    /**
     * Any value other than 0 takes the default branch; variant 0 itself creates a variant 1
     * instance.
     */
    public final int variant;
    public final List documents;

    public final DalbeRelDocumentsFragment fragment;

    public DalbeRelDocumentsContent(List documents, DalbeRelDocumentsFragment fragment, int variant) {
        this.variant = variant;
        this.documents = documents;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) p0;
                int i = ((Integer) p1).intValue();
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The inner instance receives the same documents and fragment references, so
                    // both stages work on one list and one fragment.
                    ViennaUiUtils.wrapContent(null, null, 0.0f, ComposerUtils.rememberUpdatedFunction(593644303, new DalbeRelDocumentsContent(this.documents, this.fragment, 1), composer), (Composer) composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p0;
                int i2 = ((Integer) p1).intValue();
                if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
                    DalbeRelDocumentsFragment dalbeRelDocumentsFragment = this.fragment;
                    boolean changed = composer2.changedInstance(dalbeRelDocumentsFragment);
                    Object remembered = composer2.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The callback is rebuilt only when J returns true for fragment or H yields
                    // the Composer.Companion.getEmpty() marker. Otherwise H's value is reused.
                    if (changed || remembered == emptyMarker) {
                        remembered = new CaseInvoker(dalbeRelDocumentsFragment, 9);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The cast throws ClassCastException if the remembered value is not a
                    // Function0.
                    Function0 function0 = (Function0) remembered;
                    // Each rememberedValue call reads the composer's next remembered slot, so this
                    // second pair has its own stored LambdaDispatcher; reordering or dropping a
                    // pair would shift which value each one reads.
                    boolean changed2 = composer2.changedInstance(dalbeRelDocumentsFragment);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == emptyMarker) {
                        remembered2 = new LambdaDispatcher(dalbeRelDocumentsFragment, 23);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // The list goes through unchanged, and the second callback is cast to
                    // Function2 before being passed.
                    DocumentsComposables.DocumentsScreen(this.documents, function0, (Function2) remembered2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
