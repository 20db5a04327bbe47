package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Play Games service, which no registry serves. It keeps the local player's
 * unlocked achievements and best scores in memory; the two intents carry them to the screen that
 * would list them.
 */
public final class Games {

    public static final String API = "games";
    public static final String SCOPE_GAMES = "games";

    static void checkConnected(GoogleApiClient client) {
        if (!client.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
    }

    public static final class Achievements {

        static final Set<String> unlocked = new LinkedHashSet<String>();

        public static void unlock(GoogleApiClient client, String id) {
            checkConnected(client);
            unlocked.add(id);
        }

        /**
         * Play Games fills its achievements screen from the service. This stub's intent instead
         * carries the ids unlocked so far as the "unlocked" extra.
         */
        public static Intent getAchievementsIntent(GoogleApiClient client) {
            checkConnected(client);
            return new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS")
                    .putExtra("unlocked", unlocked.toArray(new String[0]));
        }
    }

    public static final class Leaderboards {

        static final Map<String, Long> best = new LinkedHashMap<String, Long>();

        public static void submitScore(GoogleApiClient client, String board, long score) {
            checkConnected(client);
            Long old = best.get(board);
            if (old == null || score > old) {
                best.put(board, score);
            }
        }

        /**
         * Unlike the Play Games intent, this one carries each board's best score as a long extra
         * keyed by the board id.
         */
        public static Intent getAllLeaderboardsIntent(GoogleApiClient client) {
            checkConnected(client);
            Intent intent = new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS");
            for (Map.Entry<String, Long> e : best.entrySet()) {
                intent.putExtra(e.getKey(), e.getValue().longValue());
            }
            return intent;
        }
    }
}
