/*
 * Stand-in for the billing library's purchase record: no store is reached here, so none is ever
 * made.
 */
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
