/*
 * Stand-in for the cocos2d-x engine's Java host (org.cocos2dx.lib), which can't be had here: the
 * engine itself is native code. It shows onCreateView()'s view as the content, so the layers that
 * the game adds with addContentView lie over it, and runs GL-thread tasks at once.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class Cocos2dxActivity extends Activity {
	static final String TAG = "cocos2d-x";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(TAG, "onCreate");
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	/** There is no GL thread here: the task runs on the calling thread. */
	public void runOnGLThread(Runnable task) {
		Log.d(TAG, "runOnGLThread");
		task.run();
	}
}
