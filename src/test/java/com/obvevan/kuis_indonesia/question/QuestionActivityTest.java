/*
 * Plays quizzes end to end through QuestionActivity. `start` opens a quiz with intent extras and
 * idles the main looper. `answer` taps the matching choice on the current page and lets queued
 * work run. The tests then assert the result panel's counts and score, the banner, the back-press
 * confirmation dialog, and the score-band message lists.
 */
package com.obvevan.kuis_indonesia.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.resources.DrawableIds;
import app.resources.QuizKeys;
import app.resources.ViewIds;

import com.google.android.gms.ads.AdView;

import fragments.QuestionFragment;

import app.resources.ValueIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {
    /** Opens a quiz with the extras the category list gives it. */
    public static QuestionActivity start(String file) {
        // The file name fills both the file and path extras as well as the display name, and the
        // id is fixed at 1.
        Intent intent = new Intent().putExtra(QuizKeys.FILENAME_KEY, file).putExtra(QuizKeys.FILENAME_PATH_KEY, file)
                .putExtra(QuizKeys.ID_KEY, 1).putExtra(QuizKeys.NAME_KEY, file);
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        // Runs everything posted to the main looper during setup, such as InterstitialAd.load's
        // onAdLoaded, before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the given choice on each page in turn, as a player would. */
    public static void answer(QuestionActivity activity, String... choices) {
        for (String choice : choices) {
            // Only the QuestionFragment that is both visible and user-visible counts as the
            // current page; `get()` throws NoSuchElementException if none matches.
            View page = activity.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof QuestionFragment && f.isVisible() && f.getUserVisibleHint())
                    .map(Fragment::getView).findFirst().get();
            ViewGroup buttons = page.findViewById(ViewIds.choiceContainer);
            for (int i = 0; i < buttons.getChildCount(); i++) {
                // Clicks every child whose text equals the choice; a choice that matches nothing
                // clicks nothing and raises no error.
                if (((TextView) buttons.getChildAt(i)).getText().toString().equals(choice)) buttons.getChildAt(i).performClick();
            }
            // Advancing the clock by one second also runs delayed tasks due within it, so the next
            // page is in place before the next tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /**
     * `which` is a DialogInterface button constant; the latest dialog must be an androidx
     * AlertDialog or the cast fails.
     */
    private static void tapDialogButton(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(QuestionActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void answersAreCountedOneQuestionAtATimeThenTheResultShows() {
        QuestionActivity activity = start("sejarah.json");
        answer(activity, "17 Agustus 1945");
        assertEquals(View.GONE, activity.findViewById(ViewIds.resultLayout).getVisibility());
        answer(activity, "Soeharto", "1928");
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.resultLayout).getVisibility());
        assertEquals("Benar : 2", text(activity, ViewIds.correctText));
        assertEquals("Salah : 1", text(activity, ViewIds.wrongText));
        // Two correct out of three is 200/3 ≈ 66.7, so 66 shows the score is truncated, not
        // rounded.
        assertEquals("Nilai : 66", text(activity, ViewIds.scoreText));
        // Compares the resource id the drawable was created from; 66 lies in the fair band, which
        // per the table below starts at 60.
        assertEquals(DrawableIds.resultFair, shadowOf(((android.widget.ImageView) activity.findViewById(ViewIds.predicateImage)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theBannerShowsInItsContainer() {
        ViewGroup container = start("sejarah.json").findViewById(ViewIds.bannerContainer);
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void backBeforeTheResultAsksFirst() {
        QuestionActivity activity = start("sejarah.json");
        // Before the result, back opens a dialog: the negative button keeps the quiz open, the
        // positive one finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterTheResultNextAndBackCloseThroughTheInterstitial() {
        QuestionActivity activity = start("matematika.json");
        answer(activity, "56", "12", "42");
        // All three correct gives the full 100.
        assertEquals("Nilai : 100", text(activity, ViewIds.scoreText));
        activity.findViewById(ViewIds.nextButton).performClick();
        assertTrue(activity.isFinishing());

        QuestionActivity again = start("matematika.json");
        answer(again, "54", "14", "32");
        again.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(again.isFinishing());
        // After the result, back finishes the activity without opening any confirmation dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void scoreBandsChangeAtTheirEdges() throws Exception {
        QuestionActivity activity = start("sejarah.json");
        // `getResultMessage(int)` is private, so it is reached through reflection.
        Method message = QuestionActivity.class.getDeclaredMethod("getResultMessage", int.class);
        message.setAccessible(true);
        int[][] bands = {{49, ValueIds.resultFailMessages}, {50, ValueIds.resultPoorMessages}, {59, ValueIds.resultPoorMessages},
                {60, ValueIds.resultFairMessages}, {79, ValueIds.resultGoodMessages}, {80, ValueIds.resultExcellentMessages}};
        for (int[] band : bands) {
            List<String> messages = Arrays.asList(activity.getResources().getStringArray(band[1]));
            // Checks membership, so any entry of the band's array passes, and the failure message
            // is the score.
            assertTrue(band[0] + "", messages.contains((String) message.invoke(activity, band[0])));
        }
    }
}
