/*
 * Applies a finished coil image request to its target immediately: a success image goes to
 * onSuccess and an error image goes to onError.
 */
package app.transition;

import app.image.ErrorResult;
import app.image.SuccessResult;

import coil3.request.ImageResult;
import coil3.transition.Transition;
import coil3.transition.TransitionTarget;

import kotlin.NoWhenBranchMatchedException;

public final class TargetResultTransition implements Transition {
    public final TransitionTarget target;
    public final ImageResult result;

    public TargetResultTransition(TransitionTarget target, ImageResult result) {
        this.target = target;
        this.result = result;
    }

    @Override
    public final void transition() {
        ImageResult imageResult = this.result;
        // SuccessResult is checked first; a result that is neither type throws
        // NoWhenBranchMatchedException instead of being ignored.
        boolean isSuccess = imageResult instanceof SuccessResult;
        TransitionTarget transitionTarget = this.target;
        if (isSuccess) {
            transitionTarget.onSuccess(((SuccessResult) imageResult).image);
        } else {
            if (!(imageResult instanceof ErrorResult)) {
                throw new NoWhenBranchMatchedException();
            }
            transitionTarget.onError(((ErrorResult) imageResult).image);
        }
    }
}
