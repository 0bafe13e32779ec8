// Stand-in for the Google Play Games SDK (not served here): the achievements client.
package com.google.android.gms.games;

public class AchievementsClient {
    AchievementsClient() {}
}
