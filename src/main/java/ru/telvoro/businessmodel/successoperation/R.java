package ru.telvoro.businessmodel.successoperation;

public final class R {
    private R() {
    }
}
