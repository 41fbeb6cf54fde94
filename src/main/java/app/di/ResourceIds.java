/*
 * Holds a constant array of three int ids in a public static field.
 */
package app.di;

public final class ResourceIds {

  public static final int[] ids = new int[]{2130969456, 2130969457, 2130969458};
}
