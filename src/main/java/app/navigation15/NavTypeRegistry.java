/*
 * Builds one ModelFactory during class initialization. An InitializerRegistry constructed with 2
 * gets a single entry that maps the CredentialsChanger Kotlin class to a StateReducer constructed
 * with 19. build() then produces the value stored in registry.
 */
package app.navigation15;

import kotlin.jvm.internal.Reflection;

import app.state3.InitializerRegistry;

import app.viewmodel.extras.ModelFactory;

import alledex.viewmodel.StateReducer;

public abstract class NavTypeRegistry {
    public static final ModelFactory registry;

    static {
        InitializerRegistry initializerRegistry = new InitializerRegistry(2);
        StateReducer reducer = new StateReducer(19);
        initializerRegistry.register(Reflection.getOrCreateKotlinClass(CredentialsChanger.class), reducer);
        registry = initializerRegistry.build();
    }
}
