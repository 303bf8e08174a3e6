/*
 * Declares one public integer constant, _all, with value zero.
 */
package com.belbelio.xiangdaxia;

public class BR {
    public static final int _all = 0;
}
