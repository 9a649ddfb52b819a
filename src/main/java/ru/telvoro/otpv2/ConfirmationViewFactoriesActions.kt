package ru.telvoro.otpv2

/**
 * Фабрики для UI компонентов модуля OTP.
 */
public interface ConfirmationViewFactoriesActions {
    /**
     * Возвращает map фабрик для создания UI компонентов OTP.
     *
     * @return Map с фабриками для создания различных экранов модуля OTP
     */
    public val viewFactories: Map<OtpContent, OtpViewFactory>

    /**
     * Возвращает map фабрик для создания UI сообщений об ошибках OTP.
     *
     * @return Map с фабриками для создания различных сообщений об ошибках
     */
    public val errorViewFactories: Map<OtpContent, OtpViewFactory>
}
