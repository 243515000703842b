/*
 * Shows a splash screen whose progress bar fills in ten steps on a worker thread, and then opens
 * MainActivity. The worker changes counter and posts UI updates to the main thread through
 * handler. onDestroy interrupts the worker, and the final check stops navigation if the splash is
 * already closing.
 */
package com.zenvalin.freediamonds;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {
    private TextView loading;
    private ProgressBar progressBar;
    /**
     * Shared by the worker, which writes it, and by the posted runnables, which read it on the
     * main thread.
     */
    private int counter = 0;
    /**
     * Created during construction on the main thread, so posted runnables run on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Sleep in milliseconds per step: ten steps of 100 ms take about one second.
     */
    private int waited = 100;
    private Thread thread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        loading = findViewById(R.id.loading);
        setProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The interrupt wakes sleep with InterruptedException, so the thread stops early instead
        // of finishing the loop.
        thread.interrupt();
    }

    public void setProgress() {

        thread = new Thread() {
            public void run() {
                try {

                    // Steps 10, 20, … 100; the loop ends after the step that reaches 100.
                    while (counter < 100) {
                        counter += 10;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setProgress(counter);
                                loading.setText(getString(R.string.splash_loading) + "  " + counter);
                            }
                        });
                        sleep(waited);
                    }

                } catch (InterruptedException e) {
                    // Interruption only ends the loop; the finally block still runs and decides
                    // whether to navigate.
                    e.toString();
                } finally {
                    // Continue to the main screen unless the user left the splash.
                    if (!isFinishing() && !isDestroyed()) {
                        // Uses the application context because this code runs on the worker thread
                        // inside the anonymous Thread.
                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(i);
                        // Removes the splash from the back stack, so Back from MainActivity does
                        // not return here.
                        finish();
                    }
                }
            }
        };
        thread.start();
    }
}
