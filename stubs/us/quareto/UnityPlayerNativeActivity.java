// Stand-in for the Unity player's activity, which runs the game; Unity is not rebuilt here.
package us.quareto;

import android.app.Activity;

public class UnityPlayerNativeActivity extends Activity {
}
