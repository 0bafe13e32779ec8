// Stand-in for the Google Play Games SDK (not served here): a player with a display name.
package com.google.android.gms.games;

public class Player {
    private final String displayName;

    Player(String displayName) { this.displayName = displayName; }

    public String getDisplayName() { return displayName; }
}
