/*
 * Runs the game's main menu screen. onCreate builds the layout, creates the share, sound and ad
 * managers, and routes four buttons to onClick. It also counts launches to decide whether to show
 * a rating prompt, and sets a tappable privacy text. onClick dispatches by view id: play and rate
 * build an Intent that is started at the end, reset opens a confirmation dialog, and share goes to
 * ShareManager. onBackPressed needs two presses within four seconds before it releases the shared
 * sound pool, finishes and calls ExitHandler, and both handlers use the SoundManager.instance set
 * in onCreate.
 */
package com.zennovik.koleksikata;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.game.ActivityDismissListener;
import app.game.DismissListener;
import app.game.DontShowAgainListener;
import app.game.FullScreenActivity;
import app.game.RateAppListener;
import app.game.ResetGameListener;
import app.game.ShareManager;
import app.game.SoundManager;
import app.game.ads.AdManager;

import d.c.b.a.b.e;
import d.c.b.a.b.h;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class GameMainMenuActivity extends FullScreenActivity implements View.OnClickListener {
	public AdManager adManager;
	public ShareManager shareManager;
	/**
	 * Time in milliseconds of the last back press that showed the exit toast; starting at zero
	 * makes the first press show it.
	 */
	public long lastBackPressTime = 0;
	/**
	 * Kept so the exiting press can cancel the toast still on screen.
	 */
	public Toast toast;
	
	@Override
	public void onBackPressed(){
		//proses keluar app.
		if (lastBackPressTime < System.currentTimeMillis() - 4000L){
			toast = Toast.makeText(this, "Tekan sekali lagi untuk keluar", Toast.LENGTH_LONG);  
			toast.show();  
			lastBackPressTime = System.currentTimeMillis();
		}else{
			if (toast != null){
				toast.cancel();
			}

			// The shared sound pool is released only on this exit path.
			SoundManager.instance.soundPool.release();
			finish();
			ExitHandler.onExit();
		}
	}

	@Override
	public void onClick(View v){
		// Stays null for reset and share, which act in place, so only play and rate reach
		// startActivity below.
		Intent mainScreen = null;

		switch(v.getId()){

		case R.id.playBtn:
			SoundManager.instance.playSound(1);
			mainScreen = new Intent(this, GameScreenActivity.class);
			// Play always starts the game screen at level 1.
			mainScreen.putExtra("GAME_LEVEL", 1);
			break;

		case R.id.resetGameBtn:

			SoundManager.instance.playSound(1);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Reset Game!");
			builder.setMessage("Reset game akan menyebabkan semua data perolehan score dan level akan terhapus, lanjutkan ?");	    
			
			builder.setPositiveButton("Ya", new ResetGameListener(this)); 
	        builder.setNegativeButton("Tidak", new ActivityDismissListener(this)); 

		    builder.show();

			break;

		case R.id.shareBtn:

			shareManager.share();

			break;

		case R.id.rateItBtn:

			mainScreen = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.zennovik.koleksikata"));
			break;

		}

		if (mainScreen != null) {
			try {
				startActivity(mainScreen);
			} catch (ActivityNotFoundException e) {
				// no store app on this device
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.activity_game_menu);
		setFullScreenView(findViewById(R.id.rootView));

		//create share manager.
		shareManager = new ShareManager(this);

		// The logged id is the lowercase hex of the MD5 of ANDROID_ID, 32 characters for the
		// 16-byte digest, printed in uppercase.
		String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID); 
		String deviceId = "";

		try {
			//memakai library java.security.
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(android_id.getBytes());
			byte[] hash = md.digest();  //digest mengembalikan hasil dalam array byte.
			int len = hash.length;
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < len; i++) {
				// The & 0xFF makes the byte unsigned, and %02x keeps two digits, so -1 appends
				// "ff" and 5 appends "05".
				sb.append(String.format("%02x", hash[i] & 0xFF));
			}
			deviceId = sb.toString();

		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}  

		Log.i("device id=", deviceId.toUpperCase());

		//create sound manager
		SoundManager.instance = new SoundManager(this);

		//create ad manager
		adManager = new AdManager(this);

		//load/create interstitial ad.
		h interAd = new h(this);
		adManager.interstitialAd = interAd;
		interAd.d("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interAd.c(adManager);
		// Loading is requested last, after the object is stored on adManager and set up by the two
		// calls above.
		adManager.loadInterstitialAd();

		//load/create banner ad.
		e adView = new e(this);
		LinearLayout adLayout = (LinearLayout)findViewById(R.id.bottomAd);
		// The view is placed in the bottomAd layout before its load is requested.
		adLayout.addView(adView);
		adManager.loadBannerAd(adView, 2); 

		findViewById(R.id.playBtn).setOnClickListener(this);  	
		findViewById(R.id.resetGameBtn).setOnClickListener(this);      
		findViewById(R.id.shareBtn).setOnClickListener(this); 
		findViewById(R.id.rateItBtn).setOnClickListener(this);      

		SharedPreferences pref = getSharedPreferences("apprater", MODE_PRIVATE);

		// Once this flag is set, launch counting and the rating prompt are skipped on every later
		// launch.
		boolean dontshow = pref.getBoolean("dontshowagain", false);
		if (!dontshow) {
		
		SharedPreferences.Editor editor = pref.edit();

		Long date_firstLaunch = pref.getLong("date_firstlaunch", 0);          		
		// The count includes this launch, so the first run stores 1.
		Long launch_count = pref.getLong("launch_count", 0)+1;
		editor.putLong("launch_count", launch_count);               

		// Zero means no first launch has been stored yet, so the current time is saved as the
		// first-launch time.
		if (date_firstLaunch == 0){
			date_firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", date_firstLaunch);				
		}

		// The prompt needs at least three launches and three days since the first launch;
		// 3*24*60*60*1000 is 259,200,000 ms, which fits in int arithmetic, so a third launch two
		// days in shows nothing.
		if (launch_count >= 3 && System.currentTimeMillis() >= date_firstLaunch + (3*24*60*60*1000))
		{ 			
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Rate Koleksi Kata!");
			builder.setMessage("Suka dengan game Koleksi Kata, Silahkan Berikan rating terbaik anda untuk game ini !");
			
			builder.setPositiveButton("Rate", new RateAppListener(this));
		       
			// This button's listener is handed the same editor that holds this launch's count
			// updates.
			builder.setNeutralButton("Lupakan", new DontShowAgainListener(editor));  
		        
			builder.setNegativeButton("Nanti Saja", new DismissListener()); 

			builder.show();
			
		}
		
		// Commits the count and first-launch time together, whether or not the prompt was shown.
		editor.commit();    
		}
		
		//privacy policy link
		TextView tv = (TextView)findViewById(R.id.privacyPolicy);
		// Html.fromHtml turns the anchor into a link span, and the movement method set next makes
		// it respond to taps.
		tv.setText(Html.fromHtml("Dengan memasang dan menggunakan aplikasi ini berarti anda setuju dengan <a href='http://privacy.example/koleksi-kata-privacy-policy.html'>kebijakan privasi</a> kami."));
		tv.setMovementMethod(LinkMovementMethod.getInstance());
	}

}
