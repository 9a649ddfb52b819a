package ru.telvoro.businessmodel.feedback;

public final class R {
    private R() {
    }
}
