package ru.telvoro.businessmodel.phone;

public final class R {
    private R() {
    }
}
