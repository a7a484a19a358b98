// Stand-in for the Unity engine's player activity, which is not rebuilt here:
// a plain Activity, so that the splash has a game screen to hand over to.
package com.ym.crackgame;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
