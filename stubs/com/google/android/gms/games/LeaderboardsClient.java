// Stand-in for the Google Play Games SDK (not served here): the leaderboards screen intent; scores are dropped.
package com.google.android.gms.games;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {
    LeaderboardsClient() {}

    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
    }

    public void submitScore(String leaderboardId, long score) {}
}
