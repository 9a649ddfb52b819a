package ru.telvoro.businessmodel.zalsavan;

public final class R {
    private R() {
    }
}
