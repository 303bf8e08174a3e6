/*
 * Declares an empty public class with no fields or methods.
 */
package com.belbelio.xiangdaxia;

public class DataBindingTriggerClass {
    //触发DataBinding
}
