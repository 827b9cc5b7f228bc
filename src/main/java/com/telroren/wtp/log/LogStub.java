/*
 * Declares an empty public class with no fields or methods.
 */
package com.telroren.wtp.log;

public class LogStub {
}
