package ru.telvoro.businessmodel.inputform;

public final class R {
    private R() {
    }
}
