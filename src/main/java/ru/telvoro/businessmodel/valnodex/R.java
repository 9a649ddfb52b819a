package ru.telvoro.businessmodel.valnodex;

public final class R {
    private R() {
    }
}
