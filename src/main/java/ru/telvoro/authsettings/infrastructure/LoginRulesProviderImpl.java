/*
 * An empty final implementation of LoginRulesProvider that adds no members.
 */
package ru.telvoro.authsettings.infrastructure;

public final class LoginRulesProviderImpl implements LoginRulesProvider {
}
