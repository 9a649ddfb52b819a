package ru.telvoro.businessmodel.contactbook;

public final class R {
    private R() {
    }
}
