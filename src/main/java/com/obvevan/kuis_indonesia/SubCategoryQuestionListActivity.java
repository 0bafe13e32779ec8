/*
 * Screen that loads its question list from the shared QuestionRepository instance and hands
 * sign-in work to BaseActivity. autoSignIn is cleared before the sign-in client is set up. Each
 * resume tries a silent sign-in and then refreshes the sign-in state, and results delivered to
 * onActivityResult are forwarded to handleSignInResult.
 */
package com.obvevan.kuis_indonesia;

import android.content.Intent;
import android.os.Bundle;

import app.resources.LayoutIds;
import app.resources.QuestionRepository;

import java.util.ArrayList;

public class SubCategoryQuestionListActivity extends BaseActivity {
    ArrayList questions;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleSignInResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.ACTIVITY_SUB_CATEGORY_QUESTION_LIST);
        questions = QuestionRepository.getInstance().loadQuestions(this);

        //flags
        autoSignIn = false;
        initSignInClient();
    }

    @Override
    protected void onResume() {
        super.onResume();
        trySilentSignIn();
        onSignInUpdated();
    }
}
