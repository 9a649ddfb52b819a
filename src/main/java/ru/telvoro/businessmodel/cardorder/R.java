package ru.telvoro.businessmodel.cardorder;

public final class R {
    private R() {
    }
}
