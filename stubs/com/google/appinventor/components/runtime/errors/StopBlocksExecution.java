// Stand-in for the component runtime's errors.StopBlocksExecution: only the members that viewapp calls.
package com.google.appinventor.components.runtime.errors;

/** Thrown to stop running a handler's blocks. */
public class StopBlocksExecution extends RuntimeException {
}
