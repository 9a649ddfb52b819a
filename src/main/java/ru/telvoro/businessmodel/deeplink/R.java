package ru.telvoro.businessmodel.deeplink;

public final class R {
    private R() {
    }
}
