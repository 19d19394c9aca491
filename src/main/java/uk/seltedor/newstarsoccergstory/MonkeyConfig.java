/*
 * Holds build and target settings as package-private string constants. On/off switches are the
 * strings "0" or "1" rather than booleans, so a caller compares text, not truth values. File-type
 * lists are glob patterns joined by "|".
 */
package uk.seltedor.newstarsoccergstory;

class MonkeyConfig {
	static final String ADMOB_ANDROID_TEST_DEVICE1 = "TEST_EMULATOR";
	static final String ADMOB_ANDROID_TEST_DEVICE2 = "ABCDABCDABCDABCDABCDABCDABCDABCD";
	static final String ADMOB_ANDROID_TEST_DEVICE3 = "";
	static final String ADMOB_ANDROID_TEST_DEVICE4 = "";
	static final String ADMOB_PUBLISHER_ID = "abcdabcdabcdabc";
	static final String ANDROID_APP_LABEL = "Monkey Game";
	static final String ANDROID_APP_PACKAGE = "uk.seltedor.newstarsoccergstory";
	static final String ANDROID_GAMEPAD_ENABLED = "0";
	/**
	 * The key store path is relative and climbs two directories, so it resolves against whatever
	 * directory the build runs from.
	 */
	static final String ANDROID_KEY_ALIAS = "newstarsoccer.keystore";
	static final String ANDROID_KEY_ALIAS_PASSWORD = "YOUR_KEY_ALIAS_PASSWORD";
	static final String ANDROID_KEY_STORE = "../../NewStarSoccer.keystore";
	static final String ANDROID_KEY_STORE_PASSWORD = "YOUR_KEY_STORE_PASSWORD";
	/**
	 * Manifest fragments are raw XML text with one element per \n-separated line and quotes
	 * escaped for the Java literal.
	 */
	static final String ANDROID_MANIFEST_ACTIVITY = "\n";
	static final String ANDROID_MANIFEST_APPLICATION = "<meta-data android:name=\"com.google.android.gms.appstate.APP_ID\" android:value=\"@string/app_id\" />\n<meta-data android:name=\"com.google.android.gms.games.APP_ID\" android:value=\"@string/app_id\" />\n<meta-data android:name=\"com.google.android.gms.version\" android:value=\"@integer/google_play_services_version\" />\n<meta-data android:name=\"com.google.android.maps.v2.API_KEY\" android:value=\"YOUR_MAPS_API_KEY\"/>\n";
	/**
	 * Adds a billing permission and a services-read permission, marks all four screen sizes as
	 * supported, and declares three activities. Each activity lists keyboardHidden, orientation
	 * and screenSize in configChanges, so Android passes those changes to the running activity
	 * instead of restarting it.
	 */
	static final String ANDROID_MANIFEST_MAIN = "<uses-permission android:name=\"com.android.vending.BILLING\" />\n\n<uses-permission android:name=\"com.google.android.providers.gsf.permission.READ_GSERVICES\"/>\n<supports-screens android:smallScreens=\"true\" android:normalScreens=\"true\" android:largeScreens=\"true\" android:xlargeScreens=\"true\"/>\n<activity android:name=\"com.fusepowered.ac.ACOActivity\" android:configChanges=\"keyboardHidden|orientation|screenSize\" android:theme=\"@android:style/Theme.Translucent.NoTitleBar.Fullscreen\" />\n<activity android:name=\"com.fusepowered.ac.ACFActivity\" android:configChanges=\"keyboardHidden|orientation|screenSize\" android:theme=\"@android:style/Theme.Black.NoTitleBar.Fullscreen\" />\n<activity android:name=\"com.fusepowered.ac.ACBActivity\" android:configChanges=\"keyboardHidden|orientation|screenSize\" android:theme=\"@android:style/Theme.Black.NoTitleBar.Fullscreen\" />\n";
	static final String ANDROID_NATIVE_GL_ENABLED = "0";
	static final String ANDROID_SCREEN_ORIENTATION = "user";
	static final String ANDROID_SIGN_APP = "0";
	static final String ANDROID_VERSION_CODE = "1";
	static final String ANDROID_VERSION_NAME = "1.0";
	/**
	 * Assets are grouped by extension through these "|"-separated patterns; the text, image, sound
	 * and music lists below use the same form.
	 */
	static final String BINARY_FILES = "*.bin|*.dat|*.spinary|*.ttf|*.otf|*.metrics|*.key;|*.ttf|*.metrics";
	static final String BRL_DATABUFFER_IMPLEMENTED = "1";
	static final String BRL_FILESTREAM_IMPLEMENTED = "1";
	static final String BRL_FILESYSTEM_IMPLEMENTED = "1";
	static final String BRL_GAMETARGET_IMPLEMENTED = "1";
	static final String BRL_STREAM_IMPLEMENTED = "1";
	static final String BRL_THREAD_IMPLEMENTED = "1";
	static final String CONFIG = "release";
	static final String DEFAULT_TO_FR = "1";
	static final String FBOOK = "0";
	static final String FONTRENDERER_ENABLED = "1";
	static final String FREEVERSION = "0";
	static final String FR_IMAGE_DEBUG = "0";
	static final String FR_STATS_TRACKING = "0";
	/**
	 * A single properties line, with key and value joined by "=".
	 */
	static final String GOOGLE_PLAY_LIB_PROPERTY = "android.library.reference=libs/googleplay";
	static final String HATCH_ENABLED = "0";
	static final String HOST = "winnt";
	static final String IMAGE_FILES = "*.png|*.jpg|*.gif|*.bmp";
	static final String LANG = "java";
	/**
	 * An absolute Windows path, matching the winnt HOST value below.
	 */
	static final String LIBS = "D:/SVN/Monkey/modules/bbd/native/src/google-play-services.jar";
	static final String MOJO_DRIVER_IMPLEMENTED = "1";
	static final String MOJO_HICOLOR_TEXTURES = "1";
	static final String MOJO_IMAGE_FILTERING_ENABLED = "1";
	static final String MUSIC_FILES = "*.mp3";
	static final String OPENGL_GLES20_ENABLED = "0";
	static final String REFLECTION_FILTER = "diddy.exception";
	static final String RENDER_DIAGNOSTICS = "0";
	static final String SAFEMODE = "0";
	static final String SKN3_GRAPHICS_IMPLEMENTED = "1";
	static final String SOUND_FILES = "*.mp3";
	static final String SPINE_ATLAS_ROTATE = "0";
	static final String SPINE_DEBUG_RENDER = "1";
	/**
	 * TARGET and LANG name the platform and output language the settings were produced for.
	 */
	static final String TARGET = "android";
	static final String TEXT_FILES = "*.txt|*.xml|*.json|*.uis|*.uih;*.atlas|*.json";
	static final String THREADED_RENDERING = "0";
	static final String USE_INT_REF = "0";
}
