// Stand-in for the Google Play Games SDK (not served here): the events client.
package com.google.android.gms.games;

public class EventsClient {
    EventsClient() {}
}
