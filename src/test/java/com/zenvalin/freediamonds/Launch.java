/*
 * Walks the app from its launcher: each pass builds the activity the current intent names, runs
 * the main looper, prints the screen's texts and ad log, then follows the intent the screen
 * started or presses the button texts() recorded. The walk ends when taps run out or an intent
 * names no component, such as a VIEW intent leaving the app.
 */
package com.zenvalin.freediamonds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric as a phone would and prints each screen it reaches; no checks.
 * Run: mvn -q test -Dtest=Launch -Dtaps=N, where N is how often the shown screen's button is pressed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private Button button;

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Dialog shown = null;
        int taps = Integer.getInteger("taps", 0);
        for (boolean launcher = true; intent.getComponent() != null; launcher = false) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // On the launcher screen this repeats until it starts something itself; on later
            // screens launcher is false, so it runs once.
            do { // the launcher hands on by itself
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            } while ((intent = shadowOf(activity).getNextStartedActivity()) == null && launcher);
            print("== " + activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
            if (intent == null) {
                // Post-decrement: with taps = 2 two presses happen, and the third check sees 0 and
                // returns.
                if (taps-- <= 0) {
                    return;
                }
                // Uses the button texts() last stored; a screen with no btn_ text leaves the
                // previous screen's button here.
                button.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                System.out.println("-- pressed " + button.getText());
                // Identity check, so a dialog is printed only when the press opened a new one.
                if (ShadowDialog.getLatestDialog() != shown) {
                    shown = ShadowDialog.getLatestDialog();
                    print("-- dialog", shown.getWindow().getDecorView());
                }
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("-> leaves the app: " + intent.getAction() + " " + intent.getData());
    }

    private void print(String title, View root) {
        System.out.println(title);
        texts(root);
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AudienceNetwork")) {
            System.out.println("   ad: " + item.msg);
        }
        // Cleared after each print so the next block lists only new ad calls.
        ShadowLog.clear();
    }

    // Prints the texts under view, and keeps the screen's own button (btn_...) to press.
    private void texts(View view) {
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("   text: " + ((TextView) view).getText());
            // NO_ID is skipped because getResourceEntryName throws for an id with no resource.
            if (view.getId() != View.NO_ID && view.getResources().getResourceEntryName(view.getId()).startsWith("btn_")) {
                button = (Button) view;
            }
        }
        // Depth-first in child order, so the last btn_ view found is the one kept.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i));
        }
    }
}
