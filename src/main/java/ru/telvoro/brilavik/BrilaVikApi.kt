package ru.telvoro.brilavik

/**
 * Интерфейс для открытия функционала внутри модуля цифрового рубля С2С
 */
public interface BrilaVikApi {
    /**
     * Открыть интерфейс операции перевода физ.лицу
     */
    public fun openC2C()
}
