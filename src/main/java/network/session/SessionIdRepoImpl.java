package network.session;

import ru.telvoro.network.repository.XSessionIdRepo;

public final class SessionIdRepoImpl implements XSessionIdRepo {
    /**
     * Stays null until assigned, and getXSessionId returns it unchanged.
     */
    public String sessionId;

    @Override
    public final String getXSessionId() {
        return this.sessionId;
    }
}
