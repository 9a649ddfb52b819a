/*
 * Wraps a single issuer code string; the no-argument constructor leaves it null.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick;

public class IssuerCode {
    private String issuerCode;

    public IssuerCode() {
    }

    public String getIssuerCode() {
        return issuerCode;
    }

    public IssuerCode(String issuerCode) {
        this.issuerCode = issuerCode;
    }
}
