package uk.seltedor.newstarsoccergstory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The game on Android: data under monkey://data/ is read from the assets folder monkey/, state is
 * kept in the Activity's preferences.
 */
class BBAndroidGame extends BBGame{
	static BBAndroidGame _androidGame;
	AndroidGame _activity;
	AndroidGame.GameView _view;
	IActivityResultCallback _activityResultCallback;
	BBAndroidGame(AndroidGame activity,AndroidGame.GameView view){
		_androidGame=this;
		_activity=activity;
		_view=view;
		_activity._game=this;
	}
	static BBAndroidGame AndroidGame(){
		return _androidGame;
	}
	Activity GetActivity(){
		return _activity;
	}
	AndroidGame.GameView GetGameView(){
		return _view;
	}
	/**
	 * Starts the frames: the view renders through its own renderer methods.
	 */
	void Run(){
		_view.setRenderer(_view);
		_view._running=true;
	}
	void SetActivityResultCallback(IActivityResultCallback callback){
		_activityResultCallback=callback;
	}
	@Override
	String LoadState(){
		SharedPreferences prefs=_activity.getPreferences(Context.MODE_PRIVATE);
		return prefs.getString(".monkeystate","");
	}
	@Override
	void SaveState(String state){
		SharedPreferences prefs=_activity.getPreferences(Context.MODE_PRIVATE);
		prefs.edit().putString(".monkeystate",state).commit();
	}
	/**
	 * "monkey://data/Images/a.png" gives the asset path "monkey/Images/a.png"; other paths give
	 * null.
	 */
	String PathToAssetPath(String path){
		if(path.startsWith("monkey://data/")) return "monkey/"+path.substring(14);
		return null;
	}
	/**
	 * "monkey://internal/x" lies in the app's files folder; other paths without monkey:// are
	 * files as named. Data paths give null.
	 */
	String PathToFilePath(String path){
		if(path.startsWith("monkey://internal/")) return new File(_activity.getFilesDir(),path.substring(18)).getPath();
		if(path.startsWith("monkey://")) return null;
		return path;
	}
	@Override
	InputStream OpenInputStream(String path) throws IOException{
		if(path.startsWith("http://") || path.startsWith("https://")) return new URL(path).openStream();
		String asset=PathToAssetPath(path);
		if(asset!=null) return _activity.getAssets().open(asset);
		String file=PathToFilePath(path);
		if(file!=null) return new FileInputStream(file);
		return null;
	}
	/**
	 * The image decoded as a mutable ARGB_8888 bitmap; null when it can't be read.
	 */
	Bitmap LoadBitmap(String path){
		byte[] data=LoadData(path);
		if(data==null) return null;
		BitmapFactory.Options opts=new BitmapFactory.Options();
		opts.inPreferredConfig=Bitmap.Config.ARGB_8888;
		opts.inScaled=false;
		opts.inMutable=true;
		return BitmapFactory.decodeByteArray(data,0,data.length,opts);
	}
	@Override
	void OpenUrl(String url){
		final Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
		_activity.runOnUiThread(new Runnable(){
			public void run(){
				_activity.startActivity(intent);
			}
		});
	}
	@Override
	int GetDeviceWidth(){
		return _view.getWidth();
	}
	@Override
	int GetDeviceHeight(){
		return _view.getHeight();
	}
	@Override
	BBDisplayMode[] GetDisplayModes(){
		return new BBDisplayMode[]{GetDesktopMode()};
	}
	@Override
	BBDisplayMode GetDesktopMode(){
		DisplayMetrics dm=_activity.getResources().getDisplayMetrics();
		return new BBDisplayMode(dm.widthPixels,dm.heightPixels);
	}
	/**
	 * Shows or hides the soft keyboard; its characters arrive as KeyChar events.
	 */
	@Override
	void SetKeyboardEnabled(final boolean enable,boolean doubleTap){
		_activity.runOnUiThread(new Runnable(){
			public void run(){
				InputMethodManager imm=(InputMethodManager)_activity.getSystemService(Context.INPUT_METHOD_SERVICE);
				if(enable){
					_view.requestFocus();
					imm.showSoftInput(_view,0);
				}else{
					imm.hideSoftInputFromWindow(_view.getWindowToken(),0);
				}
			}
		});
	}
	/**
	 * Ends the game and closes the Activity.
	 */
	@Override
	void Die(Throwable ex){
		super.Die(ex);
		_activity.runOnUiThread(new Runnable(){
			public void run(){
				_activity.finish();
			}
		});
	}
}
