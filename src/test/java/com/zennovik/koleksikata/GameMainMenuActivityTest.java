/*
 * Robolectric tests of the main menu. Each test builds the menu activity through its lifecycle,
 * clicks its views or the buttons of its alert dialogs, and then checks the intents it started,
 * its toasts and dialogs, and the preference files that the menu and its rating prompt read. setUp
 * gives the emulated device an ANDROID_ID before any menu opens. Robolectric gives each test fresh
 * preferences and shadows, so counters such as launch_count only build up across the opens within
 * one test.
 */
package com.zennovik.koleksikata;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.game.FullScreenActivity;

@RunWith(RobolectricTestRunner.class)
public class GameMainMenuActivityTest {

    /** The same activity under another package name. */
    public static class OtherPackageActivity extends FullScreenActivity {
        @Override
        public String getPackageName() {
            // Any package name other than the app's own makes FullScreenActivity finish during
            // create, which activityClosesUnderAnotherPackageName relies on.
            return "com.example.copy";
        }
    }

    @Before
    public void setUp() {
        // a phone has an ANDROID_ID, which Robolectric's device lacks
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "1234567890abcdef");
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so work done on resume, such as
     * the rating check, has already run when the test starts checking.
     */
    private GameMainMenuActivity open() {
        return Robolectric.buildActivity(GameMainMenuActivity.class).setup().get();
    }

