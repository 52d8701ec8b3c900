package app.game;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.zennovik.koleksikata.R;

import java.util.HashMap;

/**
 * Callers reach this through the static instance, which this constructor does not assign.
 */
public class SoundManager {
	
	public static final String TAG = SoundManager.class.toString();
	public static SoundManager instance;
	public SoundPool soundPool;
	// loaded MUST be false, and set to true when callback is called.
	public boolean loaded = false;
	// soundIds
	public HashMap<Integer, Integer> soundIds;
	public float volume;
	
	public SoundManager(Activity activity) {
		Context context = activity.getBaseContext();
		
		// Getting AudioManager references to get the STREAM_MUSIC
		AudioManager audioManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);

		float actualVolume = audioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC);

		float maxVolume = audioManager
				.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		// Scales playback to the current music volume: level 7 of 15 gives about 0.47.
		this.volume = actualVolume / maxVolume;

		// Sets the volume button to that of STREAM_MUSIC
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		
		// Init sound Pools, we set the stream to
		// AudioManager.STREAM_MUSIC and a quality of 100
		this.soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 100);
		
		// Setting the OnLoadCompleteListerner, marks the pool as ready to play.
		this.soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			@Override
			public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
				// Set when the first load finishes, so other sounds may still be loading when
				// playback starts.
				SoundManager.this.loaded = true;
			}
		});
		
		// Creating a new HashMap Object for referencing soundIds
		this.soundIds = new HashMap<Integer, Integer>();
		
		// Loading the sounds and add their respective identifiers in
		// SoundManager.soundIds
		this.soundIds.put(1, this.soundPool.load(context, R.raw.click, 1));
		this.soundIds.put(2, this.soundPool.load(context, R.raw.correct, 1));
		this.soundIds.put(3, this.soundPool.load(context, R.raw.incorrect, 1));
		this.soundIds.put(4, this.soundPool.load(context, R.raw.congrat, 1));
		this.soundIds.put(5, this.soundPool.load(context, R.raw.show_clue, 1));
		this.soundIds.put(6, this.soundPool.load(context, R.raw.zip, 1));
		this.soundIds.put(7, this.soundPool.load(context, R.raw.shuffle, 1));
		
	}
	
	/**
	 * @param sound
	 *            the sound id in the sound pool
	 */
	public void playSound(int sound) {
		
		// Until any load completes, calls are silently ignored.
		if ( this.loaded ) {
			
			Log.i(TAG, "!!!!!!!!!!!!!! playSound_1 !!!!!!!!!!");
			
			float leftVolume = this.volume;
			float rightVolume = volume;
			
			// Play the sound id once with the calculated volume
			this.soundPool.play(sound, leftVolume, rightVolume, 1, 0, 1f);
		}
	}
}
