/*
 * Adapts AttachmentScreenController's two binding callbacks to a single Kotlin one-argument
 * function type, chosen by the index field. invoke casts its argument to an MVIKotlin
 * BindingsBuilder and forwards it together with the controller: index 0 reaches bindStoreToView,
 * and any other value reaches bindViewToStore.
 */
package ru.telvoro.brivilix3.presentation.attach;

import com.arkivanov.mvikotlin.extensions.coroutines.BindingsBuilder;

import kotlin.jvm.functions.Function1;

public final class AttachmentBindingsFunction implements Function1 {
    // Selects which of the controller's binding callbacks is invoked
    public final int index;
    public final AttachmentScreenController controller;

    public AttachmentBindingsFunction(AttachmentScreenController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return AttachmentScreenController.bindStoreToView(this.controller, (BindingsBuilder) obj);
            default:
                return AttachmentScreenController.bindViewToStore(this.controller, (BindingsBuilder) obj);
        }
    }
}
