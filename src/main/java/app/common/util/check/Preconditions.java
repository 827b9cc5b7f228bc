package app.common.util.check;

import java.util.Objects;

/**
 * Simple static methods to be called at the start of your own methods to verify correct arguments and state.
 */
public final class Preconditions {

    /**
     * Throws even on reflective construction; the class only holds static helpers.
     */
    private Preconditions() {
        throw new AssertionError("No instances.");
    }

    /**
     * Returns obj unchanged when non-null, otherwise throws NullPointerException with the message,
     * so it works inline in assignments.
     */
    public static <T> T requireNonNull(T obj, String message) {
        return Objects.requireNonNull(obj, message);
    }
}
