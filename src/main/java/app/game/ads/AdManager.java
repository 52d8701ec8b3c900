/*
 * Drives a banner, an interstitial and a rewarded ad for one context, all sending their callbacks
 * to this object. f shows the banner and b hides it. a calls adListener.onAdFinished and then
 * loads a new interstitial, and e reloads the interstitial. h calls onAdCancelled, f0 credits
 * reward clues on the game screen, and y reloads the rewarded ad. interstitialAd and rewardedAd
 * are assigned from outside and must be non-null before their load methods run.
 */
package app.game.ads;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.zennovik.koleksikata.GameScreenActivity;

import d.c.b.a.b.c_2;
import d.c.b.a.b.d_2;
import d.c.b.a.b.e;
import d.c.b.a.b.h;
import d.c.b.a.f.b4;
import d.c.b.a.f.bx;
import d.c.b.a.f.dx;
import d.c.b.a.f.dz;
import d.c.b.a.f.n3;
import d.c.b.a.f.w3;
import d.c.b.a.f.z3;
import app.game.SoundManager;

public class AdManager extends d.c.b.a.b.a implements d.c.b.a.b.p.a {
    /**
     * Replaced on every load, so it holds only the most recent request.
     */
    public c_2 adRequest;
    /**
     * Must be a GameScreenActivity when set, because f0 casts it to one.
     */
    public AdScreen screenRef;
    public h interstitialAd;
    public Context context;
    public e bannerView;
    public AdListenerBase adListener;
    public b4 rewardedAd;

    public AdManager(Context context) {
        this.context = context;
    }

    @Override
    public void e0(int errorCode) {

    }

    @Override
    public void f() {
        if ( this.bannerView != null ) {
            this.bannerView.setVisibility(View.VISIBLE);
            Log.e("AdView", "is Loaded...");
        }

        if ( this.interstitialAd != null ) {
            if (this.interstitialAd.a()) {
                Log.e("Interstitial Ad", "is Loaded...");
            }
        }
    }

    @Override
    public void X() {

    }

    @Override
    public void h() {

        // Only interstitialAd is checked, so adListener must already be set when this fires.
        if ( this.interstitialAd != null ) {
            // reset state hint
            this.adListener.onAdCancelled();
        }
    }

    @Override
    public void f0(w3 reward) {

        // With no screen set, the reward is dropped and no new rewarded ad is requested here.
        if ( this.screenRef != null ) {
            final GameScreenActivity gameScreen = (GameScreenActivity) this.screenRef;
            SoundManager.instance.playSound(2); // correct
            // The count from reward.a() feeds both the message and addClues, and the button label
            // then reads back the new total.
            gameScreen.gameState.addClues( reward.a() );
            gameScreen.showMessage("Anda mendapatkan " + reward.a() + " clue !", true, 300);
            gameScreen.clueButton.setText("Clue (" + gameScreen.gameState.getClueCount() + ")");
            this.loadRewardedAd();
        }
    }

    @Override
    public void e() {
        this.loadInterstitialAd();
    }

    @Override
    public void a() {

        if ( this.adListener != null ) {
            // Both a listener and an interstitial are required; if either is missing, nothing is
            // reported and no new interstitial is requested.
            if ( this.interstitialAd != null ) {
                this.adListener.onAdFinished();
                // Load Interstitial Ads
                this.loadInterstitialAd();
            }
        }
    }

    @Override
    public void k() {

    }

    @Override
    public void u() {

    }

    @Override
    public void l() {

    }

    @Override
    public void w() {

    }

    @Override
    public void b(int errorCode) {
        if ( this.bannerView != null ) {
            this.bannerView.setVisibility(View.GONE);
        }
        Log.e("Failed ADS", "FFFFFF");
    }

    @Override
    public void y() {
        this.loadRewardedAd();
    }

    public void loadRewardedAd() {

        if ( ! this.rewardedAd.a() ) { // apabila rewarded ad belum ada, sebaiknya diload lagi.
            this.adRequest = new c_2.a().a();
            b4 ad = this.rewardedAd;
            dz requestParcel = this.adRequest.a;
            // The request is sent while holding ad.c, and only when ad.a_4 is non-null; otherwise
            // the method returns without loading.
            synchronized (ad.c) {
                n3 service = ad.a_4;
                if ( service != null ) {
                    try {
                        bx parcel = dx.a(ad.b, requestParcel);
                        service.z3(new z3(parcel, "ca-app-pub-0000000000000000/0000000000"));
                    } catch (RemoteException ex) {
                        // The exception is logged and swallowed, so the caller gets no sign that
                        // nothing was loaded.
                        d.c.b.a.a.x0("Could not forward loadAd to RewardedVideoAd", ex);
                    }
                }
            }
        }
    }

    public void loadInterstitialAd() {

        // create new AdRequest
        this.adRequest = new c_2.a().a();
        // loading new Interstitial Ad
        this.interstitialAd.b( this.adRequest );
    }

    public void loadBannerAd(e adView, int adWidth) {

        this.bannerView = adView;
        // The banner starts hidden and becomes visible only when f runs.
        this.bannerView.setVisibility(View.GONE);

        // ad unit id
        adView.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        // add ad size
        adView.setAdSize(d_2.j);
        // Registers this object for the banner's callbacks, so f and b toggle its visibility.
        adView.setAdListener( this );
        this.adRequest = new c_2.a().a();
        adView.a( this.adRequest );

    }

}
