package app.config;

public final class Constants {
    /** Empty string. */
    public static final String EMPTY = "";
}
