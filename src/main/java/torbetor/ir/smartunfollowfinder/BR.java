package torbetor.ir.smartunfollowfinder;

/**
 * Data-binding ids: _all is 0 and every other name gets its own int.
 */
public class BR {
  public static final int _all = 0;

  public static final int back = 1;

  public static final int model = 2;

  public static final int obj = 3;
}
