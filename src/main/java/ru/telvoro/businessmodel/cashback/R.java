package ru.telvoro.businessmodel.cashback;

public final class R {
    private R() {
    }
}
