/*
 * Integer ids for bindable property names, matching the mapper's id-to-name table.
 */
package in.alrivan.janamtv;

public class BR {
  public static final int _all = 0;

  public static final int news = 1;

  public static final int viewModel = 2;
}
