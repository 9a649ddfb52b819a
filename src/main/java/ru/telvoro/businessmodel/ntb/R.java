package ru.telvoro.businessmodel.ntb;

public final class R {
    private R() {
    }
}
