/*
 * Main menu screen: it wires the play, quiz, ranking, share, about and rate buttons and shows the
 * last stored total score. onCreate builds the sign-in client after inflating the layout. Each
 * onResume retries silent sign-in and refreshes the score text. Interactive sign-in started from
 * the ranking button reports back through onActivityResult to handleSignInResult.
 */
package com.obvevan.kuis_indonesia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.resources.AnimIds;
import app.resources.QuizKeys;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import com.obvevan.kuis_indonesia.custom_view.AbImageButton;
import com.obvevan.kuis_indonesia.data.Score;

import score.ScoreReader;
import util.AppUtils;
import util.FileStorage;

public class MainMenuActivity extends BaseActivity {
    private final String rankingLabel = "RANGKING";
    TextView rankingButton;

    /**
     * Sends the share message as a plain-text ACTION_SEND intent and lets the system pick the
     * target app.
     */
    private void shareApp() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        String text = "Mainkan QuizZ Indonesia, https://play.google.com/store/apps/details?id=com.obvevan.kuis_indonesia";
        i.putExtra(Intent.EXTRA_TEXT, text);
        i.setType("text/plain");

        this.startActivity(i);
    }

    private void showLastScore() {
        // Reads the total score file at the path from getDataPath. A null result from ScoreReader
        // is shown as "0".
        FileStorage storage = FileStorage.open(QuizKeys.TOTAL_SCORE_FILE);
        String path = getDataPath();
        Score lastScore = ScoreReader.read(this, storage, path);
        TextView view = findViewById(ViewIds.VIEW_RANKING_SCORE);
        String text = lastScore != null ? lastScore.getValue() : "0";

        // STRING_SCORE_TEXT is a format string that takes the score text as its one argument.
        view.setText(getString(StringIds.STRING_SCORE_TEXT, text));
    }

    private void onPlayClicked(View view) {
        openQuestionPage();
    }

    /**
     * The play and quiz buttons open the same question page.
     */
    private void onQuizClicked(View view) {
        openQuestionPage();
    }

    private void onRankingClicked(View view) {
        // Opens the sign-in flow when not signed in, or while no sign-in has bound the leaderboard
        // client; the leaderboard needs a second tap afterwards.
        if (this.isSignedIn() && leaderboardsClient != null) {
            this.openLeaderboards();
        } else {
            this.startSignIn();
        }
    }

    private void onShareClicked(View view) {
        shareApp();
    }

    private void onAboutClicked(View view) {
        openAboutPage();
    }

    private void onRateClicked(View view) {
        openStorePage();
    }

    private void openAboutPage() {
        Intent i = new Intent(this, AboutActivity.class);
        this.startActivity(i);
    }

    private void openQuestionPage() {
        Intent intent = new Intent(this, MainQuestionPageActivity.class);
        this.startActivity(intent);
        // Called right after startActivity so the slide animations apply to this transition.
        overridePendingTransition(AnimIds.ANIM_SLIDE_IN, AnimIds.ANIM_SLIDE_OUT);
    }

    private void openStorePage() {
        AppUtils.openStorePage("com.obvevan.kuis_indonesia");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result; handleSignInResult acts only on request code 9001.
        this.handleSignInResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(LayoutIds.LAYOUT_MAIN_MENU);

        // Runs before anything that relies on AppUtils, such as getDataPath in onResume.
        AppUtils.init(this);

        TextView playButton = findViewById(ViewIds.VIEW_PLAY);
        playButton.setOnClickListener(this::onPlayClicked);

        // The quiz, about and rate views must be AbImageButton in the layout, and the others
        // TextView, or the implicit cast throws.
        AbImageButton quizButton = findViewById(ViewIds.VIEW_QUIZ);
        quizButton.setOnClickListener(this::onQuizClicked);

        rankingButton = findViewById(ViewIds.VIEW_RANKING);
        rankingButton.setOnClickListener(this::onRankingClicked);

        TextView shareButton = findViewById(ViewIds.VIEW_SHARE);
        shareButton.setOnClickListener(this::onShareClicked);

        AbImageButton aboutButton = findViewById(ViewIds.VIEW_ABOUT);
        aboutButton.setOnClickListener(this::onAboutClicked);

        AbImageButton rateButton = findViewById(ViewIds.VIEW_RATE);
        rateButton.setOnClickListener(this::onRateClicked);

        // Must run here, before onResume calls trySilentSignIn, which reads signInClient.
        this.initSignInClient();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Silent sign-in completes later through a callback, so the score refresh below does not
        // wait for it.
        this.trySilentSignIn();
        this.onSignInUpdated();
        this.showLastScore();
    }
}
