/*
 * LoginResult variant with no state, exposed as a shared INSTANCE.
 */
package login.results;

import ru.telvoro.sso.domain.LoginResult;

public final class SsoLoginResultA implements LoginResult {

    public static final SsoLoginResultA INSTANCE = new SsoLoginResultA();
}
