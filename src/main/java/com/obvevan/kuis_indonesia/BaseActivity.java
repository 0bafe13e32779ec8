/*
 * Base activity that sets up Google Sign-In and the Play Games clients for its subclasses.
 * initSignInClient must run before trySilentSignIn or startSignIn, since both use signInClient. A
 * successful silent or interactive sign-in goes through onSignedIn, which builds the games clients
 * and loads the current player; a failure goes through onSignedOut. showLeaderboards and
 * submitScore act only once leaderboardsClient is set. The interactive flow finishes only when
 * subclasses pass onActivityResult data to handleSignInResult.
 */
package com.obvevan.kuis_indonesia;

import android.content.Intent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.resources.StringIds;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.EventsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import util.AppUtils;

public class BaseActivity extends AppCompatActivity {
    protected boolean autoSignIn = true;

    protected GoogleSignInClient signInClient;
    protected LeaderboardsClient leaderboardsClient;
    private EventsClient eventsClient;
    private AchievementsClient achievementsClient;
    private PlayersClient playersClient;

    /**
     * Completion handler for silentSignIn. Any failure, including an account that never signed in,
     * routes to onSignedOut and clears the clients.
     */
    private void onSilentSignInComplete(Task<GoogleSignInAccount> task) {
        if (task.isSuccessful()) {
            onSignedIn(task.getResult());
        }
        else {
            onSignedOut();
        }
    }

    private void onPlayerLoaded(Task<Player> task) {
        if (task.isSuccessful()) {
            String name = task.getResult().getDisplayName();
        } else {
            // A failed load of the current player hands the sign-in error text to showError.
            showError(task.getException(), getString(StringIds.STRING_ERROR_SIGN_IN));
        }
    }

    /**
     * Joins the data prefix string resource with AppUtils.getKeySuffix(). MainMenuActivity passes
     * the result to ScoreReader as the score path.
     */
    protected String getDataPath() {
        return getString(StringIds.STRING_DATA_PREFIX)  + AppUtils.getKeySuffix();
    }

    protected void handleSignInResult(int requestCode, int resultCode, Intent data) {
        // 9001 matches the request code used by startSignIn. Other results, such as those from the
        // leaderboard screen opened with 5001, pass through untouched.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the returned intent carries a sign-in
                // failure, and that path ends in onSignedOut.
                onSignedIn(task.getResult(ApiException.class));
            } catch (ApiException ex) {
                String message = ex.getMessage();

                if (message == null || message.isEmpty()) {
                    message = getString(StringIds.STRING_ERROR_SCORE);
                }

                onSignedOut();
            }
        }
    }

    protected void showError(Exception ex, String defMsg) {
        if (ex instanceof ApiException) {
            ApiException apiEx = (ApiException) ex;

            apiEx.getStatusCode();
        }
    }

    protected void onSignInUpdated() {

    }

    /**
     * Checks the last account cached by Google Sign-In. It can be non-null before onSignedIn has
     * set the clients in this activity.
     */
    protected boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
    }

    /**
     * Each client is bound to this activity and the given account. onPlayerLoaded receives the
     * current-player task once it completes.
     */
    protected void onSignedIn(GoogleSignInAccount signedInAccount) {
        achievementsClient = Games.getAchievementsClient(this, signedInAccount);
        leaderboardsClient = Games.getLeaderboardsClient(this, signedInAccount);
        eventsClient = Games.getEventsClient(this, signedInAccount);
        playersClient = Games.getPlayersClient(this, signedInAccount);
        playersClient.getCurrentPlayer()
                .addOnCompleteListener(this::onPlayerLoaded);
    }

    protected void onSignedOut() {
        achievementsClient = null;
        leaderboardsClient = null;
        playersClient = null;
    }

    /**
     * Without a leaderboard client it shows a short toast instead. If fetching the leaderboard
     * intent fails, showError receives the leaderboard error text.
     */
    protected void showLeaderboards() {
        if (leaderboardsClient != null) {
            leaderboardsClient.getAllLeaderboardsIntent()
                    .addOnSuccessListener(this::launchLeaderboardsUi)
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            showError(e, getString(StringIds.STRING_ERROR_LEADERBOARD));
                        }
                    });
        } else {
            String text = "Can not display leaderboard at the moment";
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns whether the score was handed to the leaderboard named by the STRING_SCORE_KEY
     * resource. The client call returns nothing, so true does not mean the upload succeeded.
     */
    protected boolean submitScore(int score) {
        if (isSignedIn() && leaderboardsClient != null) {
            String leaderboardKey = getString(StringIds.STRING_SCORE_KEY);
            leaderboardsClient.submitScore(leaderboardKey, score);
            return true;
        }

        return false;
    }

    protected void openLeaderboards() {
        showLeaderboards();
    }

    private void launchLeaderboardsUi(Intent intent) {
        // 5001 only tags the leaderboard screen; handleSignInResult ignores it.
        startActivityForResult(intent, 5001);
    }

    protected void trySilentSignIn() {
        // Passing the activity ties the listener to it, so the listener is dropped when the
        // activity stops.
        signInClient.silentSignIn().addOnCompleteListener(this, this::onSilentSignInComplete);
    }

    protected void startSignIn() {
        Intent i = signInClient.getSignInIntent();
        startActivityForResult(i, 9001);
    }

    protected void initSignInClient() {
        // DEFAULT_GAMES_SIGN_IN asks for the games sign-in that the Games clients in onSignedIn
        // rely on.
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build();
        this.signInClient = GoogleSignIn.getClient(this, options);
    }
}
