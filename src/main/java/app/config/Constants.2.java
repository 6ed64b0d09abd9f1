package app.config;

public final class Constants {
    public static final String EMPTY2 = "";
}
