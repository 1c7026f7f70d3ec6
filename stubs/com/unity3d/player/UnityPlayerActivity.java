/*
 * Stand-in for the Unity engine's activity: the engine is not rebuilt here. A plain Activity, so
 * that the game's Android side (BaseBall2019) runs.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
