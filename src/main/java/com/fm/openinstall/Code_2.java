/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.fm.openinstall;

class Code_2 {
}
