/*
 * Stand-in for the cocos2d-x engine's GL view (org.cocos2dx.lib): a GLSurfaceView with no renderer,
 * since the engine that draws into it is native code that can't be had here.
 */
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {
	public Cocos2dxGLSurfaceView(Context context) {
		super(context);
		Log.d(Cocos2dxActivity.TAG, "Cocos2dxGLSurfaceView");
	}
}
