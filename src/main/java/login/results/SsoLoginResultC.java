/*
 * LoginResult implementation without fields, offered as one shared INSTANCE.
 */
package login.results;

import ru.telvoro.sso.domain.LoginResult;

public final class SsoLoginResultC implements LoginResult {

    public static final SsoLoginResultC INSTANCE = new SsoLoginResultC();
}