    /**
     * This is the rating prompt's own preference file, separate from the game's "#olahkata" file.
     * Mode 0 is MODE_PRIVATE.
     */
    private SharedPreferences rater() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
    }

    /**
     * getNextStartedActivity removes and returns the oldest intent that the activity started and
     * that has not been read yet. It returns null when there is none.
     */
    private Intent click(GameMainMenuActivity menu, int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    /**
     * A dialog button dismisses the dialog through a message on the main looper, so the looper is
     * idled before any test reads isShowing.
     */
    private void clickButton(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuOpensWithButtonsBannerAndPolicyLink() {
        GameMainMenuActivity menu = open();

        assertNotNull(menu.findViewById(R.id.playBtn));
        LinearLayout bottomAd = menu.findViewById(R.id.bottomAd);
        // The bottomAd layout must hold exactly one child, and that child must be visible.
        assertEquals(1, bottomAd.getChildCount());
        assertEquals(View.VISIBLE, bottomAd.getChildAt(0).getVisibility());
        assertTrue(menu.adManager.interstitialAd.a());
        TextView policy = menu.findViewById(R.id.privacyPolicy);
        assertTrue(policy.getText().toString().contains("kebijakan privasi"));
        assertTrue(policy.getMovementMethod() instanceof LinkMovementMethod);
        // The logged id must be upper-case hex only, even though the ANDROID_ID set in setUp
        // contains lower-case letters.
        assertTrue(ShadowLog.getLogsForTag("device id=").get(0).msg.matches("[0-9A-F]+"));
    }

    @Test
    public void menuIsFullScreenAndStaysSoOnResume() {
        ActivityController<GameMainMenuActivity> controller = Robolectric.buildActivity(GameMainMenuActivity.class).setup();
        GameMainMenuActivity menu = controller.get();
        View root = menu.findViewById(R.id.rootView);
        // Lets up to 100 ms of posted main-looper work run before the window and system UI flags
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue((menu.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNull(menu.getActionBar());
        // Masking with these two bits ignores any other system UI flags the menu sets.
        int hidden = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        assertEquals(hidden, root.getSystemUiVisibility() & hidden);

        // Clearing the flags and then pausing and resuming shows that resume hides the bars again
        // by itself.
        root.setSystemUiVisibility(0);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(hidden, root.getSystemUiVisibility() & hidden);
    }

    @Test
    public void activityClosesUnderAnotherPackageName() {
        // Only create is run, so the package check must already finish the activity at that point.
        OtherPackageActivity other = Robolectric.buildActivity(OtherPackageActivity.class).create().get();
        assertTrue(other.isFinishing());
        assertFalse(open().isFinishing());
    }

    @Test
    public void playStartsTheGameAtLevelOne() {
        Intent intent = click(open(), R.id.playBtn);
        assertEquals(GameScreenActivity.class.getName(), intent.getComponent().getClassName());
        // With 0 as the default, a missing extra would fail this check.
        assertEquals(1, intent.getIntExtra("GAME_LEVEL", 0));
    }

    @Test
    public void resetAsksFirstThenClearsTheGame() {
        SharedPreferences game = RuntimeEnvironment.getApplication().getSharedPreferences("#olahkata", 0);
        // solved_level keeps solved level numbers between bar characters, in the same form that
        // GameScreenActivityTest's open builds.
        game.edit().putInt("total_game_point", 40).putString("solved_level", "|3|").commit();
        GameMainMenuActivity menu = open();

        click(menu, R.id.resetGameBtn);
        // The negative answer only closes the dialog, and the 40 points stay.
        clickButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(40, game.getInt("total_game_point", 0));

        click(menu, R.id.resetGameBtn);
        clickButton(AlertDialog.BUTTON_POSITIVE);
        // The positive answer removes every key in the file, not only the two that were written
        // above.
        assertTrue(game.getAll().isEmpty());
        assertEquals("Game berhasil direset!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheStoreLinkThroughAChooser() {
        Intent chooser = click(open(), R.id.shareBtn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.zennovik.koleksikata"));
    }

    @Test
    public void rateOpensTheStorePage() {
        Intent intent = click(open(), R.id.rateItBtn);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.zennovik.koleksikata", intent.getDataString());

        // with no store app the tap does nothing
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // checkActivities(true) makes startActivity throw when no activity matches. This call
        // passes, so the menu must handle the missing store app itself.
        click(open(), R.id.rateItBtn);
    }

    @Test
    public void ratingPromptFromTheThirdLaunchAfterThreeDays() {
        // Starts the prompt one launch in, with the first launch four days ago, so only the launch
        // count can still hold the prompt back. The trailing L makes the product a long.
        rater().edit().putLong("launch_count", 1).putLong("date_firstlaunch", System.currentTimeMillis() - 4 * 24 * 3600 * 1000L).commit();
        open();
        // launch_count is now 2, which is below the three launches the prompt needs.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        open();
        // At count 3 the prompt appears. The negative button only closes it, so the opens that
        // follow ask again.
        clickButton(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        GameMainMenuActivity menu = open();
        clickButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.zennovik.koleksikata", shadowOf(menu).getNextStartedActivity().getDataString());

        // with no store app the dialog just closes
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        open();
        clickButton(AlertDialog.BUTTON_POSITIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        open();
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        // The neutral button sets dontshowagain. The next open then shows no new dialog, so the
        // latest dialog is still this one.
        clickButton(AlertDialog.BUTTON_NEUTRAL);
        assertTrue(rater().getBoolean("dontshowagain", false));
        open();
        assertSame(last, ShadowAlertDialog.getLatestAlertDialog());
        // The count is six, not seven: the five opens raised it from 1 to 6, and the open after
        // dontshowagain left it unchanged.
        assertEquals(6, rater().getLong("launch_count", 0));
    }

    @Test
    public void noRatingPromptWithinThreeDays() {
        // There were five launches before, but the first was only two days ago, so time alone
        // holds the prompt back while the count still rises to 6.
        rater().edit().putLong("launch_count", 5).putLong("date_firstlaunch", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L).commit();
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(6, rater().getLong("launch_count", 0));
    }

    @Test
    public void backTwiceExits() {
        GameMainMenuActivity menu = open();
        // The first press only warns with a toast, and the second press finishes the menu.
        menu.onBackPressed();
        assertEquals("Tekan sekali lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        assertFalse(menu.isFinishing());

        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
