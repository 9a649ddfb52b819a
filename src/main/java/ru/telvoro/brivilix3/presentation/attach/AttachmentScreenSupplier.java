/*
 * Exposes two no-argument actions of AttachmentScreenFragment as a single Kotlin Function0, chosen
 * by index. invoke calls handleDismiss when index is 0 and handleBack for any other value, passing
 * the fragment in and returning whatever that method returns.
 */
package ru.telvoro.brivilix3.presentation.attach;

import kotlin.jvm.functions.Function0;

public final class AttachmentScreenSupplier implements Function0 {
    // Selects which of the fragment's actions is invoked
    public final int index;
    public final AttachmentScreenFragment fragment;

    public AttachmentScreenSupplier(AttachmentScreenFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AttachmentScreenFragment.handleDismiss(this.fragment);
            default:
                return AttachmentScreenFragment.handleBack(this.fragment);
        }
    }
}
