/*
 * Runs the puzzle screen of a word-collecting game. Each level supplies a letter set and candidate
 * words, the playable words become rows of empty cells split over two tables, and guesses are
 * entered into inputText from a shuffled keyboard grid. onCreate sets up ads, helpers and views,
 * builds the list of unsolved levels from the ClueStore answers and the "solved_level" preference,
 * and then calls loadNextLevel. onClick handles the game buttons. Check reveals a matching row and
 * updates points, undo and clue move letters between the keyboard and the input through usedTiles,
 * and the clue dialog trades points, shares or videos for clues. Solving the last row records the
 * level, removes it from levels and may show an interstitial before the next level is loaded.
 */
package com.zennovik.koleksikata;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import d.b.k0.e;
import d.c.b.a.b.h;
import d.c.b.a.f.b4;
import d.c.b.a.f.e80;
import d.c.b.a.f.hx;
import d.c.b.a.f.iz;
import d.c.b.a.f.n3;
import d.c.b.a.f.nx;
import d.c.b.a.f.px;
import d.c.b.a.f.y3;
import app.core.util.prefs.PrefUtils;
import app.game.FullScreenActivity;
import app.game.WordEntry;
import app.game.LetterGridAdapter;
import app.game.LetterTile;
import app.game.WordRow;
import app.game.ScreenshotHelper;
import app.game.SoundManager;
import app.game.WordLengthComparable;
import app.game.CellView;
import app.game.GameActivityRef;
import app.game.ads.AdListenerBase;
import app.game.ads.AdManager;
import app.game.ads.AdScreen;
import app.game.clue.ClueStore;
import app.game.share.ShareCallback;
import app.game.share.ShareHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;
import java.util.StringTokenizer;

/**
 * All buttons register this activity as their listener, so every tap on the game controls arrives
 * in onClick and is dispatched by view id.
 */
public class GameScreenActivity extends FullScreenActivity implements View.OnClickListener, AdScreen, ShareCallback {

