/*
 * Runs one quiz. onCreate reads the quiz file name, path, name and id from the launching intent,
 * loads the questions from the path and hands them to a pager adapter. The adapter calls back
 * onNextQuestion to slide to the next page and onQuizFinished at the end. On finish the pager is
 * hidden, and the result panel shows the counts, the percentage, and a random message and image
 * chosen by score band. The score is then appended to a per-quiz history, and a score above the
 * history's previous total raises a global total by the difference.
 */
package com.obvevan.kuis_indonesia.question;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.resources.DrawableIds;
import app.resources.InterstitialAdManager;
import app.resources.LayoutIds;
import app.resources.QuizKeys;
import app.resources.StringIds;
import app.resources.ValueIds;
import app.resources.ViewIds;

import com.obvevan.kuis_indonesia.data.Score;
import com.obvevan.kuis_indonesia.data.ScoreV2;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

import dialogs.ExitDialog;
import storage.ScoreListLoader;
import storage.ScoreListSaver;
import storage.ScoreStore;
import util.AppUtils;
import utils.KeyUtils;
import loaders.QuestionLoader;

import java.util.List;

public class QuestionActivity extends BaseQuestionActivity implements QuestionPagerAdapter.Listener {

    private QuestionPagerAdapter adapter;
    private ViewPager viewPager;
    private ConstraintLayout resultLayout;
    private TextView correctText;
    private TextView wrongText;
    private TextView scoreText;
    private TextView predicateText;
    private ImageView predicateImage;
    private TextView nextButton;
    private String questionFilename;
    private String questionFilePath;
    private String sourceName;
    private int sourceId;
    private List scoreHistory;
    private boolean answerLocked = false;
    /**
     * Decides what back does: the exit dialog while questions remain, the interstitial once the
     * result panel shows.
     */
    private boolean finished = false;
    /**
     * Set as a side effect of getResultMessage, which must therefore run before the image is
     * applied.
     */
    private int predicateImageRes = DrawableIds.resultExcellent;

    private String[] predicateNames;

    private void initViews() {

        correctText = findViewById(ViewIds.correctText);
        wrongText = findViewById(ViewIds.wrongText);
        scoreText = findViewById(ViewIds.scoreText);
        predicateText = findViewById(ViewIds.predicateText);
        predicateImage = findViewById(ViewIds.predicateImage);
        nextButton = findViewById(ViewIds.nextButton);

        nextButton.setOnClickListener(this::onNextClicked);
    }

    /**
     * finish is handed to the interstitial manager here. Next and back on the result panel only
     * call showInterstitial, so leaving the screen from there depends on the manager calling it.
     */
    private void initAds() {

        MobileAds.initialize(getApplicationContext(), QuestionActivity::onAdsInitialized);

        interstitialAd = new InterstitialAdManager();

        interstitialAd.start(getApplicationContext(), this::finish);
    }

    private void onNextClicked(View v) {

        showInterstitial();
    }

    private static void onAdsInitialized(InitializationStatus status) {
    }

    private void loadScoreHistory() {

        ScoreListLoader loader = new ScoreListLoader();

        scoreHistory = loader.load(
                this,
                KeyUtils.key(questionFilename),
                getDataPath()
        );
    }

    /**
     * Reloads the history first so that the total and the attempt number reflect what is stored.
     */
    private void saveScore(int score) {

        loadScoreHistory();

        int oldTotal = KeyUtils.totalScore(scoreHistory);

        // Only improvements count toward the global total. If the history totals 60, a new score
        // of 80 adds 20, while a score of 50 adds nothing.
        if (score > oldTotal) {

            int added = score - oldTotal;

            updateTotalScore(added);
        }

        // Attempt numbers count up from 1. A history of three entries makes this attempt 4.
        int attempt = scoreHistory == null ? 0 : scoreHistory.size();

        ScoreV2 data = new ScoreV2();
        data.setAttempt(attempt + 1);
        data.setScore(score);
        data.setTimeStamp(System.currentTimeMillis());

        scoreHistory.add(data);

        ScoreListSaver saver = new ScoreListSaver(scoreHistory);

        saver.save(
                this,
                KeyUtils.key(questionFilename),
                getDataPath()
        );
    }

    /**
     * Reads the stored global total, adds the gain, tries to submit the new value, and writes the
     * record back under the same key.
     */
    private void updateTotalScore(int added) {

        Score total = ScoreStore.get(
                this,
                KeyUtils.key(QuizKeys.TOTAL_SCORE_FILE),
                getDataPath()
        );

        // With no stored total, the gain itself becomes the first total, stored as unsent without
        // a submit attempt.
        if (total == null) {

            total = createScore(added);

            ScoreStore.put(
                    this,
                    KeyUtils.key(QuizKeys.TOTAL_SCORE_FILE),
                    total,
                    getDataPath()
            );

            return;
        }

        int value = 0;

        // A stored value that isn't numeric counts as 0, so the new total becomes just the gain.
        try {
            value = Integer.parseInt(total.getValue());
        } catch (NumberFormatException ignored) {
        }

        int newTotal = value + added;

        // The boolean from submitScore is kept as the sent flag, recording whether this total went
        // through.
        boolean synced = submitScore(newTotal);

        total.setSent(synced);
        total.setValue(String.valueOf(newTotal));

        ScoreStore.put(
                this,
                KeyUtils.key(QuizKeys.TOTAL_SCORE_FILE),
                total,
                getDataPath()
        );
    }

