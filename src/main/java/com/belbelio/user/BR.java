/*
 * Holds this package's data-binding id constants; only _all is defined here.
 */
package com.belbelio.user;

public class BR {
  public static final int _all = 0;
}
