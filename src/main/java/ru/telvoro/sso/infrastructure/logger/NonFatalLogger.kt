package ru.telvoro.sso.infrastructure.logger

/**
 * Interface of the non-fatal exceptions logger
 */
public interface NonFatalLogger {

    /**
     * Logs the supplied exception
     *
     * @param ex - exception
     */
    public fun log(ex: SsoNonFatalException)
}