    /**
     * levelIndex is reset to this value when it runs past the end of levels.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * WordEntry.index of the level on screen; it is appended to the "solved_level" string when the
     * level is completed.
     */
    public int levelId;
    public int gameLevel;
    public TextView countView;
    public TextView levelTitle;
    /**
     * Number of playable words in the current level; it is also the bonus paid when the level is
     * completed.
     */
    public int wordCount;
    public TableLayout leftTable;
    public TableLayout rightTable;
    public TableRow.LayoutParams rowParams;
    public TableRow.LayoutParams cellParams;
    public TextView inputText;
    public GridView gridView;
    public LetterGridAdapter keyboardAdapter;
    public Random random = new Random();
    /**
     * The same list object as gameState.items, holding only unsolved levels; a level is removed
     * from it when solved.
     */
    public ArrayList<WordEntry> levels;
    /**
     * Position of the next level to load; after loadNextLevel it sits one past the current level,
     * or at 0 when it wrapped.
     */
    public int levelIndex;
    public ArrayList<WordLengthComparable> sortedWords;
    public ArrayList<String> answers;
    /**
     * Rows still unsolved; a row is removed when guessed, so an empty list means the level is
     * complete.
     */
    public ArrayList<WordRow> answerRows;
    /**
     * Kept parallel to the characters of inputText: entry k is the keyboard tile that produced
     * character k.
     */
    public ArrayList<LetterTile> usedTiles;
    /**
     * Only a snapshot taken in onCreate; later scores are read from gameState.
     */
    public int points = 0;
    public int correctCount = 0;
    /**
     * Sum of the lengths of the words solved in this level, shown with the bonus in the completion
     * dialog.
     */
    public int solvedLetterCount;
    public RelativeLayout congrateDialog;
    public TextView gamePointView;
    public TextView myScore;
    public LinearLayout messageDialog;
    public LinearLayout infoDialog;
    public Handler messageHandler;
    public TextView infoText;
    public LinearLayout addClueDialog;
    public Button clueButton, checkButton, shuffleButton, undoButton;
    /**
     * Supplies the running points, clue count, current level, answer list and context used
     * throughout the screen.
     */
    public ClueStore gameState;
    public Button exchangePointButton;
    public Button fbShareButton;
    public Button watchVideoButton;
    public AdManager adManager;
    public ShareHelper shareHelper;
    public ScreenshotHelper screenshotHelper;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // hand the result to the Facebook callback registered for this request code, else to the static one
        e.a callback = shareHelper.callbackManager.a.get(requestCode);
        if (callback != null) {
            callback.a(resultCode, data);
        } else {
            e.a staticCallback;
            synchronized (e.class) {
                staticCallback = e.b.get(requestCode);
            }
            if (staticCallback != null) {
                staticCallback.a(resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Counts back presses in "hit_back1" starting from 1. A stored 1, 2 or 3 is incremented
        // and the screen closes at once, while a value above 3 is reset to 1 and an interstitial
        // is tried first.
        SharedPreferences prefs = getSharedPreferences("#olahkata", MODE_PRIVATE);
        int nextHit = prefs.getInt("hit_back1", 1);
        if (nextHit <= 3) {
            nextHit++;
            PrefUtils.putInt(this, "hit_back1", nextHit);
            getOnBackPressedDispatcher().onBackPressed();
            return;
        } else {
            PrefUtils.putInt(this, "hit_back1", 1);
        }
        if (adManager.interstitialAd.a()) {
            // The back navigation moves into onAdFinished, so with an ad shown the screen only
            // closes after the ad; onAdCancelled leaves it open.
            adManager.adListener = new AdListenerBase() {
                @Override
                public void onAdFinished() {
                    getOnBackPressedDispatcher().onBackPressed();
                }

                @Override
                public void onAdCancelled() {
                }
            };
            adManager.interstitialAd.f();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.checkBtn:
                String inpText = inputText.getText().toString();
                if (inpText.length() == 0) {
                    Toast.makeText(GameScreenActivity.this, "Tekan pada huruf untuk mengisi!", Toast.LENGTH_LONG).show();
                }
                boolean found = false;
                // The match ignores case, but the cells are filled from row.title, so the stored
                // spelling is what is shown. The break right after answerRows.remove ends the
                // for-each, which would otherwise throw ConcurrentModificationException on its
                // next step.
                for (WordRow row : answerRows) {
                    if (row.title.equalsIgnoreCase(inpText)) {
                        int i = 0;
                        for (CellView cell : row.cells) {
                            cell.setText(String.valueOf(row.title.charAt(i)));
                            i++;
                        }
                        answerRows.remove(row);
                        found = true;
                        break;
                    }
                }
                // A correct word earns one point per letter, e.g. "KATA" adds 4, and its length is
                // added to solvedLetterCount.
                if (found) {
                    SoundManager.instance.playSound(2);
                    correctCount++;
                    countView.setText(correctCount + "/" + wordCount);
                    gameState.addGamePoint(inpText.length());
                    gamePointView.setText("" + gameState.getTotalGamePoint());
                    solvedLetterCount += inpText.length();

                    // Level complete: the bonus equals wordCount, and myScore shows letters then
                    // bonus, e.g. 5 words with 20 letters in total show "20 +5".
                    if (answerRows.size() == 0) {
                        SoundManager.instance.playSound(4);
                        myScore.setText(solvedLetterCount + " +" + wordCount);
                        congrateDialog.setVisibility(View.VISIBLE);
                        gameState.addGamePoint(wordCount);
                        gamePointView.setText("" + gameState.getTotalGamePoint());
                        // solved_level is a "|"-delimited list that starts as "|", e.g. "|" then
                        // "|7|" then "|7|12|", which onCreate searches for "|id|".
                        String solvedLevels = gameState.context.getSharedPreferences("#olahkata", MODE_PRIVATE)
                                .getString("solved_level", "|") + this.levelId + "|";
                        SharedPreferences.Editor editor = gameState.context.getSharedPreferences("#olahkata", MODE_PRIVATE).edit();
                        editor.putString("solved_level", solvedLevels);
                        editor.apply();
                        int nextLevel = gameState.getCurrentLevel() + 1;
                        PrefUtils.putInt(gameState.context, "current_level", nextLevel);
                        // the current level sits just before levelIndex, or at the end when the index wrapped to 0
                        if (levelIndex == 0) {
                            levels.remove(levels.size() - 1);
                        } else {
                            levels.remove(levelIndex - 1);
                            levelIndex--;
                        }
                        //check ads
                        if (wordCount > 10) {
                            showInterstitialAd();
                        } else {
                            int solvedCount = PrefUtils.getInt(gameState.context, "solved_count", 0);
                            solvedCount = solvedCount + 1;
                            PrefUtils.putInt(gameState.context, "solved_count", solvedCount);
                            if (PrefUtils.getInt(gameState.context, "solved_count", 0) > 3) {
                                showInterstitialAd();
                                PrefUtils.putInt(gameState.context, "solved_count", 0);
                            }
                        }
                    }
                } else {
                    // A wrong guess costs one point.
                    SoundManager.instance.playSound(3);
                    gameState.addGamePoint(-1);
                    gamePointView.setText("" + gameState.getTotalGamePoint());
                }
                // Every check, right or wrong, clears the input and usedTiles. This means undo
                // never reaches letters from an earlier attempt.
                inputText.setText("");
                // put every letter back on the keyboard
                int letterCount = keyboardAdapter.shuffled.length();
                // Each tile is rewritten from the shuffled string at the same position, so the
                // keyboard returns to its current shuffled layout rather than a new one.
                for (int i = 0; i < letterCount; i++) {
                    keyboardAdapter.tiles.set(i, String.valueOf(keyboardAdapter.shuffled.charAt(i)));
                }
                keyboardAdapter.notifyDataSetChanged();
                usedTiles.clear();

                break;

            case R.id.shuffleKeyboardBtn:
                // Shuffling happens only while keyboardAdapter.hasBlank() is false. It costs 2
                // points and needs at least 2, so a shuffle never takes the total below zero; the
                // sound plays even when points are short.
                if (!keyboardAdapter.hasBlank()) {
                    SoundManager.instance.playSound(7);
                    if (gameState.getTotalGamePoint() >= 2) {
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.grid_item_anim);
                        GridLayoutAnimationController controller = new GridLayoutAnimationController(animation, .2f, .2f);

                        gridView.setLayoutAnimation(controller);
                        showMessage("Point : -2", true, 300);
                        keyboardAdapter.shuffle();
                        gameState.addGamePoint(-2);

                        gamePointView.setText("" + gameState.getTotalGamePoint());
                    } else {
                        showMessage("Point tidak cukup ! (min 2 point)", true, 300);
                    }
                }
                break;

            // usedTiles holds one LetterTile per letter entered, in input order. So the last
            // character of the input matches the last entry, and its tile goes back to its
            // original keyboard position.
            case R.id.undoBtn:
                String currText = inputText.getText().toString().trim();
                int len = currText.length();
                if (len > 0) {
                    //get lastIndex
                    int lastIndex = len - 1;
                    StringBuffer result = new StringBuffer(currText);
                    result.deleteCharAt(lastIndex);
                    inputText.setText(result.toString());
                    LetterTile lastTile = usedTiles.get(lastIndex);
                    usedTiles.remove(lastIndex);
                    // The saved text goes back to the saved index, refilling the blank that this
                    // letter left on the keyboard.
                    keyboardAdapter.tiles.set(lastTile.index, lastTile.text);
                    keyboardAdapter.notifyDataSetChanged();
                }
                break;

            // With clues left, the letter after the current input is taken from the first
            // remaining row, e.g. 2 letters typed of a 5-letter word shows "3 dari 5" and reveals
            // the third letter. The first keyboard tile matching that letter (case-insensitive) is
            // blanked and appended to the input, and one clue is spent. Blank tiles hold " " and
            // never match a letter.
            case R.id.clueBtn:
                if (gameState.getClueCount() > 0) {
                    String chars = inputText.getText().toString().trim();
                    int inputLength = chars.length();
                    String ansWord = answerRows.get(0).title;
                    int maxLen = ansWord.length();
                    if (inputLength < maxLen) {
                        showMessage((inputLength + 1) + " dari " + ansWord.length() + " Huruf", true, 400);
                        //buka clue disini
                        String nextClue = String.valueOf(ansWord.charAt(inputLength));
                        LetterTile tile = null;
                        int size = keyboardAdapter.tiles.size();
                        for (int i = 0; i < size; i++) {
                            String tileText = keyboardAdapter.tiles.get(i);
                            if (tileText.trim().equalsIgnoreCase(nextClue)) {
                                //ok ketemu, ganti dengan blank
                                keyboardAdapter.tiles.set(i, " ");
                                keyboardAdapter.notifyDataSetChanged();
                                tile = new LetterTile(i, tileText);
                                break;
                            }
                        }
                        // The letter is already used when the input is no prefix: nothing is spent.
                        if (tile == null) {
                            break;
                        }
                        SoundManager.instance.playSound(1);
                        usedTiles.add(tile);
                        String text = inputText.getText().toString() + tile.text;
                        inputText.setText(text);
                        gameState.addClues(-1);
                        clueButton.setText(gameState.getClueCount() == 0 ? "Clue (+)" : "Clue (" + gameState.getClueCount() + ")");

                    } else {
                        showMessage("Silahkan cek!", true, 400);
                    }
                } else {
                    //koin habis, silahkan dapatkan clue, tukar dengan poin
                    int point = gameState.getTotalGamePoint();
                    // Finds the largest i from 10 down to 1 with points of at least 10*i, e.g. 57
                    // points gives "[+5] dari 50 Poin". Under 10 points the loop ends at i = 0 and
                    // the exchange button is hidden.
                    int i = 10;
                    for (; i > 0; i--) {
                        if (point >= i * 10) {
                            exchangePointButton.setText("[+" + i + "] dari " + (i * 10) + " Poin");
                            break;
                        }
                    }
                    // After four recorded shares the share option is no longer offered.
                    if (PrefUtils.getInt(gameState.context, "share_count", 0) > 3) {
                        fbShareButton.setVisibility(View.GONE);
                    }
                    exchangePointButton.setVisibility(i == 0 ? View.GONE : View.VISIBLE);

                    // The video button is shown only when adManager.rewardedAd.a() returns true.
                    watchVideoButton.setVisibility(adManager.rewardedAd.a() ? View.VISIBLE : View.GONE);
                    addClueDialog.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.fbShareBtn:
                // nextInt(5) + 1 gives 1 to 5, choosing one of five share messages; 5 falls to the
                // last branch.
                int r = random.nextInt(5) + 1;
                String msg;
                if (r == 1) {
                    msg = "Koleksi kata tersembunyi sebanyak-banyaknya!";
                } else if (r == 2) {
                    msg = "1.000+ teman fb mu memainkan game ini !";
                } else if (r == 3) {
                    msg = "Game yang bisa membuat anda terjaga selama 2 x 24 jam!";
                } else if (r == 4) {
                    msg = "Anda pintar, Uji daya analisamu dengan bermain koleksi kata !";
                } else {
                    msg = "Tidak mudah bermain game ini, coba saja sendiri !";
                }

                shareHelper.share("https://play.google.com/store/apps/details?id=com.zennovik.koleksikata", msg);
                // The share is counted as soon as share() is called, which feeds the limit checked
                // when the clue dialog opens.
                int shareCount = PrefUtils.getInt(gameState.context, "share_count", 0);
                shareCount = shareCount + 1;
                PrefUtils.putInt(gameState.context, "share_count", shareCount);
                addClueDialog.setVisibility(View.GONE);
                break;
            case R.id.watchVideoBtn:
                b4 rewardedAd = adManager.rewardedAd;
                synchronized (rewardedAd.c) {
                    n3 delegate = rewardedAd.a_4;
                    if (delegate != null) {
                        try {
                            delegate.H();
                        } catch (RemoteException ex) {
                            d.c.b.a.a.x0("Could not forward show to RewardedVideoAd", ex);
                        }
                    }
                }
                // The dialog closes whether or not a delegate was present.
                addClueDialog.setVisibility(View.GONE);
                break;
            case R.id.cancelBtn:
                addClueDialog.setVisibility(View.GONE);
                break;
            case R.id.excangePointBtn:
                // Buys as many clues as the points allow, at 10 points each and at most 10, e.g.
                // 57 points spends 50 for 5 clues. The button can show cluesToBuy as the total
                // because this dialog only opens when the clue count is 0. Under 10 points nothing
                // changes and the dialog stays open.
                int availablePoint = gameState.getTotalGamePoint();
                int cluesToBuy = 10;
                for (; cluesToBuy > 0; cluesToBuy--) {
                    if (availablePoint >= cluesToBuy * 10) {
                        gameState.addGamePoint(-cluesToBuy * 10);
                        gameState.addClues(cluesToBuy);
                        gamePointView.setText("" + gameState.getTotalGamePoint());
                        clueButton.setText("Clue (" + cluesToBuy + ")");
                        addClueDialog.setVisibility(View.GONE);
                        SoundManager.instance.playSound(2);
                        break;
                    }
                }
                break;

            case R.id.cdNextBtn:
                congrateDialog.setVisibility(View.GONE);
                loadNextLevel();
                showMessage("Level : " + gameState.getCurrentLevel(), true, 300);
                break;
            case R.id.bCheckUpdate:
                Intent viewItem = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zennovik.koleksikata"));
                try {
                    startActivity(viewItem);
                } catch (ActivityNotFoundException ex) {
                    // no store app on this device
                }
                break;
        }

    }

    /**
     * Each call replaces all four objects. onCreate calls it twice, so the ClueStore, share helper
     * and Handler used during play are the ones from the second call.
     */
    public final void initHelpers() {
        shareHelper = new ShareHelper(this);
        shareHelper.callback = this;

        screenshotHelper = new ScreenshotHelper(this);

        gameState = new ClueStore(this);
        messageHandler = new Handler();
    }

    /**
     * The order matters: views and SoundManager.instance must be set before loadNextLevel, which
     * plays a sound and fills the tables and keyboard grid.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_screen);

        initHelpers();
        adManager = new AdManager(this);
        adManager.interstitialAd = new h(this);
        adManager.interstitialAd.d("ca-app-pub-0000000000000000/0000000000");
        adManager.interstitialAd.c(adManager);
        adManager.loadInterstitialAd();

        // obtain the shared rewarded video ad instance
        Context adContext = adManager.context;
        Object lock = iz.c;
        iz adsInstance;
        synchronized (lock) {
            if (iz.b == null) {
                iz.b = new iz();
            }
            adsInstance = iz.b;
        }
        b4 rewardedAd;
        synchronized (lock) {
            rewardedAd = adsInstance.a;
            if (rewardedAd == null) {
                e80 adapterCreator = new e80();
                hx clientFactory = px.c();
                n3 rewardedDelegate = hx.a(adContext, false, new nx(clientFactory, adContext, adapterCreator));
                rewardedAd = adsInstance.a = new b4(adContext, rewardedDelegate);
            }
        }
        adManager.rewardedAd = rewardedAd;
        synchronized (rewardedAd.c) {
            n3 delegate = rewardedAd.a_4;
            if (delegate != null) {
                try {
                    delegate.g0(new y3(adManager));
                } catch (RemoteException ex) {
                    d.c.b.a.a.x0("Could not forward setRewardedVideoAdListener to RewardedVideoAd", ex);
                }
            }
        }
        adManager.loadRewardedAd();

        adManager.screenRef = this;
        d.c.b.a.b.e banner = new d.c.b.a.b.e(this);
        LinearLayout topAdView = (LinearLayout) findViewById(R.id.topAd);
        topAdView.addView(banner);
        adManager.loadBannerAd(banner, 2);

        initHelpers();

        gamePointView = (TextView) findViewById(R.id.gamePoint);
        countView = (TextView) findViewById(R.id.gameCount);
        levelTitle = (TextView) findViewById(R.id.gameTitle);


        points = gameState.getTotalGamePoint();
        gamePointView.setText("" + points);

        leftTable = (TableLayout) findViewById(R.id.left_table);
        rightTable = (TableLayout) findViewById(R.id.right_table);
        rowParams = new TableRow.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        // One params object, 60 by 60 pixels, is shared by every letter cell.
        cellParams = new TableRow.LayoutParams(60, 60);
        inputText = (TextView) findViewById(R.id.input_text);
        gridView = (GridView) findViewById(R.id.gridText);
        keyboardAdapter = new LetterGridAdapter(this);
        shuffleButton = (Button) findViewById(R.id.shuffleKeyboardBtn);
        shuffleButton.setOnClickListener(this);
        checkButton = (Button) findViewById(R.id.checkBtn);
        checkButton.setOnClickListener(this);
        clueButton = (Button) findViewById(R.id.clueBtn);
        clueButton.setText(gameState.getClueCount() == 0 ? "Clue (+)" : "Clue (" + gameState.getClueCount() + ")");
        clueButton.setOnClickListener(this);
        undoButton = (Button) findViewById(R.id.undoBtn);
        undoButton.setOnClickListener(this);
        congrateDialog = (RelativeLayout) findViewById(R.id.congrateDialog);
        myScore = (TextView) findViewById(R.id.myScore);
        findViewById(R.id.cdNextBtn).setOnClickListener(this);
        messageDialog = (LinearLayout) findViewById(R.id.messageDialog);

        infoDialog = (LinearLayout) findViewById(R.id.infoDialog);
        infoText = (TextView) findViewById(R.id.infoText);
        findViewById(R.id.bCheckUpdate).setOnClickListener(this);

        addClueDialog = (LinearLayout) findViewById(R.id.addClueDialog);
        findViewById(R.id.fbShareBtn).setOnClickListener(this);
        watchVideoButton = (Button) findViewById(R.id.watchVideoBtn);
        watchVideoButton.setOnClickListener(this);
        fbShareButton = (Button) findViewById(R.id.fbShareBtn);
        fbShareButton.setOnClickListener(this);
        exchangePointButton = (Button) findViewById(R.id.excangePointBtn);
        exchangePointButton.setOnClickListener(this);
        findViewById(R.id.cancelBtn).setOnClickListener(this);

        SoundManager.instance = new SoundManager(GameScreenActivity.this);
        // Read from the launching intent, defaulting to 0.
        gameLevel = getIntent().getIntExtra("GAME_LEVEL", 0);
        levelIndex = DEFAULT_INDEX;
        sortedWords = new ArrayList<WordLengthComparable>();
        answers = new ArrayList<String>();
        answerRows = new ArrayList<WordRow>();
        usedTiles = new ArrayList<LetterTile>();

        // Each answer position i from 1 up to the list size that is not recorded in solved_level
        // as "|i|" becomes a WordEntry with id i and its text trimmed and uppercased. The
        // surrounding "|" keep id 1 from matching inside "|12|".
        gameState.loadAnswers();
        String solvedLevel = gameState.context.getSharedPreferences("#olahkata", MODE_PRIVATE).getString("solved_level", "|");

        int len = gameState.answers.size();
        for (int i = 1; i <= len; i++) {
            if (!solvedLevel.contains("|" + i + "|")) {
                String ans = gameState.answers.get(i).trim();
                gameState.items.add(new WordEntry(i, ans.toUpperCase()));
            }
        }

        // Collections.sort is stable, so levels that compare equal keep the random order given by
        // the shuffle.
        Collections.shuffle(gameState.items);
        levels = gameState.items;
        Collections.sort(levels);
        loadNextLevel();
    }

    /**
     * Loads levels[levelIndex] and parses its words as a "|"-separated list whose first token is
     * the letter set. That first token is also tested as a word, and since it uses every letter
     * exactly once it always becomes one of the answers. The counters and rows are rebuilt, the
     * letter set goes to the keyboard adapter, and levelIndex advances.
     */
    public final void loadNextLevel() {

        SoundManager.instance.playSound(6);
        if (levels.size() > 0) {
            WordEntry entry = levels.get(levelIndex++);
            levelId = entry.index;
            String entryWords = entry.words;
            entryWords = entryWords.trim();
            String tokenSource = "|" + entryWords;
            answers.clear();
            sortedWords.clear();
            answerRows.clear();
            wordCount = 0;
            solvedLetterCount = 0;
            correctCount = 0;

            StringTokenizer st = new StringTokenizer(tokenSource, "|");
            boolean first = true;
            String letters = "";
            while (st.hasMoreElements()) {
                String word = (String) st.nextElement();
                if (first) {
                    letters = word;
                    first = false;

                }
                word = word.trim();
                StringBuffer haystack = new StringBuffer(letters);
                boolean playable = true;

                // a word is playable only if every letter can be taken from the level's letters
                for (int i = 0; i < word.length(); i++) {
                    String needle = String.valueOf(word.charAt(i));

                    if (letters.contains(needle)) {
                        int y = haystack.indexOf(needle);
                        try {
                            haystack.deleteCharAt(y);
                        } catch (Exception e) {
                            playable = false;
                            break;
                        }
                    } else {
                        playable = false;
                        break;
                    }
                }


                if (playable) {
                    sortedWords.add(new WordLengthComparable(word.trim()));
                }
            }

            // Ordering comes from WordLengthComparable.compareTo, and the rows are laid out in
            // this order.
            Collections.sort(sortedWords);

            wordCount = sortedWords.size();
            rightTable.removeAllViews();
            leftTable.removeAllViews();
            // The left table takes rows while its child count is at most half, so it receives half
            // + 1 rows, e.g. 20 words put 13 left and 7 right, and 30 words give half = 15,
            // putting 16 left and 14 right.
            int half = wordCount > 24 ? wordCount / 2 : 12;
            for (int i = 0; i < wordCount; i++) {
                String word = sortedWords.get(i).text;
                word = word.trim();
                answers.add(word);
                TableRow tableRow = new TableRow(this);
                tableRow.setLayoutParams(rowParams);
                WordRow currRow = new WordRow(word);

                TableLayout target = leftTable.getChildCount() <= half ? leftTable : rightTable;
                target.addView(tableRow);

                int len = word.length();
                for (int j = 0; j < len; j++) {
                    int boxl = 2;
                    int boxt = 2;
                    int boxr = 3;
                    int boxb = 3;
                    CellView cell = new CellView(this);
                    cell.setLayoutParams(cellParams);
                    // The margins of 2, 2, 3 and 3 are set on the shared params object, so every
                    // cell uses the same margins.
                    cellParams.setMargins(boxl, boxt, boxr, boxb);
                    tableRow.addView(cell);
                    currRow.cells.add(cell);

                }
                answerRows.add(currRow);
            }
            countView.setText("0/" + wordCount);

            // The letter set is the text before the first "|", so each entry must contain at least
            // one "|" or substring throws.
            String currLetter = entryWords.substring(0, entryWords.indexOf("|"));

            keyboardAdapter.letters = currLetter;
            keyboardAdapter.shuffle();
            keyboardAdapter.listener = new GameActivityRef(this);
            gridView.setAdapter(keyboardAdapter);
            gridView.setClickable(true);
            gridView.setFocusable(true);

            // The wrap keeps levelIndex in range, e.g. with 3 levels, loading index 2 leaves
            // levelIndex at 3, which becomes 0. The removal on completion relies on this rule.
            if (levelIndex == levels.size()) {
                levelIndex = DEFAULT_INDEX;
            }
            levelTitle.setText("Level : " + this.gameState.getCurrentLevel());

        } else {
            // With no unsolved levels left, after 500 ms the final message is shown and clue,
            // check and shuffle are disabled; undo stays enabled.
            messageHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //every answer is solved
                    messageDialog.setVisibility(View.VISIBLE);
                    clueButton.setEnabled(false);
                    checkButton.setEnabled(false);
                    shuffleButton.setEnabled(false);
                }
            }, 500);


        }


    }


    public final void showInterstitialAd() {
        // Only when interstitialAd.a() returns true is a listener set and f() called; when the ad
        // finishes another one is loaded for the next time.
        if (adManager.interstitialAd.a()) {
            adManager.adListener = new AdListenerBase() {
                @Override
                public void onAdFinished() {
                    adManager.loadInterstitialAd();
                }
            };
            adManager.interstitialAd.f();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; any other code is ignored.
        switch (requestCode) {
            // Request code 1 shares a screenshot. It is written as JPEG at quality 40 to a fixed
            // file name, overwriting the previous one. A failed write deletes the file, and if no
            // file exists afterwards, onCaptureFailed is called.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // capture the screen to a file and share it as an image
                    View rootView = screenshotHelper.activity.findViewById(android.R.id.content).getRootView();
                    // The drawing cache must be enabled before getDrawingCache can return the
                    // captured bitmap of the whole window.
                    rootView.setDrawingCacheEnabled(true);
                    Bitmap drawingCache = rootView.getDrawingCache();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    drawingCache.compress(Bitmap.CompressFormat.JPEG, 40, bytes);
                    File file = new File(Environment.getExternalStorageDirectory() + "/capturedscreenandroid.jpg");
                    try {
                        file.createNewFile();
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            out.write(bytes.toByteArray());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        file.delete();
                    }
                    if (file.exists()) {
                        Uri uri = Uri.fromFile(file);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Koleksi Kata");
                        intent.putExtra(Intent.EXTRA_TEXT,
                                "Game teka-teki gambar : https://play.google.com/store/apps/details?id=com.zennovik.koleksikata");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        screenshotHelper.activity.startActivity(Intent.createChooser(intent, "Share via"));
                    } else {
                        screenshotHelper.onCaptureFailed();
                    }
                } else {
                    screenshotHelper.onCaptureFailed();
                }
                return;
            }
        }
    }

    public void _onInputTextClick(View v) {
        // Shows the same hint toast as an empty check.
        Toast.makeText(GameScreenActivity.this, "Tekan pada huruf untuk mengisi!", Toast.LENGTH_LONG).show();
    }

    /**
     * The text changes at once. With visible set, the info dialog appears after delay and a second
     * call hides it 800 ms later, e.g. delay 300 shows it at 300 ms and hides it at 1100 ms. Each
     * call posts its own runnables, so a later message replaces the text of an earlier one still
     * on screen.
     */
    public void showMessage(final String msg, final boolean visible, int delay) {
        infoText.setText(msg);
        messageHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    infoDialog.setVisibility(View.VISIBLE);
                    showMessage(msg, false, 800);
                } else {
                    infoDialog.setVisibility(View.GONE);
                }
            }
        }, delay);
    }


}
