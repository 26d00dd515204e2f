package com.braroria.trackaliexpressinbrazil;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

public class ItemEntryActivity extends Activity {

    EditText refInput;
    EditText descInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entry);
        refInput = (EditText) findViewById(R.id.refInput);
        descInput = (EditText) findViewById(R.id.descInput);
        findViewById(R.id.buttonOk).setOnClickListener(new ItemEntryOkListener(this));
    }
}
