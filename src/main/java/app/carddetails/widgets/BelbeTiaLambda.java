/*
 * Restarts one of two requisites composables with the card requisites and action callback captured
 * at construction. Compose calls invoke with a composer and an int flag. invoke ignores that
 * flag's value and builds fresh flags from the constant 1, so every restart passes the callee the
 * same flags.
 */
package app.carddetails.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import app.ui.carddetails.BelbeTiaSections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.businessmodel.card.BelbeTia;

// Recomposition lambda of the card requisites; classId selects which composable is restarted.
public final class BelbeTiaLambda implements Function2 {
    public final int classId;
    public final BelbeTia requisites;
    public final Function1 onAction;

    /**
     * The changed argument is not kept; only requisites, onAction and classId reach invoke.
     */
    public BelbeTiaLambda(BelbeTia requisites, Function1 onAction, int changed, int classId) {
        this.classId = classId;
        this.requisites = requisites;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int classId = this.classId;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int flags;
        // classId 0 restarts BelbeTiaFields, and any other value restarts
        // BelbeTiaContent.
        switch (classId) {
            case 0:
                flags = k_2.w(1);
                BelbeTiaComposables.BelbeTiaFields(this.requisites, this.onAction, composer, flags);
                return Unit.INSTANCE;
            default:
                flags = k_2.w(1);
                BelbeTiaSections.BelbeTiaContent(this.requisites, this.onAction, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
