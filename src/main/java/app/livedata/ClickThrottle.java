/*
 * A static holder for one timestamp; the private constructor blocks instances.
 */
package app.livedata;

/**
 * The time of the last accepted click, shared by every list's click listener.
 */
public final class ClickThrottle {

    public static long lastClickTime;

    private ClickThrottle() {
    }
}
