package ru.telvoro.nfc.model.enums;

/**
 * Позволяет получить значение ключа для enum вне зависимости от конкретной реализации.
 */
public interface IKeyEnum {

    /**
     * @return целочисленный ключ.
     */
    int getKey();

}
