/*
 * Function1 that lets one class serve as two lambdas of OperatorProfileStoreFactory. The classId
 * picks whether invoke builds the store's bootstrapper or its executor, passing along the shared
 * factory and the single argument.
 */
package ru.telvoro.brivilix3.presentation.operator.store;

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineBootstrapperScope;

import zenmetix.CoroutineExecutorFactory;

import kotlin.jvm.functions.Function1;

public final class OperatorProfileBootstrapRouter implements Function1 {
    public final int classId;
    public final OperatorProfileStoreFactory factory;

    public OperatorProfileBootstrapRouter(OperatorProfileStoreFactory factory, int classId) {
        this.classId = classId;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // Only 0 selects the bootstrapper, and any other classId goes to the executor. A
        // mismatched argument type throws ClassCastException.
        switch (this.classId) {
            case 0:
                return OperatorProfileStoreFactory$create$1.bootstrapper(factory, (CoroutineBootstrapperScope) argument);
            default:
                return OperatorProfileStoreFactory$create$1.executor(factory, (CoroutineExecutorFactory) argument);
        }
    }
}
