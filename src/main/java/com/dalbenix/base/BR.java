/*
 * Holds the binding id constants; _all, with value 0, is the only one.
 */
package com.dalbenix.base;

public class BR {
  public static final int _all = 0;
}
