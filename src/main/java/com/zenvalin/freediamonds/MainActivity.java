/*
 * Inflates activity_main and makes its btn_start button start Page4 with an explicit Intent; the
 * activity is not finished, so it stays beneath Page4 on the back stack.
 */
package com.zenvalin.freediamonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen the splash opens: its button starts the chain of pages at Page4.
 */
public class MainActivity extends AppCompatActivity {

    Button button; //Initialize Button.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Must follow setContentView: before it there is no layout to search, findViewById returns
        // null and the next line throws.
        button = findViewById(R.id.btn_start); //Assign Button.
        button.setOnClickListener(new View.OnClickListener() { //Set onClick action on Button.
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, Page4.class)); //Starting New Activity.
            }
        });
    }
}
