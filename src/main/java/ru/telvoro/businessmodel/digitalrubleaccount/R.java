package ru.telvoro.businessmodel.digitalrubleaccount;

public final class R {
    private R() {
    }
}
