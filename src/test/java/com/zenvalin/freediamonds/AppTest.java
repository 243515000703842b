/*
 * Robolectric tests that build each screen, act on it and check what it shows and starts, reading
 * ad calls from the AudienceNetwork log lines the com.facebook.ads classes write. Page tests find
 * views and text fields by name, so renaming a layout id or a MyApplication Text field breaks
 * them.
 */
package com.zenvalin.freediamonds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String PAGE = "com.zenvalin.freediamonds.Page";

    /**
     * Runs every task already queued on the main looper; until then posted callbacks wait, which
     * the interstitial test relies on.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each message is followed by a newline, so checks can match the whole sequence with equals,
     * startsWith or endsWith.
     */
    private static String adLog() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AudienceNetwork")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    private static <T extends Activity> T start(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    @Test
    public void splashCountsToHundredThenOpensMainActivityAndFinishes() throws Exception {
        Splash splash = start(Splash.class);
        Intent next = null;
        // Polls in real time, up to 100 tries of 50 ms (about 5 s), stopping once an activity has
        // been started; if none is, next stays null and the next assert throws.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            next = shadowOf(splash).getNextStartedActivity();
        }
        idle();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(100, ((ProgressBar) splash.findViewById(R.id.progressBar)).getProgress());
        assertEquals("Loading  100", ((TextView) splash.findViewById(R.id.loading)).getText().toString());

        Splash left = Robolectric.buildActivity(Splash.class).setup().destroy().get();
        Thread.sleep(1500);
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void mainActivityButtonOpensPage4() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.btn_start).performClick();
        assertEquals(Page4.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // Starts PageN, checks its text, presses its button, checks the dialog and interstitial, and
    // returns what the button started.
    private static Intent pressPage(int n) throws Exception {
        Activity page = start(Class.forName(PAGE + n).asSubclass(Activity.class));
        String id = "id", pkg = page.getPackageName();
        // Ids are looked up by the names text_pageN and btn_nextN, so every page layout must use
        // exactly those.
        TextView text = page.findViewById(page.getResources().getIdentifier("text_page" + n, id, pkg));
        assertEquals(MyApplication.class.getField("Text" + n).get(null), text.getText().toString());
        page.findViewById(page.getResources().getIdentifier("btn_next" + n, id, pkg)).performClick();
        // The dialog must be showing straight after the click, before idle(); the interstitial is
        // shown only after idle() runs its onAdLoaded.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        // endsWith, as the log also holds the page's banner and native calls and, in a loop, the
        // earlier pages' calls.
        assertTrue(adLog().endsWith("show InterstitialAd INTERSTITIAL_PLACEMENT_ID\n"));
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void pages4To7ShowTheirTextAndOpenTheNextPage() throws Exception {
        for (int n = 4; n < 8; n++) {
            // n = 4 must start Page5, up to n = 7 starting Page8; Page8 leaves the app, so it has
            // its own test.
            assertEquals(PAGE + (n + 1), pressPage(n).getComponent().getClassName());
        }
    }

    @Test
    public void page8OpensTheStoreListing() throws Exception {
        Intent store = pressPage(8);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.zenvalin.freediamonds", store.getDataString());
    }

    @Test
    public void bannerIsPutIntoBannerLayoutAndLoaded() {
        ViewGroup banner = start(Page6.class).findViewById(R.id.banner);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertTrue(adLog().startsWith("loadAd AdView BANNER_PLACEMENT_ID\n"));
    }

    @Test
    public void nativeAdViewIsInflatedIntoItsContainerAndRegistered() {
        ViewGroup container = start(Page7.class).findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0).findViewById(R.id.native_ad_headline) instanceof TextView);
        assertTrue(container.getChildAt(0).findViewById(R.id.native_ad_call_to_action) instanceof Button);
        // No idle() here: this relies on setup() having already run the posted onAdLoaded that
        // registers the view.
        assertTrue(adLog().endsWith("registerViewForInteraction NativeAd NATIVE_PLACEMENT_ID\n"));
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        ((MyApplication) RuntimeEnvironment.getApplication()).showInterstitial();
        // Before idle() only the load is logged; the show still waits in the main looper queue.
        assertEquals("loadAd InterstitialAd INTERSTITIAL_PLACEMENT_ID\n", adLog());
        idle();
        assertTrue(adLog().endsWith("show InterstitialAd INTERSTITIAL_PLACEMENT_ID\n"));
    }

    @Test
    public void loadingDialogShowsSpinnerAndWordOverTheActivity() {
        MainActivity activity = start(MainActivity.class);
        new LoadingDialog(activity).startLoadingDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // AlertDialog wraps the activity in a themed context, so one getBaseContext unwraps it.
        assertEquals(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
        // AlertDialog places a setView layout inside android.R.id.custom; its first child is the
        // loading_dialog root, whose children must be the ProgressBar then the TextView.
        ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        assertTrue(layout.getChildAt(0) instanceof ProgressBar);
        assertEquals("Loading", ((TextView) layout.getChildAt(1)).getText().toString());
    }
}