    /**
     * Scrolls the pager by hand, one page width over 300 ms, then commits the page change when the
     * animation ends.
     */
    private void animateNextPage() {

        viewPager.setPageTransformer(true, null);

        ValueAnimator animator = ValueAnimator.ofInt(
                viewPager.getScrollX(),
                viewPager.getScrollX() + viewPager.getWidth()
        );

        // Captured before the animation starts, so the end callback moves exactly one page past
        // the starting page.
        int currentPage = viewPager.getCurrentItem();

        animator.setDuration(300);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                viewPager.setScrollX((Integer) anim.getAnimatedValue());
            }
        });

        animator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Updates the pager's current index to match the page the manual scroll moved to.
                viewPager.setCurrentItem(currentPage + 1, true);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }
        });

        animator.start();
    }

    private void finishQuiz() {
        finish();
    }

    private Score createScore(int value) {

        Score score = new Score();

        score.setName("latestTotalScore");
        score.setValue(String.valueOf(value));
        score.setSent(false);

        return score;
    }

    private List loadQuestionList(String filename) {

        QuestionLoader loader = new QuestionLoader(getDataPath());

        return loader.load(this, filename);
    }

    /**
     * Picks the image and the message array by score band: below 50, 50–59, 60–69, 70–79 and
     * 80–100. For example, a score of 75 selects the good band. Any other value uses the excellent
     * messages and leaves the image as it was.
     */
    private String getResultMessage(int score) {

        if (score >= 0 && score < 50) {

            predicateImageRes = DrawableIds.resultFail;
            predicateNames = getResources().getStringArray(ValueIds.resultFailMessages);

        } else if (score >= 50 && score < 60) {

            predicateImageRes = DrawableIds.resultPoor;
            predicateNames = getResources().getStringArray(ValueIds.resultPoorMessages);

        } else if (score >= 60 && score < 70) {

            predicateImageRes = DrawableIds.resultFair;
            predicateNames = getResources().getStringArray(ValueIds.resultFairMessages);

        } else if (score >= 70 && score < 80) {

            predicateImageRes = DrawableIds.resultGood;
            predicateNames = getResources().getStringArray(ValueIds.resultGoodMessages);

        } else if (score >= 80 && score <= 100) {

            predicateImageRes = DrawableIds.resultExcellent;
            predicateNames = getResources().getStringArray(ValueIds.resultExcellentMessages);

        } else {

            predicateNames = getResources().getStringArray(ValueIds.resultExcellentMessages);
        }

        // Bounds are the first and last valid index of the chosen array.
        int index = AppUtils.randomInt(0, predicateNames.length - 1);

        return predicateNames[index];
    }

    /**
     * Mid-quiz, the dialog gets finishQuiz as its callback. After the end, back behaves like the
     * Next button.
     */
    public void handleBack() {

        if (!finished) {

            new ExitDialog(this, this::finishQuiz).show();

        } else {

            showInterstitial();
        }
    }

    protected void showInterstitial() {

        interstitialAd.showInterstitial(this);
    }

    /**
     * Called by the adapter when Next is pressed on the last question, once its revealed page
     * count has reached the question count.
     */
    @Override
    public void onQuizFinished() {

        finished = true;

        viewPager.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);

        correctText.setText("Benar : " + adapter.getCorrectCount());
        wrongText.setText("Salah : " + adapter.getWrongCount());
        scoreText.setText("Nilai : " + adapter.getScorePercent());

        // Must stay before the image line, because getResultMessage sets predicateImageRes.
        predicateText.setText(getResultMessage(adapter.getScorePercent()));
        predicateImage.setImageResource(predicateImageRes);

        // Saved as the integer percentage. For example, 7 correct out of 9 gives 77.
        saveScore(adapter.getScorePercent());
    }

    @Override
    public void onNextQuestion() {

        animateNextPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activityQuestion);

        AppUtils.setupActivity(this);

        finished = false;

        // Needs the content view set above, since the banner container is looked up by id.
        setupBanner(ViewIds.bannerContainer, getString(StringIds.bannerAdUnitId));

        initAds();

        Intent intent = getIntent();

        questionFilename = intent.getStringExtra(QuizKeys.FILENAME_KEY);
        questionFilePath = intent.getStringExtra(QuizKeys.FILENAME_PATH_KEY);
        sourceName = intent.getStringExtra(QuizKeys.NAME_KEY);
        // Defaults to -1 when the launching intent carries no id.
        sourceId = intent.getIntExtra(QuizKeys.ID_KEY, -1);

        viewPager = findViewById(ViewIds.viewPager);
        resultLayout = findViewById(ViewIds.resultLayout);

        Log.d("Question", "questionFilename " + questionFilename);

        // Questions are read from the path extra. The file name extra serves as the key for the
        // score history.
        List questions = loadQuestionList(questionFilePath);

        adapter = new QuestionPagerAdapter(
                getSupportFragmentManager(),
                questions,
                this
        );

        viewPager.setAdapter(adapter);

        viewPager.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);

        // Runs after setContentView, because it looks up the result panel's views by id.
        initViews();

        initSignInClient();

        // Routes back presses through handleBack instead of letting the system close the screen
        // directly.
        getOnBackPressedDispatcher().addCallback(
                new OnBackPressedCallback(true) {

                    @Override
                    public void handleOnBackPressed() {
                        handleBack();
                    }
                }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after the base class has resumed the banner, retrying sign-in on every resume.
        trySilentSignIn();
    }
}
