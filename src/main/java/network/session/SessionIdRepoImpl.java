package network.session;

import ru.telvoro.network.repository.XSessionIdRepo;

public final class SessionIdRepoImpl implements XSessionIdRepo {
    /**
     * Stays null until assigned, and getSessionId returns it unchanged.
     */
    public String sessionId;

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }
}
