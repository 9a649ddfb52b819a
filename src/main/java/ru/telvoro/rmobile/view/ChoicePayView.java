/*
 * Inflates a two-row chooser for the payment source into itself and, once inflation finishes,
 * gives each row a click listener built from this view and a row code. The two public subjects are
 * what subscribers receive, and nothing in this class emits on them.
 */
package ru.telvoro.rmobile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.view.choicepay.ChoicePayClickListener;

import io.reactivex.subjects.PublishSubject;

import app.legacy.IdRes;
import app.legacy.LayoutRes;

public class ChoicePayView extends LinearLayout {

    /**
     * A PublishSubject delivers only items emitted after a subscriber joins, so subscribe before
     * the user can tap a row.
     */
    public final PublishSubject<Object> cardSelectRelay = PublishSubject.create();
    public final PublishSubject<Object> accountSelectRelay = PublishSubject.create();

    public ChoicePayView(Context context) {
        super(context);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.view_choice_pay, this);
    }

    public ChoicePayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.view_choice_pay, this);
    }

    public ChoicePayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutRes.view_choice_pay, this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        View cardLayout = findViewById(IdRes.lay_from_card);
        View accountLayout = findViewById(IdRes.lay_from_account);
        // Code 0 goes to the card row and 1 to the account row, so one listener class serves both
        // rows.
        cardLayout.setOnClickListener(new ChoicePayClickListener(this, 0));
        accountLayout.setOnClickListener(new ChoicePayClickListener(this, 1));
    }
}
