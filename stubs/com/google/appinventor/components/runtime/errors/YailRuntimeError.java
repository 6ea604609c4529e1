// Stand-in for the component runtime's errors.YailRuntimeError: only the members that viewapp calls.
package com.google.appinventor.components.runtime.errors;

/** An error of the blocks, with the type that titles its dialog. */
public class YailRuntimeError extends RuntimeException {
    private final String errorType;

    public YailRuntimeError(String message, String errorType) {
        super(message);
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
