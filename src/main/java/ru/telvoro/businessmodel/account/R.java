package ru.telvoro.businessmodel.account;

public final class R {
    private R() {
    }
}
