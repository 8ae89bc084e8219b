/*
 * Collects a free-text reason and hands it back to the caller together with the choose_id the
 * screen was launched with. A TextWatcher keeps a counter below the note that shows the current
 * length against 100, formatted with the photo_length string loaded in initTitle. Back and the
 * title back button both leave through finishActivityForResult, while submit returns choose_id and
 * reason through finishActivityWithExtra.
 */
package com.cynemex.wincarERP.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.support.MvpActivity;

public class FailedReasonActivity extends MvpActivity implements View.OnClickListener {

    private TextView titleBack;
    private TextView title;
    private EditText note;
    private TextView noteLength;
    /**
     * Format string read in initTitle and used at once by init, so initTitle must run first.
     * Otherwise String.format receives a null format and throws NullPointerException.
     */
    private String length;
    private Button submit;
    @Override
    public MvpPresenter createPresenter() {
        return new MvpBasePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_failed_reason;
    }

    @Override
    protected void init() {
        note = (EditText) findViewById(R.id.failed_reason_note);
        noteLength = (TextView) findViewById(R.id.failed_reason_note_length);
        // Shows the counter at zero characters before any typing.
        noteLength.setText(String.format(length, 0,100));
        submit = (Button) findViewById(R.id.failed_reason_submit);
        submit.setOnClickListener(this);
        note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the characters of the whole current text on each change. 100 is only
                // displayed; nothing here stops longer input.
                noteLength.setText(String.format(length,s.length(),100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initTitle() {
        length= getString(R.string.photo_length);
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("填写其他原因");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finishActivityForResult();
                break;
            case R.id.failed_reason_submit:
                Bundle bundle = new Bundle();
                // Echoes the caller's choose_id, or 0 if none was passed. The reason is sent as
                // typed and may be empty.
                bundle.putInt("choose_id",getIntent().getIntExtra("choose_id",0));
                bundle.putString("reason",note.getText().toString());
                finishActivityWithExtra(bundle);
                break;
        }
    }

    /**
     * The system back key leaves the same way as the title back button, so both exits reach the
     * caller alike.
     */
    @Override
    public void onBackPressed() {
        finishActivityForResult();
    }
}
