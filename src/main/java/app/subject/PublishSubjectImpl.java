/*
 * Adds no members: all behavior comes from BaseSubject, typed as MVIKotlin's PublishSubject.
 */
package app.subject;

import com.arkivanov.mvikotlin.core.rx.internal.PublishSubject;

public final class PublishSubjectImpl<T> extends BaseSubject<T> implements PublishSubject<T> {
}
