package us.quareto;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
