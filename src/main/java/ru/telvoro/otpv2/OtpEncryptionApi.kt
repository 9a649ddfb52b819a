package ru.telvoro.otpv2

/**
 * Интерфейс для шифрования данных в модуле подтверждения операций через OTP.
 */
public interface OtpEncryptionApi {

    /**
     * Шифрует входные данные.
     *
     * @param input исходные данные в виде строки
     * @return зашифрованная строка
     */
    public fun encrypt(input: String): String
}
