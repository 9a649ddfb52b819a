/*
 * Stateless LoginResult kind, reached through its static INSTANCE field.
 */
package login.results;

import ru.telvoro.sso.domain.LoginResult;

public final class SsoLoginResultB implements LoginResult {

    public static final SsoLoginResultB INSTANCE = new SsoLoginResultB();
}
