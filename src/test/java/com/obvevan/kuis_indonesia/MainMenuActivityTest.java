/*
 * Drives a fully set-up MainMenuActivity under Robolectric and checks what each menu button
 * starts. The tap helper clicks a view, idles the main looper and returns the next started intent.
 * The tests cover the score label when nothing is saved, the two buttons that open the category
 * list with the slide-in animation, the sign-in flow behind the ranking button, and the share,
 * about and rate intents.
 */
package com.obvevan.kuis_indonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.resources.AnimIds;
import app.resources.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class MainMenuActivityTest {
    /**
     * JUnit creates a new test instance per method, so each test gets its own freshly built
     * activity.
     */
    private final MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();

    private Intent tap(int viewId) {
        activity.findViewById(viewId).performClick();
        // Runs any work posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchShowsZeroScoreWhenNoneSaved() {
        assertEquals("Skor: 0", ((TextView) activity.findViewById(ViewIds.VIEW_RANKING_SCORE)).getText().toString());
    }

    @Test
    public void playAndQuizOpenTheCategoryListWithSlide() {
        // Both buttons are checked against the same target, and the animation is checked after
        // each tap.
        for (int button : new int[] {ViewIds.VIEW_PLAY, ViewIds.VIEW_QUIZ}) {
            assertEquals(MainQuestionPageActivity.class.getName(), tap(button).getComponent().getClassName());
            assertEquals(AnimIds.ANIM_SLIDE_IN, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        }
    }

    @Test
    public void rankingSignedOutStartsSignInAndAnErrorResultKeepsItSignedOut() {
        // The looper is idled first so start-up work finishes before the ranking tap.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(ViewIds.VIEW_RANKING).performClick();
        IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // When signed out, the tap must start a result-returning activity with request code 9001.
        assertEquals(9001, signIn.requestCode);

        // A cancelled result must leave the activity signed out with no leaderboards client bound.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, new Intent());
        assertFalse(activity.isSignedIn());
        assertNull(activity.leaderboardsClient);
    }

    @Test
    public void shareAboutAndRateStartTheirIntents() {
        Intent share = tap(ViewIds.VIEW_SHARE);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must contain the app's store details link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.obvevan.kuis_indonesia"));

        Intent about = tap(ViewIds.VIEW_ABOUT);
        // The about intent is launched into a real AboutActivity to check that its action bar is
        // hidden and that its back view finishes it.
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertFalse(aboutActivity.getSupportActionBar().isShowing());
        aboutActivity.findViewById(ViewIds.VIEW_ABOUT_BACK).performClick();
        assertTrue(aboutActivity.isFinishing());

        Intent rate = tap(ViewIds.VIEW_RATE);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate intent must open the app's store page through the market scheme.
        assertEquals("market://details?id=com.obvevan.kuis_indonesia", rate.getDataString());
    }
}
