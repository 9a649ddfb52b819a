package ru.telvoro.businessmodel.session;

public final class R {
    private R() {
    }
}
