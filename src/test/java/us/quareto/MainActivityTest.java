/*
 * Tests MainActivity under Robolectric by launching it repeatedly and checking the ordered calls
 * that the ad classes log under the StartApp, Appnext and Vungle tags. Launches alternate: the
 * first shows the splash, and the second disables it and asks "Can you help?". The helpers clear
 * logs and dialogs per launch, so each launch's assertions see only its own output.
 */
package us.quareto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Returns the messages in logged order, so assertions compare exact call sequences, not just
	 * membership.
	 */
	static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).toList();
	}

	/**
	 * Clearing first keeps one launch's output out of the next, but shared preferences persist
	 * within a test, which is what makes successive launches differ.
	 */
	static MainActivity launch() {
		ShadowLog.clear();
		ShadowAlertDialog.reset();
		return Robolectric.setupActivity(MainActivity.class);
	}

	static AlertDialog prompt() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Idling the main looper runs work the click posted, so its effects exist before asserting.
	 */
	static void click(int which) {
		prompt().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void launchesAlternateSplashAndPrompt() {
		MainActivity a = launch();
		assertEquals(List.of("showSplash"), logs("StartApp"));
		assertNull(prompt());
		assertNotNull(((ImageView) a.findViewById(R.id.imageView1)).getDrawable());
		assertNotNull(((ImageView) a.findViewById(R.id.imageView2)).getDrawable());
		launch();
		assertEquals(List.of("disableSplash"), logs("StartApp"));
		assertEquals("Can you help?", shadowOf(prompt()).getTitle());
		launch();
		assertEquals(List.of("showSplash"), logs("StartApp"));
		assertNull(prompt());
	}

	@Test
	public void okOpensStoreAndIsNotAskedAgain() {
		launch();
		MainActivity a = launch();
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("market://details?id=us.quareto", shadowOf(a).getNextStartedActivity().getDataString());
		// Both a splash launch and a would-be prompt launch are made, showing the prompt stays
		// gone after OK.
		launch();
		launch();
		assertNull(prompt());
		assertEquals(List.of("disableSplash"), logs("StartApp"));
	}

	@Test
	public void okShowsAdWhenNoStoreOpens() {
		launch();
		MainActivity a = launch();
		// With activity checking on, starting an intent no activity resolves fails, simulating a
		// device without a store.
		shadowOf(a.getApplication()).checkActivities(true);
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of("disableSplash", "showAd"), logs("StartApp"));
		assertTrue(a.prefs.getBoolean("rr", false));
	}

	@Test
	public void moreShowsAd() {
		launch().findViewById(R.id.imageView2).performClick();
		assertEquals(List.of("showSplash", "showAd"), logs("StartApp"));
		assertEquals(List.of("loadAd", "loadAd"), logs("Appnext"));
	}

	@Test
	public void notNowShowsAd() {
		launch();
		launch();
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(List.of("disableSplash", "showAd"), logs("StartApp"));
		assertEquals(List.of("loadAd", "loadAd"), logs("Appnext"));
	}

	@Test
	public void backGoesToStartAppAndFinishes() {
		MainActivity a = launch();
		a.onBackPressed();
		assertEquals(List.of("showSplash", "onBackPressed"), logs("StartApp"));
		assertTrue(a.isFinishing());
	}

	@Test
	public void pauseAndResumeReachVungle() {
		// setup() already resumes once, so the expected log is resume, pause, resume.
		Robolectric.buildActivity(MainActivity.class).setup().pause().resume();
		assertEquals(List.of("onResume", "onPause", "onResume"), logs("Vungle"));
	}

	@Test
	public void startOpensTheGame() {
		MainActivity a = launch();
		a.findViewById(R.id.imageView1).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(UnityPlayerNativeActivity.class.getName(), i.getComponent().getClassName());
		// Building the game activity from the same intent checks it starts without finishing
		// immediately.
		assertFalse(Robolectric.buildActivity(UnityPlayerNativeActivity.class, i).setup().get().isFinishing());
	}
}
