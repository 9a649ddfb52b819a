/*
 * Wraps two of AttachmentScreenFragment's composable render methods as one Kotlin two-argument
 * function, selected by index. invoke expects a Compose Composer and a boxed Integer, which is
 * unboxed to int before dispatch. Index 0 calls renderContent and any other index calls
 * renderOverlay. A null second argument fails with NullPointerException on unboxing.
 */
package ru.telvoro.brivilix3.presentation.attach;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AttachmentComposeContent implements Function2 {
    // Selects which of the fragment's composable contents is rendered
    public final int index;
    public final AttachmentScreenFragment fragment;

    public AttachmentComposeContent(AttachmentScreenFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.index;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (selected) {
            case 0:
                return AttachmentScreenFragment.renderContent(this.fragment, composer, intValue);
            default:
                return AttachmentScreenFragment.renderOverlay(this.fragment, composer, intValue);
        }
    }
}
