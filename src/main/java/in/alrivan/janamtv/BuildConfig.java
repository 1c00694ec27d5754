package in.alrivan.janamtv;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "in.alrivan.janamtv";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 41;
  public static final String VERSION_NAME = "5.0.1";
  public static final String AD_INTER_ID = "ca-app-pub-0000000000000000/0000000000";
  public static final String BASE_URL = "https://newsreader.example";
  public static final boolean IN_DEBUG = false;
}
