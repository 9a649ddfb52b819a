/*
 * Provides one shared instance of the auto-auth config interface, with no state of its own.
 */
package ru.telvoro.sso.api;

public final class AutoAuthConfigImpl implements AutoAuthApi.Config {
    public static final AutoAuthConfigImpl INSTANCE = new AutoAuthConfigImpl();
}
