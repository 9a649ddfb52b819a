/*
 * Restarts either a balance row or a top app bar with arguments captured at construction. Both
 * shapes share the same Object-typed fields. The constructor overload fixes classId, so invoke
 * casts each field back to the type that overload stored. The incoming composer flag is only
 * type-checked, and the callee receives the stored changed value with bit 0 set.
 */
package zaldemex.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.navbar.ViennaTopAppBarKt;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.alrazo.compose.widget.navBar.v2.ViennaTopAppBarStyle;
import ru.telvoro.alrazo.compose.widget.utils.clickableIcon.ViennaClickableIconModel;

// Recomposition lambda for the balance row (classId 0) and the top app bar (classId 1).
public final class ViennaTopAppBarLambda implements Function2 {
    public final int classId;
    /**
     * These hold three Strings for classId 0, and for classId 1 a Modifier, a Function3 content
     * slot and a ViennaClickableIconModel, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final float value;
    /**
     * For classId 0 this holds the String from the constructor, and for classId 1 an
     * AnnotatedString, matching the casts below.
     */
    public final CharSequence text;
    public final Function0 onClick;
    /**
     * Holds a Function0 for classId 0 and a ViennaTopAppBarStyle for classId 1.
     */
    public final Object extra;
    public final int changed;

    /**
     * Every argument here is a String or a Function0, and classId 0 makes invoke call BalanceRow.
     */
    public ViennaTopAppBarLambda(String first, String second, String third, float value, String text, Function0 onClick, Function0 extra, int changed) {
        this.classId = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
        this.text = text;
        this.onClick = onClick;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * The argument order differs from the balance row overload, with value second to last, and
     * classId 1 makes invoke call TopAppBarWithActions.
     */
    public ViennaTopAppBarLambda(Modifier first, Function3 second, ViennaClickableIconModel third, AnnotatedString text, Function0 onClick, ViennaTopAppBarStyle extra, float value, int changed) {
        this.classId = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.text = text;
        this.onClick = onClick;
        this.extra = extra;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                String first = (String) this.first;
                String second = (String) this.second;
                String third = (String) this.third;
                // This cast holds because only the first constructor sets classId 0, and that
                // constructor stores a String in text.
                String text = (String) this.text;
                Function0 extra = (Function0) this.extra;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // For example, a stored changed of 4 becomes 5 here.
                int flags = k_2.w(this.changed | 1);
                BalanceRowKt.BalanceRow(first, second, third, this.value, text, this.onClick, extra, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached only for classId 1, since the constructors set no other value.
            default: {
                Modifier modifier = (Modifier) this.first;
                Function3 content = (Function3) this.second;
                ViennaClickableIconModel icon = (ViennaClickableIconModel) this.third;
                AnnotatedString title = (AnnotatedString) this.text;
                ViennaTopAppBarStyle style = (ViennaTopAppBarStyle) this.extra;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int flags = k_2.w(this.changed | 1);
                ViennaTopAppBarKt.TopAppBarWithActions(modifier, content, icon, title, this.onClick, style, this.value, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
