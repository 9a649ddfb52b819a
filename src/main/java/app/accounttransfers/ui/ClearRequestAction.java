/*
 * Wraps an image target as a no-argument function that clears the target's current request, when
 * one is set, and returns Unit. Every kind runs the same steps.
 */
package app.accounttransfers.ui;

import com.bumptech.glide.request.Request;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import imageloading.ImageTarget;

public final class ClearRequestAction implements Function0 {
    public final int kind;
    public final ImageTarget target;

    public ClearRequestAction(ImageTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The request is read at call time rather than at construction, so whatever
                // request the target holds now is cleared; a null request is skipped.
                Request request = this.target.request;
                if (request != null) {
                    request.clear();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Request request = this.target.request;
                if (request != null) {
                    request.clear();
                }
                return Unit.INSTANCE;
            }
            default: {
                Request request = this.target.request;
                if (request != null) {
                    request.clear();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
