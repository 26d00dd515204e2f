package com.braroria.trackaliexpressinbrazil;

import android.os.Bundle;

public class ItemEntryAliActivity extends ItemEntryActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        findViewById(R.id.buttonOk).setOnClickListener(new ItemEntryAliOkListener(this));
    }
}
