/*
 * Holds a title, description, button text, click callback and modifier for one of two composables,
 * and is called as a Compose content lambda with a Composer and an Integer. The constructor used
 * decides which composable runs. The one taking onClick before modifier sets classId 0 and renders
 * ComposeUtils.DoctorUpdateBanner. The one taking modifier before onClick sets classId 1 and
 * renders ContactCellsKt.ContactInitialsItem.
 */
package privilege.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;

import app.contactbook.clipboard.ContactCellsKt;
import app.ui.helpers2.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Определяет, какой composable вызывается в invoke.
     */
    public final int classId;
    public final Modifier modifier;
    public final Function0 onClick;
    public final String title;
    public final String description;
    public final String buttonText;

    /**
     * Apart from classId, both constructors store the same five values. Only the parameter order
     * tells them apart, so swapping the onClick and modifier arguments at a call site selects the
     * other composable.
     */
    public ScreenContentLambda(String title, String description, String buttonText, Function0 onClick, Modifier modifier, int changed) {
        this.classId = 0;
        this.modifier = modifier;
        this.onClick = onClick;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
    }

    public ScreenContentLambda(String title, String description, String buttonText, Modifier modifier, Function0 onClick, int changed) {
        this.classId = 1;
        this.title = title;
        this.description = description;
        this.buttonText = buttonText;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = 1;
        // These constructors only ever set classId to 0 or 1, so default is in effect the case for
        // 1.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The banner gets the value of k_2.w(24577), while the contact item gets k_2.w(1).
                // Each branch requires a Composer and a non-null Integer, and both pass the five
                // stored values in the same order.
                ComposeUtils.DoctorUpdateBanner(k_2.w(24577), composer, this.modifier, this.title, this.description, this.buttonText, this.onClick);
                return Unit.INSTANCE;
            default:
                Composer defaultComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ContactCellsKt.ContactInitialsItem(k_2.w(changed), defaultComposer, this.modifier, this.title, this.description, this.buttonText, this.onClick);
                return Unit.INSTANCE;
        }
    }
}
