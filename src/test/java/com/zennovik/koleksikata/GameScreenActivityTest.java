/*
 * Robolectric tests of the game screen. open marks levels as solved in the "#olahkata" preferences
 * and starts the screen with GAME_LEVEL 1, so the level that opens is chosen from the unsolved
 * ones. tap and check drive the letter keyboard and the check button as a player would. CountingAd
 * takes the place of the screen's interstitial so that shows can be counted. The tests then read
 * the screen's public views, adapter tiles, gameState and preferences, and the activity-result
 * test also uses the callback maps of the share callback manager, including a static map that it
 * must clear afterwards.
 */
package com.zennovik.koleksikata;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TableRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.game.CellView;
import d.b.k0.e;
import d.c.b.a.b.h;

@RunWith(RobolectricTestRunner.class)
public class GameScreenActivityTest {

    /**
     * Counts each call to f() and then passes the call on to the superclass. The tests read shown
     * as the number of interstitial shows.
     */
    static class CountingAd extends h {
        int shown;

        CountingAd(Context context) {
            super(context);
        }

        @Override
        public void f() {
            shown++;
            super.f();
        }
    }

    /**
     * The game's own preference file, the one PrefUtils.PREFS_NAME names.
     */
    private SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("#olahkata", 0);
    }

    /** Marks every level but the given ones as solved, then opens the game screen as the menu does. */
    private GameScreenActivity open(Integer... unsolved) {
        // Builds the bar-framed list for levels 1 to 138, leaving out the given ones. For example,
        // open(55) stores "|1|2|…|54|56|…|138|". contains compares boxed Integers by value.
        StringBuilder solved = new StringBuilder("|");
        for (int i = 1; i <= 138; i++) {
            if (!Arrays.asList(unsolved).contains(i)) {
                solved.append(i).append('|');
            }
        }
        prefs().edit().putString("solved_level", solved.toString()).commit();
        // The extra is 1 in every test; which level actually opens depends only on the solved
        // list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameScreenActivity.class).putExtra("GAME_LEVEL", 1);
        return Robolectric.buildActivity(GameScreenActivity.class, intent).setup().get();
    }

    private void tap(GameScreenActivity screen, char letter) {
        // A used tile shows a space, so tapping the same letter again finds the next copy. When
        // the letter is not on the keyboard at all, indexOf gives -1.
        int i = screen.keyboardAdapter.tiles.indexOf(String.valueOf(letter));
        screen.keyboardAdapter.getView(i, null, screen.gridView).performClick();
    }

    private void check(GameScreenActivity screen, String word) {
        for (char c : word.toCharArray()) {
            tap(screen, c);
        }
        screen.findViewById(R.id.checkBtn).performClick();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Swaps a counting ad into the screen's manager and loads it there, so every later show goes
     * through f() on it and is counted.
     */
    private CountingAd countShows(GameScreenActivity screen) {
        CountingAd ad = new CountingAd(screen);
        ad.c(screen.adManager);
        screen.adManager.interstitialAd = ad;
        screen.adManager.loadInterstitialAd();
        return ad;
    }

    /**
     * Runs the main-looper tasks that fall due within the given number of milliseconds.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void levelOpensWithItsPlayableWordsAndKeyboard() {
        // Level 11 is the only unsolved level, so it is the one that opens.
        GameScreenActivity screen = open(11);

        // NABUNG and NAUNG need two N, and BANGAU has one.
        assertEquals(Arrays.asList("BAN", "BAU", "GUNA", "UANG", "GAUN", "BUNG", "UBAN", "BUNGA", "BUANG", "ABANG", "BAGAN", "BANGAU"), screen.answers);
        // There is one table row per answer and one cell per letter, so the first row, BAN, has 3
        // cells.
        assertEquals(12, screen.leftTable.getChildCount());
        assertEquals(3, ((TableRow) screen.leftTable.getChildAt(0)).getChildCount());
        assertEquals("0/12", screen.countView.getText().toString());
        assertEquals("Level : 1", screen.levelTitle.getText().toString());
        // A fresh file starts with 0 points and, as the next line shows, 10 clues.
        assertEquals("0", screen.gamePointView.getText().toString());
        assertEquals("Clue (10)", screen.clueButton.getText().toString());
        // Sorting the tiles shows that the keyboard holds exactly the letters of BANGAU, whatever
        // the shuffle.
        char[] keys = String.join("", screen.keyboardAdapter.tiles).toCharArray();
        Arrays.sort(keys);
        assertEquals("AABGNU", new String(keys));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.topAd).getVisibility());
        assertEquals(View.VISIBLE, ((android.view.ViewGroup) screen.findViewById(R.id.topAd)).getChildAt(0).getVisibility());
    }

    @Test
    public void tappedLetterGoesToInputAndUndoBringsItBack() {
        // Level 55 has the answers APA, ATAP and TAPA on the keyboard letters AAPT.
        GameScreenActivity screen = open(55);
        String before = String.join("", screen.keyboardAdapter.tiles);
        tap(screen, 'T');
        tap(screen, 'P');
        assertEquals("TP", screen.inputText.getText().toString());
        // A used tile becomes a space in its own place, so its index in before still points at it.
        assertEquals(" ", screen.keyboardAdapter.tiles.get(before.indexOf('P')));

        // Undo takes the last letter off the input and puts it back on the tile it came from.
        click(screen, R.id.undoBtn);
        assertEquals("T", screen.inputText.getText().toString());
        assertEquals("P", screen.keyboardAdapter.tiles.get(before.indexOf('P')));
        click(screen, R.id.undoBtn);
        assertEquals(before, String.join("", screen.keyboardAdapter.tiles));
    }

    @Test
    public void checkScoresRightWrongAndEmptyInputAndLaysKeyboardBack() {
        GameScreenActivity screen = open(55);
        // Reshuffles until the order is not ATAP. After each check, the keyboard is compared with
        // this shuffled order.
        while (screen.keyboardAdapter.shuffled.equals("ATAP")) {
            screen.keyboardAdapter.shuffle();
        }
        String keyboard = screen.keyboardAdapter.shuffled;

        // TAPA is an answer. Its letters fill the third row (the rows follow APA, ATAP, TAPA), and
        // the score rises from 0 to 4, one point per letter.
        check(screen, "TAPA");
        TableRow row = (TableRow) screen.leftTable.getChildAt(2);
        assertEquals("T", ((CellView) row.getChildAt(0)).label.getText().toString());
        assertEquals("1/3", screen.countView.getText().toString());
        assertEquals(4, screen.gameState.getTotalGamePoint());
        assertEquals("", screen.inputText.getText().toString());
        assertEquals(keyboard, String.join("", screen.keyboardAdapter.tiles));

        // PAT is not an answer and costs one point: 4 - 1 = 3.
        check(screen, "PAT");
        assertEquals(3, screen.gameState.getTotalGamePoint());
        assertEquals("1/3", screen.countView.getText().toString());
        assertEquals(keyboard, String.join("", screen.keyboardAdapter.tiles));

        check(screen, "");
        assertEquals("Tekan pada huruf untuk mengisi!", ShadowToast.getTextOfLatestToast());
        // the empty check still runs, and costs its point
        assertEquals("2", screen.gamePointView.getText().toString());
    }

    @Test
    public void solvedLevelSavesProgressAndNextLoadsTheNextLevel() {
        // level 55 has three words, level 6 five: fewer words come first
        GameScreenActivity screen = open(6, 55);
        // Level 55 has fewer words than level 6, so it opens first even though 6 is the lower
        // number.
        assertEquals(55, screen.levelId);
        CountingAd ad = countShows(screen);

        check(screen, "APA");
        check(screen, "ATAP");
        check(screen, "TAPA");
        assertEquals(View.VISIBLE, screen.congrateDialog.getVisibility());
        // The 11 is the words' points, 3 + 4 + 4, and the +3 is a bonus, which together make the
        // total 14.
        assertEquals("11 +3", screen.myScore.getText().toString());
        assertEquals(14, screen.gameState.getTotalGamePoint());
        assertTrue(prefs().getString("solved_level", "").endsWith("|55|"));
        assertEquals(2, screen.gameState.getCurrentLevel());
        // solved_count counts solved small levels toward the interstitial. At 1 no ad shows.
        assertEquals(1, prefs().getInt("solved_count", 0));
        assertEquals(0, ad.shown);

        // Next hides the dialog and loads level 6, the last unsolved level, which shows as Level 2
        // with five words.
        click(screen, R.id.cdNextBtn);
        assertEquals(View.GONE, screen.congrateDialog.getVisibility());
        assertEquals(6, screen.levelId);
        assertEquals("Level : 2", screen.levelTitle.getText().toString());
        assertEquals("0/5", screen.countView.getText().toString());
    }

    @Test
    public void interstitialFollowsLargeLevelsAndEveryFourthSmallOne() {
        // Three small levels are already counted, so solving this fourth one shows the ad and
        // resets the count to 0.
        prefs().edit().putInt("solved_count", 3).commit();
        GameScreenActivity small = open(55);
        CountingAd ad = countShows(small);
        for (String word : new ArrayList<>(small.answers)) {
            check(small, word);
        }
        assertEquals(1, ad.shown);
        assertEquals(0, prefs().getInt("solved_count", -1));

        // Level 11 has twelve words. A large level shows the ad even though solved_count is 0, and
        // the count stays at 0.
        GameScreenActivity large = open(11);
        ad = countShows(large);
        for (String word : new ArrayList<>(large.answers)) {
            check(large, word);
        }
        assertEquals(1, ad.shown);
        assertEquals(0, prefs().getInt("solved_count", -1));
        assertTrue(ad.a());
    }

    @Test
    public void shuffleCostsTwoPointsAndIsRefusedWithoutThemOrWithATileInUse() {
        // With 5 points, one shuffle leaves 5 - 2 = 3 and a second leaves 1. A third shuffle is
        // then refused.
        prefs().edit().putInt("total_game_point", 5).commit();
        GameScreenActivity screen = open(55);

        click(screen, R.id.shuffleKeyboardBtn);
        assertEquals(3, screen.gameState.getTotalGamePoint());
        assertEquals("Point : -2", screen.infoText.getText().toString());
        char[] keys = screen.keyboardAdapter.shuffled.toCharArray();
        Arrays.sort(keys);
        assertEquals("AAPT", new String(keys));

        // While a tile is in use, shuffle is refused and costs nothing. The undo below frees the
        // tile again.
        tap(screen, 'A');
        click(screen, R.id.shuffleKeyboardBtn);
        assertEquals(3, screen.gameState.getTotalGamePoint());
        click(screen, R.id.undoBtn);

        click(screen, R.id.shuffleKeyboardBtn);
        click(screen, R.id.shuffleKeyboardBtn);
        assertEquals(1, screen.gameState.getTotalGamePoint());
        assertEquals("Point tidak cukup ! (min 2 point)", screen.infoText.getText().toString());
    }

    @Test
    public void clueRevealsNextLetterUntilInputIsFullThenAsksForClues() {
        // The test starts with two clues to spend.
        prefs().edit().putInt("clue_key", 2).commit();
        GameScreenActivity screen = open(55);

        // "P" is no prefix of APA, and the P that the clue needs is already used
        tap(screen, 'P');
        // The clue adds no letter and costs no clue: the input stays P and the count stays 2.
        click(screen, R.id.clueBtn);
        assertEquals("P", screen.inputText.getText().toString());
        assertEquals(2, screen.gameState.getClueCount());
        click(screen, R.id.undoBtn);

        tap(screen, 'A');
        tap(screen, 'P');
        tap(screen, 'A');
        // APA already fills the 3-letter answer, so the clue only says to check, and no clue is
        // spent.
        click(screen, R.id.clueBtn);
        assertEquals("Silahkan cek!", screen.infoText.getText().toString());
        assertEquals(2, screen.gameState.getClueCount());
        for (int i = 0; i < 3; i++) {
            click(screen, R.id.undoBtn);
        }

        // From empty input the clue gives A, the first letter of APA, and costs one clue.
        click(screen, R.id.clueBtn);
        assertEquals("A", screen.inputText.getText().toString());
        assertEquals("Clue (1)", screen.clueButton.getText().toString());
        click(screen, R.id.clueBtn);
        // The second clue gives P, and the info text counts 2 of 3 letters. With 0 clues left, the
        // button shows (+).
        assertEquals("AP", screen.inputText.getText().toString());
        assertEquals("2 dari 3 Huruf", screen.infoText.getText().toString());
        assertEquals("Clue (+)", screen.clueButton.getText().toString());
        // The two used tiles, one for A and one for P, now show spaces.
        assertEquals(2, screen.keyboardAdapter.tiles.stream().filter(" "::equals).count());

        // With no clues left, tapping Clue opens the add-clue dialog instead.
        click(screen, R.id.clueBtn);
        assertEquals(View.VISIBLE, screen.addClueDialog.getVisibility());
        click(screen, R.id.cancelBtn);
        assertEquals(View.GONE, screen.addClueDialog.getVisibility());
    }

    @Test
    public void addClueDialogExchangesPointsForClues() {
        // Starts with 57 points: the exchange takes 50 points for 5 clues, leaving 7.
        prefs().edit().putInt("clue_key", 0).putInt("total_game_point", 57).commit();
        GameScreenActivity screen = open(55);

        click(screen, R.id.clueBtn);
        assertEquals("[+5] dari 50 Poin", screen.exchangePointButton.getText().toString());
        click(screen, R.id.excangePointBtn);
        assertEquals(7, screen.gameState.getTotalGamePoint());
        assertEquals(5, screen.gameState.getClueCount());
        assertEquals("Clue (5)", screen.clueButton.getText().toString());
        assertEquals(View.GONE, screen.addClueDialog.getVisibility());

        // Takes the clues back to 0. With 7 points the exchange button is hidden, and at 7 + 3 =
        // 10 points it comes back offering 1 clue for 10.
        screen.gameState.addClues(-5);
        click(screen, R.id.clueBtn);
        assertEquals(View.GONE, screen.exchangePointButton.getVisibility());
        click(screen, R.id.cancelBtn);
        screen.gameState.addGamePoint(3);
        click(screen, R.id.clueBtn);
        assertEquals(View.VISIBLE, screen.exchangePointButton.getVisibility());
        assertEquals("[+1] dari 10 Poin", screen.exchangePointButton.getText().toString());
    }

    @Test
    public void addClueDialogSharesUntilFourSharesAreDone() {
        // Three shares are already done, so a fourth is still offered, and after it the share
        // button is hidden.
        prefs().edit().putInt("clue_key", 0).putInt("share_count", 3).commit();
        GameScreenActivity screen = open(55);

        click(screen, R.id.clueBtn);
        assertEquals(View.VISIBLE, screen.fbShareButton.getVisibility());
        click(screen, R.id.fbShareBtn);
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.zennovik.koleksikata"));
        assertEquals(4, prefs().getInt("share_count", 0));
        assertEquals(View.GONE, screen.addClueDialog.getVisibility());

        click(screen, R.id.clueBtn);
        assertEquals(View.GONE, screen.fbShareButton.getVisibility());
    }

    @Test
    public void watchingAVideoAddsTheRewardAndLoadsAnotherAd() {
        prefs().edit().putInt("clue_key", 0).commit();
        GameScreenActivity screen = open(55);
        assertTrue(screen.adManager.rewardedAd.a());

        click(screen, R.id.clueBtn);
        assertEquals(View.VISIBLE, screen.watchVideoButton.getVisibility());
        // Watching takes the clues from 0 to 1 and closes the dialog, and afterwards
        // rewardedAd.a() holds again, as it did when the screen opened.
        click(screen, R.id.watchVideoBtn);
        assertEquals(1, screen.gameState.getClueCount());
        assertEquals("Clue (1)", screen.clueButton.getText().toString());
        assertEquals("Anda mendapatkan 1 clue !", screen.infoText.getText().toString());
        assertEquals(View.GONE, screen.addClueDialog.getVisibility());
        assertTrue(screen.adManager.rewardedAd.a());
    }

    @Test
    public void allLevelsSolvedShowsTheEndMessage() {
        // No level is left unsolved.
        GameScreenActivity screen = open();
        // Runs 500 ms of posted work before the end message and the disabled buttons are checked.
        idle(500);
        assertEquals(View.VISIBLE, screen.messageDialog.getVisibility());
        assertFalse(screen.checkButton.isEnabled());
        assertFalse(screen.clueButton.isEnabled());
        assertFalse(screen.shuffleButton.isEnabled());

        click(screen, R.id.bCheckUpdate);
        assertEquals("market://details?id=com.zennovik.koleksikata", shadowOf(screen).getNextStartedActivity().getDataString());
        // with no store app the tap does nothing
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, startActivity throws when no store app exists, so this tap
        // passing shows that the screen handles that case.
        click(screen, R.id.bCheckUpdate);
    }

    @Test
    public void everyFourthBackPressShowsAnInterstitialFirst() {
        GameScreenActivity screen = open(55);
        CountingAd ad = countShows(screen);
        // On a fresh file, one back press finishes the screen without an ad and leaves hit_back1
        // at 2.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(0, ad.shown);
        assertEquals(2, prefs().getInt("hit_back1", 0));

        // With the counter at 4, back shows the interstitial first, then finishes, and the counter
        // starts over at 1.
        prefs().edit().putInt("hit_back1", 4).commit();
        screen = open(55);
        ad = countShows(screen);
        screen.onBackPressed();
        assertEquals(1, ad.shown);
        assertTrue(screen.isFinishing());
        assertEquals(1, prefs().getInt("hit_back1", 0));
    }

    @Test
    public void inputTapGivesAHint() {
        GameScreenActivity screen = open(55);
        screen.inputText.performClick();
        assertEquals("Tekan pada huruf untuk mengisi!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storagePermissionAnswerSharesAScreenshotOrTellsOfTheFailure() {
        GameScreenActivity screen = open(55);
        // Request code 1 with the storage permission granted shares a screenshot image through a
        // chooser. Denied, it gives ScreenshotHelper's failure toast.
        screen.onRequestPermissionsResult(1, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        screen.onRequestPermissionsResult(1, new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Screenshot gagal dibuat!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activityResultsReachTheShareCallbacks() {
        GameScreenActivity screen = open(55);
        int[] got = new int[2];
        // Code 64206 must reach the share helper's own callback map and code 64207 the static map,
        // each with its own result code.
        screen.shareHelper.callbackManager.a.put(64206, (resultCode, data) -> {
            got[0] = resultCode;
            return true;
        });
        e.b.put(64207, (resultCode, data) -> {
            got[1] = resultCode;
            return true;
        });
        screen.onActivityResult(64206, 7, null);
        screen.onActivityResult(64207, 9, null);
        assertEquals(7, got[0]);
        assertEquals(9, got[1]);
        // A static map keeps its entries beyond this test, so it is cleared for the tests that
        // follow.
        e.b.clear();
    }

    @Test
    public void messageShowsThenHides() {
        GameScreenActivity screen = open(55);
        // The text is set at once. The dialog is visible 300 ms in and gone 1100 ms in.
        screen.showMessage("Halo", true, 300);
        assertEquals("Halo", screen.infoText.getText().toString());
        idle(300);
        assertEquals(View.VISIBLE, screen.infoDialog.getVisibility());
        idle(800);
        assertEquals(View.GONE, screen.infoDialog.getVisibility());
    }

    @Test
    public void bannerHidesOnAFailure() {
        GameScreenActivity screen = open(55);
        View banner = ((android.view.ViewGroup) screen.findViewById(R.id.topAd)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // After b is called with 3 on the manager, the banner view must be gone.
        screen.adManager.b(3);
        assertEquals(View.GONE, banner.getVisibility());
    }
}
