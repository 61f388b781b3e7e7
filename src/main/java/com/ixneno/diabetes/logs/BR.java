/*
 * Holds the integer ids of the bindable property names used by data binding, numbered 0 to 14. The
 * BR lookup in DataBinderMapperImpl turns each of these numbers back into the same name.
 */
package com.ixneno.diabetes.logs;

public class BR {
  public static final int _all = 0;

  public static final int add = 1;

  public static final int arrayList = 2;

  public static final int back = 3;

  public static final int delete = 4;

  public static final int drawerOpen = 5;

  public static final int model = 6;

  public static final int otherEt = 7;

  public static final int otherEtHint = 8;

  public static final int otherEtText = 9;

  public static final int otherMenu = 10;

  public static final int progressMenu = 11;

  public static final int searchMenu = 12;

  public static final int spinnerMenu = 13;

  public static final int title = 14;
}
