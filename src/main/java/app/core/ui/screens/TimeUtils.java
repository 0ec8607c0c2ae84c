package app.core.ui.screens;

import java.util.Locale;

/** Converts between track positions in milliseconds, time labels and 0..100 seek bar progress. */
public class TimeUtils {
    /** m:ss, or h:mm:ss from one hour on. */
    public String formatTime(long ms) {
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    /** The whole percent of total that current is, 0 when total is 0. */
    public int toProgress(long current, long total) {
        return total == 0 ? 0 : (int) (current * 100 / total);
    }

    /** The position in ms at progress percent of total. */
    public int toPosition(int progress, int total) {
        return (int) ((long) progress * total / 100);
    }
}
