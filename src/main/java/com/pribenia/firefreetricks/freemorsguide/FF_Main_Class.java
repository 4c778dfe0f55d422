/*
 * The layout must be set before the two lookups, because findViewById returns null without it and
 * setOnClickListener would then throw. Each click starts its screen with an explicit intent and
 * does not finish this activity, so Back returns here.
 */
package com.pribenia.firefreetricks.freemorsguide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Main screen: leads to the login form and to the about screen.
 */
public class FF_Main_Class extends FF_MultiDexing_class {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ff_main_activity);

        findViewById(R.id.btnStart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FF_Main_Class.this, FF_Login_Form.class));
            }
        });
        findViewById(R.id.btnAbout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FF_Main_Class.this, FF_Info.class));
            }
        });
    }
}
