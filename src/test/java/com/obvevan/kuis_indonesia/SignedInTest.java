/*
 * Checks behaviour that needs a signed-in account, using a default account stored through the
 * sign-in library's Storage before each test. One test feeds a sign-in result so that the ranking
 * button starts the leaderboards screen. The other checks that the stored total is marked sent
 * only after a run made once onSignedIn has been called.
 */
package com.obvevan.kuis_indonesia;

import static com.obvevan.kuis_indonesia.question.QuestionActivityTest.answer;
import static com.obvevan.kuis_indonesia.question.QuestionActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.resources.QuizKeys;
import app.resources.ViewIds;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.obvevan.kuis_indonesia.question.QuestionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.ScoreStore;
import utils.KeyUtils;

/**
 * Runs in a JVM of its own (surefire does not reuse forks): the sign-in library keeps the account
 * it reads at first use for the whole process.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInTest {
    private final GoogleSignInAccount account = GoogleSignInAccount.createDefault();

    @Before
    public void signIn() {
        // Saving the account with the games sign-in options before each test makes it the default
        // account the activities find.
        Storage.getInstance(RuntimeEnvironment.getApplication())
                .saveDefaultGoogleSignInAccount(account, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
    }

    @Test
    public void rankingOpensTheLeaderboardsOnceSignInBindsTheClients() {
        MainMenuActivity activity = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Silent sign-in fails without Play services; the sign-in screen's result binds the clients.
        activity.onActivityResult(9001, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        activity.findViewById(ViewIds.VIEW_RANKING).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the tap, the next result-returning start must carry request code 5001.
        assertEquals(5001, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aNewTotalIsSubmittedWhenSignedIn() {
        // The first matematika run is made before onSignedIn is called, so its total stays unsent.
        answer(start("matematika.json"), "56", "12", "32");
        QuestionActivity activity = start("matematika.json");
        String totalKey = KeyUtils.key(QuizKeys.TOTAL_SCORE_FILE);
        assertFalse(ScoreStore.get(activity, totalKey, activity.getDataPath()).isSent());

        // Calls onSignedIn directly on the activity, so the run that follows is made while signed
        // in.
        activity.onSignedIn(account);
        answer(activity, "56", "12", "42");
        // After the signed-in run, the stored total is marked sent.
        assertTrue(ScoreStore.get(activity, totalKey, activity.getDataPath()).isSent());
    }
}
