package ru.telvoro.businessmodel.filedownloader;

public final class R {
    private R() {
    }
}
