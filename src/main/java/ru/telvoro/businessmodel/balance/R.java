package ru.telvoro.businessmodel.balance;

public final class R {
    private R() {
    }
}
