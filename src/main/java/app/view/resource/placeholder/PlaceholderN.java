/*
 * Declares an empty public class that has no members of its own.
 */
package app.view.resource.placeholder;

public class PlaceholderN {}
