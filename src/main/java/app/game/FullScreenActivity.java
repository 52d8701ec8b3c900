/*
 * Base activity that drops the title bar, sets the fullscreen window flag and hides the system
 * bars on a chosen view. Subclasses pass their root view to setFullScreenView, which stores it and
 * posts hideRunnable 100 ms later to apply the immersive sticky flags. onResume reposts the
 * runnable for the stored view. Nothing is hidden until a view has been set.
 */
package app.game;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import c.b.c.u;

public class FullScreenActivity extends c.b.c.h {

    public View fullScreenView;
    public final Handler handler = new Handler();
    public final Runnable hideRunnable = new Runnable() {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            fullScreenView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before any content is added, so it stays in onCreate
        // ahead of subclass layout setup.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        c.b.c.a actionBar = q();
        if ( actionBar != null ) {
            u windowActionBar = (u)actionBar;
            // The q field guards this block so g(false) is called at most once per action bar
            // object.
            if ( !windowActionBar.q ) {
                windowActionBar.q = true;
                windowActionBar.g( false );
            }
        }

        // apabila aplikasi bukan kunci package yg benar, maka akan mati.
        if( !getPackageName().equalsIgnoreCase("com.zennovik.koleksikata") ) {
            // finish only schedules the close, so onCreate still returns normally afterwards; the
            // name comparison ignores case.
            finish();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // untuk refresh pada saat pause lalu resume lagi
        // tampilan fullscreen harus disetting ulang.
        if( this.fullScreenView != null ) {
            setFullScreenView( this.fullScreenView );
        }
    }

    public void setFullScreenView(View view) {
        this.fullScreenView = view;
        // Earlier posts are not removed; the runnable reads fullScreenView when it runs, so each
        // pending post applies the flags to the latest stored view.
        handler.postDelayed(this.hideRunnable,100);
    }

}
