package ru.telvoro.businessmodel.belnolor;

public final class R {
    private R() {
    }
}
