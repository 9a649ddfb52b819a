/*
 * Downloads a statement PDF for the given StatementRequest, with the result delivered through an
 * untyped Observable.
 */
package ru.telvoro.rmobile.data.datalayer.item;

import io.reactivex.Observable;

import ru.telvoro.rmobile.pojo.obj.statement.StatementRequest;

public interface DlStatementDownload$IStatementDownloadPdf {
    Observable downloadStatementPdf(StatementRequest requestStatement);
}
