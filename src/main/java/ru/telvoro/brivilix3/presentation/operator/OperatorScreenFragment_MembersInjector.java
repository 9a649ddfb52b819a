/*
 * Fills the controller and config fields of an OperatorScreenFragment. injectMembers calls get()
 * on each of two providers and assigns the results through the static inject methods. The
 * component can also call those static methods directly with values it already has.
 */
package ru.telvoro.brivilix3.presentation.operator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.telvoro.brivilix3.ChatConfig;

@DaggerGenerated
@QualifierMetadata
public final class OperatorScreenFragment_MembersInjector implements MembersInjector<OperatorScreenFragment> {
    private final Provider<ChatConfig> configProvider;
    private final Provider<OperatorScreenController> controllerProvider;

    public OperatorScreenFragment_MembersInjector(Provider<OperatorScreenController> provider, Provider<ChatConfig> provider2) {
        this.controllerProvider = provider;
        this.configProvider = provider2;
    }

    public static MembersInjector<OperatorScreenFragment> create(Provider<OperatorScreenController> provider, Provider<ChatConfig> provider2) {
        return new OperatorScreenFragment_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.operator.OperatorScreenFragment.config")
    public static void injectConfig(OperatorScreenFragment operatorScreenFragment, ChatConfig chatConfig) {
        operatorScreenFragment.config = chatConfig;
    }

    @InjectedFieldSignature("ru.telvoro.brivilix3.presentation.operator.OperatorScreenFragment.controller")
    public static void injectController(OperatorScreenFragment operatorScreenFragment, OperatorScreenController operatorScreenController) {
        operatorScreenFragment.controller = operatorScreenController;
    }

    public void injectMembers(OperatorScreenFragment operatorScreenFragment) {
        // Controller is set before config. Every injectMembers call asks both providers for a
        // value again rather than reusing earlier results.
        injectController(operatorScreenFragment, this.controllerProvider.get());
        injectConfig(operatorScreenFragment, this.configProvider.get());
    }
}
