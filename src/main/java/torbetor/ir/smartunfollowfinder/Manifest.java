package torbetor.ir.smartunfollowfinder;

public final class Manifest {
  public static final class permission {
    /**
     * Starts with the BuildConfig.APPLICATION_ID value, so keep the two in step.
     */
    public static final String C2D_MESSAGE = "com.novinsoft.unfollowfinders.permission.C2D_MESSAGE";
  }
}
