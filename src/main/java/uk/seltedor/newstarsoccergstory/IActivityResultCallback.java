/*
 * Declares a hook that takes an activity's request code, result code and Intent, returning a
 * boolean.
 */
package uk.seltedor.newstarsoccergstory;

import android.content.Intent;

interface IActivityResultCallback {
	public boolean Update(int requestCode, int resultCode, Intent data);
}
