/*
 * When invoked, resumes the stored continuation with a successful Result carrying the DENIED
 * permission state, then returns Unit. The continuation is the callback's only state.
 */
package ru.telvoro.transferbyphonewidget.infrastructure.permissionchecker;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines12.j_2;

public final class DeniedPermissionCallback implements Function0 {
    public final j_2 continuation;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Result.constructor_impl wraps the state as a success value, so the resumed side receives
        // DENIED rather than an exception.
        this.continuation.resumeWith(Result.constructor_impl(PermissionChecker.PermissionState.DENIED));
        return Unit.INSTANCE;
    }

    public DeniedPermissionCallback(PermissionCheckerImpl permissionCheckerImpl, j_2 continuation) {
        this.continuation = continuation;
    }
}
