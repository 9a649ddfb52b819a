package ru.telvoro.businessmodel.history;

public final class R {
    private R() {
    }
}
