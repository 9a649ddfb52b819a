package ru.telvoro.businessmodel.contactsloader;

public final class R {
    private R() {
    }
}
